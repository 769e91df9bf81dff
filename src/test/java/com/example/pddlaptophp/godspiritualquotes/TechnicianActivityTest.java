/*
 * Builds TechnicianActivity, whose onCreate adds FeedbackFragment, and checks that fragment's
 * views and click targets. Two mail buttons each open a chooser around a SENDTO intent to one
 * fixed address. Three link buttons open web or store pages. It reuses FragmentAboutTest.click.
 */
package com.example.pddlaptophp.godspiritualquotes;

import static com.example.pddlaptophp.godspiritualquotes.FragmentAboutTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import god.spiritual.faith.quotes.full.R;

@RunWith(RobolectricTestRunner.class)
public class TechnicianActivityTest {
    /**
     * Checks the chooser's action, the SENDTO type and the single recipient, then returns the
     * inner intent so callers only check the subject.
     */
    private static Intent mail(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"support@messaging-tool.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        return mail;
    }

    @Test
    public void supportScreenShowsFeedbackFragmentAndOpensEachLink() {
        TechnicianActivity activity = Robolectric.buildActivity(TechnicianActivity.class).setup().get();
        // Finding R.id.fedback through the activity shows the fragment's view was already attached
        // to android.R.id.content when setup returned.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fedback).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linearads).getVisibility());

        // Subjects are checked by prefix only, so any text after the prefix is free to vary.
        assertTrue(mail(click(activity, R.id.fedback)).getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback/Suggestions from "));
        assertTrue(mail(click(activity, R.id.compl)).getStringExtra(Intent.EXTRA_SUBJECT).startsWith("I did not like your App "));

        assertEquals("http://www.messaging-tool.example/bulk-sms/", click(activity, R.id.bfdrpu).getDataString());
        assertEquals("http://www.label-maker.example/", click(activity, R.id.bfscan).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.godspiritualquotes_PRO",
                click(activity, R.id.bfpro).getDataString());
    }
}
