/*
 * Builds a feedback screen: onCreateView inflates the layout and gives each tappable view its own
 * click listener. Three buttons open web or store pages through ACTION_VIEW intents. Two text
 * views open an email chooser filled in with a recipient, subject and body, one for suggestions
 * and one for complaints. The ad area starts hidden, and goBack lets callers return to the
 * previous screen.
 */
package com.example.pddlaptophp.godspiritualquotes;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import god.spiritual.faith.quotes.full.R;

public class FeedbackFragment extends Fragment {
    /**
     * These view fields are set in onCreateView, so they stay null until the view has been
     * created.
     */
    LinearLayout adLayout;
    Button adCloseButton;
    SharedPreferences prefs;

    /**
     * Pops the top entry of the fragment manager's back stack; this leads back to the previous
     * screen only if the transaction that showed this fragment was added to the back stack.
     */
    public void goBack() {
        getFragmentManager().popBackStack();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only to supply layout parameters; false leaves attaching the
        // returned view to the fragment manager.
        View v = inflater.inflate(R.layout.fragment_fragment_feed, container, false);
        TextView feedbackText = (TextView) v.findViewById(R.id.fedback);
        TextView complaintText = (TextView) v.findViewById(R.id.compl);
        Button sms = (Button) v.findViewById(R.id.bfdrpu);
        Button bar = (Button) v.findViewById(R.id.bfscan);
        Button pro = (Button) v.findViewById(R.id.bfpro);
        this.adCloseButton = (Button) v.findViewById(R.id.AdsCross1);
        this.adLayout = (LinearLayout) v.findViewById(R.id.linearads);
        // GONE rather than INVISIBLE, so the ad area takes no space in the layout.
        this.adLayout.setVisibility(View.GONE);
        // Mode 0 is MODE_PRIVATE, so only this app can read the "payment" preferences file.
        this.prefs = getActivity().getSharedPreferences("payment", 0);
        this.prefs.getBoolean("check", true);
        this.adCloseButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View arg0) {

            }
        });
        sms.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW with an http URI lets the system choose a browser; if no app can
                    // handle it, startActivity throws ActivityNotFoundException.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.messaging-tool.example/bulk-sms/")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.messaging-tool.example/bulk-sms/")));
                }
            }
        });
        bar.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.label-maker.example/")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.label-maker.example/")));
                }
            }
        });

        pro.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.godspiritualquotes_PRO")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.godspiritualquotes_PRO")));
                }
            }
        });
        feedbackText.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the
                // recipient, subject and body come from the extras, and EXTRA_EMAIL must be a
                // String array.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@messaging-tool.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback/Suggestions from God Spiritual & Faith quotes (Full Pack) App user");
                intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App God Spiritual & Faith quotes (Full Pack) and have following Suggestion/Query :");
                // A chooser shows the app picker on every tap instead of going straight to a saved
                // default app.
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
            }
        });
        complaintText.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same intent as the feedback link, but with a complaint subject and
                // body.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@messaging-tool.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App God Spiritual & Faith quotes (Full Pack)");
                intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \n I downloaded your App God Spiritual & Faith quotes (Full Pack) and it doesn't merit a 5 star rating from me due to following reasons :");
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
            }
        });
        return v;
    }
}
