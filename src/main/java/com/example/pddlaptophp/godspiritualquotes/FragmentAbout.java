/*
 * Builds an about screen with link buttons to product pages, an email link to support, a button to
 * the technician screen, and an ad banner that is managed only when a saved flag allows it.
 * onCreate first sets up the StartApp SDK with return ads, splash and automatic interstitials
 * turned off, then inflates the layout and hides two ad panels. It then reads the "check" flag
 * from the "payment" preferences and, if the flag is true, attaches a listener that shows or hides
 * the banner as ads arrive or fail. Every other control gets a click listener that starts an
 * activity.
 */
package com.example.pddlaptophp.godspiritualquotes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import god.spiritual.faith.quotes.full.R;

public class FragmentAbout extends Activity {
	/**
	 * Private "payment" preferences; the "check" key decides whether the banner listener is set.
	 */
	SharedPreferences paymentPrefs; 
	LinearLayout adsPanel;
	/**
	 * Read once in onCreate. It defaults to true when the key has never been written, so a fresh
	 * install manages ads.
	 */
	Boolean showAds;
	LinearLayout secondAdsPanel;
	Mrec bannerAd;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK setup runs before setContentView, so it is done before the banner view in the layout
        // is inflated.
        StartAppSDK.init(this, "209934042", false);
        StartAppSDK.enableReturnAds(false);

    	StartAppAd.disableSplash();	        	
    	StartAppAd.disableAutoInterstitial();
               	
        setContentView(R.layout.fragment_fragment_about);
        TextView emailText=(TextView)findViewById(R.id.emailS);//getTextview for email
         
        Button bdrpu=(Button)findViewById(R.id.bdrpu);
        Button bscan=(Button)findViewById(R.id.bscan);
        Button bpro=(Button)findViewById(R.id.bpro);
        Button techsupport=(Button)findViewById(R.id.techsupport);
		Button adsCross1 = (Button) findViewById(R.id.AdsCross1);
		
		Button adsCross2 = (Button) findViewById(R.id.AdsCross2);
		 
		LinearLayout linearAdds3 = (LinearLayout) findViewById(R.id.linearadds3);

		 LinearLayout stopAds3 = (LinearLayout) findViewById(R.id.stopads3);
		 
		 adsPanel = (LinearLayout) findViewById(R.id.linearads);
		 secondAdsPanel = (LinearLayout) findViewById(R.id.linearads1);
 
		// Both panels start hidden, and nothing in this class makes them visible again.
		adsPanel.setVisibility(View.GONE);

		secondAdsPanel.setVisibility(View.GONE);
		 paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
			
		 showAds = paymentPrefs.getBoolean("check", true);
		 // StartApp banner
			bannerAd = (Mrec) findViewById(R.id.banner1);
			// When showAds is false no listener is set, so the banner keeps whatever visibility
			// the layout gives it.
			if(showAds){
				bannerAd.setBannerListener(new BannerListener() {
					
					@Override
					public void onReceiveAd(View arg0) {
				        // The banner becomes visible only once an ad has actually been received.
				        bannerAd.setVisibility(View.VISIBLE);
							
						
					}
					
					@Override
					public void onImpression(View arg0) {
						
					}
					
					@Override
					public void onFailedToReceiveAd(View arg0) {
						
						// On failure the banner is set to GONE, so it takes up no space in the
						// layout.
						bannerAd.setVisibility(View.GONE);
						
					}
					
					@Override
					public void onClick(View arg0) {
						
					}
				});
			}

			

		
		 
		  // Each of the three link buttons opens a fixed URL with ACTION_VIEW.
		  bdrpu.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					try {
		                startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
		                Uri.parse("http://www.textblast.example/bulk-sms/")));
		            } catch (ActivityNotFoundException anfe) {
		        		startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
		                        Uri.parse("http://www.textblast.example/bulk-sms/")));
		            }
				}
			});
			bscan.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					try {
		                startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
		                Uri.parse("http://www.labelcreator.example/")));
		            } catch (ActivityNotFoundException anfe) {
		        		startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
		                        Uri.parse("http://www.labelcreator.example/")));
		            }
				}
			});
			
			bpro.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					try {
		                startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
		                        Uri.parse("https://play.google.com/store/apps/details?id=com.acme.godspiritualquotes_PRO")));
		            } catch (ActivityNotFoundException anfe) {
		        		startActivity(new Intent(android.content.Intent.ACTION_VIEW,
		                        Uri.parse("https://play.google.com/store/apps/details?id=com.acme.godspiritualquotes_PRO")));
		            }
					
				}
			});	
			emailText.setOnClickListener(new OnClickListener() {
		 
			    @Override
			    public void onClick(View v) {
			    	 Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
			         // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The
			         // recipient, subject and body are passed as extras.
			         sendEmail.setData(Uri.parse("mailto:")); // only email apps should handle this

			         sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@textblast.example"});
			         sendEmail.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: God Spiritual & Faith quotes (Full Pack)");
			         sendEmail.putExtra(Intent.EXTRA_TEXT, "Dear TextBlast.example Technical Support\nI downloaded your App God Spiritual & Faith quotes (Full Pack) and have following Query:");

			        try {
			            // The chooser lets the user pick a mail app. If no activity can take the
			            // intent, a short toast is shown instead of letting the exception escape.
			            startActivity(Intent.createChooser(sendEmail, "Send mail..."));
			        } catch (ActivityNotFoundException anfe) {
			        	Toast.makeText(FragmentAbout.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			        }
			    }
			});

			techsupport.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Explicit intent that opens TechnicianActivity within this app.
					Intent intent2=new Intent(FragmentAbout.this,TechnicianActivity.class);
					startActivity(intent2);
				}
			});
	  
	   }
    
}
