/*
 * Hosts a FeedbackFragment as the whole content view of a plain Activity.
 */
package com.example.pddlaptophp.godspiritualquotes;

import android.app.Activity;
import android.os.Bundle;

public class TechnicianActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Add the fragment only on a fresh start; after recreation the FragmentManager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new FeedbackFragment()).commit();
        }
    }
}
