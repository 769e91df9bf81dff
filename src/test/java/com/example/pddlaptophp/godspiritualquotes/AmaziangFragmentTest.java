/*
 * Builds AmaziangFragment as an activity and walks all sixteen rows of its ListView. For each row
 * it compares the label and icon against the activity's appNames and appIcons arrays, then clicks
 * the row and checks the VIEW intent it starts.
 */
package com.example.pddlaptophp.godspiritualquotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import god.spiritual.faith.quotes.full.R;

@RunWith(RobolectricTestRunner.class)
public class AmaziangFragmentTest {
    @Test
    public void listShowsTheSixteenAppsAndEachRowOpensItsAddress() {
        AmaziangFragment activity = Robolectric.buildActivity(AmaziangFragment.class).setup().get();
        ListView list = activity.findViewById(R.id.amzing);
        assertEquals(16, list.getCount());
        for (int position = 0; position < 16; position++) {
            // Asking the adapter directly with no convertView inflates every row, including ones a
            // small screen would never lay out.
            View row = list.getAdapter().getView(position, null, list);
            String name = activity.appNames[position];
            assertEquals(name, ((TextView) row.findViewById(R.id.appname)).getText().toString());
            ImageView icon = row.findViewById(R.id.appimg);
            // The icon is matched by the resource id its drawable was created from, which the
            // Robolectric shadow records.
            assertEquals((int) activity.appIcons[position], shadowOf(icon.getDrawable()).getCreatedFromResId());

            // Each click must start exactly one activity: getNextStartedActivity removes it from
            // the queue and returns null if there is none.
            list.performItemClick(row, position, position);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            String address = opened.getDataString();
            boolean storePage = address.startsWith("https://play.google.com/store/apps/details?id=");
            // A name ending in (FREE) must link to a store details page and any other name must
            // not; the message shows the pair on failure.
            assertEquals(name + " -> " + address, name.endsWith("(FREE)"), storePage);
        }
    }
}
