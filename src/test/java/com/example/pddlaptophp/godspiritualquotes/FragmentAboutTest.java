/*
 * Drives FragmentAbout, built as an activity, through Robolectric. It checks which ad views start
 * hidden, clicks each link button and inspects the intent that click starts. It also covers the
 * payment preference and the case where no mail client exists. The static click helper is shared
 * with TechnicianActivityTest.
 */
package com.example.pddlaptophp.godspiritualquotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import god.spiritual.faith.quotes.full.R;

@RunWith(RobolectricTestRunner.class)
public class FragmentAboutTest {
    /**
     * Clicks the view and returns the intent recorded as started, or null if none was; each call
     * consumes that intent, so one click pairs with one read.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutScreenHidesAdsAndOpensEachLink() {
        FragmentAbout activity = Robolectric.buildActivity(FragmentAbout.class).setup().get();
        // With no payment preference written, both ad containers and the banner start GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.linearads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linearads1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner1).getVisibility());

        assertEquals("http://www.textblast.example/bulk-sms/", click(activity, R.id.bdrpu).getDataString());
        assertEquals("http://www.labelcreator.example/", click(activity, R.id.bscan).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.acme.godspiritualquotes_PRO",
                click(activity, R.id.bpro).getDataString());

        // The mail button wraps its SENDTO intent in a chooser, so the mail intent itself is read
        // from EXTRA_INTENT.
        Intent chooser = click(activity, R.id.emailS);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@textblast.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("User Enquiry from App: God Spiritual & Faith quotes (Full Pack)", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Tech support opens TechnicianActivity through an explicit component rather than a data
        // URI.
        assertEquals(TechnicianActivity.class.getName(), click(activity, R.id.techsupport).getComponent().getClassName());
    }

    @Test
    public void paidUserGetsNoBannerListener() {
        // Writing check=false before the activity is built is what leaves the banner visible;
        // commit writes synchronously, so the value is in place by onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("payment", 0).edit().putBoolean("check", false).commit();
        FragmentAbout activity = Robolectric.buildActivity(FragmentAbout.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner1).getVisibility());
    }

    @Test
    public void mailWithoutEmailClientShowsToast() {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // simulates a device with no mail client.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FragmentAbout activity = Robolectric.buildActivity(FragmentAbout.class).setup().get();
        activity.findViewById(R.id.emailS).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }
}
