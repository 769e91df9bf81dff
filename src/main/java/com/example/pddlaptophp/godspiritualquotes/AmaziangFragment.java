/*
 * Shows a scrolling list of other apps and software, each row pairing a title with an icon, and
 * opens a web page or store page when a row is tapped. onCreate builds an ArrayAdapter over
 * appNames. The adapter's getView fills each row from appNames and appIcons at the same position,
 * and the click listener's switch maps that same position to a fixed URL. The two arrays and the
 * switch cases 0 to 15 share one ordering, so adding, removing or reordering an entry means
 * changing all three together.
 */
package com.example.pddlaptophp.godspiritualquotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import god.spiritual.faith.quotes.full.R;

public class AmaziangFragment extends Activity {
    ListView listView;
	/**
	 * Titles shown in the list. This array is what the adapter is built on, so its length (16)
	 * sets the row count and the range of positions.
	 */
	String[] appNames={"Piano Keyboard Classic Music (FREE)",
			"Barcode labels Maker Software",
			"Thank You Greeting Card Images (FREE)",
			"Sorry Cards & Picture Messages (FREE)",
			"DDR Data Recovery Software",
			"Purchase Order PO PDF Maker (FREE)",
			"Love Lab True Love Tester (FREE)",
			"Acme Bulk SMS Software",
			"Invoice PDF Maker for Mobile (FREE)",
			"Healthy Diet Help Guide FULL (FREE)",
			"Acme Employee Planner & Payroll Software",
			"Get Well Soon Cards Greetings (FREE)",
			"Daily Horoscope & Tarot Cards (FREE)",
			"Acme Excel to Phonebook Converter",
			"Birthday Wishes Greetings Pics (FREE)",
			"Anniversary Greetings & Wishes (FREE)"};
	
	/**
	 * Drawable ids parallel to appNames: entry i is the icon for title i, so index 3 pairs the
	 * fourth title with logosorry. It must be at least as long as appNames, or getView throws for
	 * the extra rows.
	 */
	Integer[] appIcons=new Integer[]{R.drawable.logopiano,R.drawable.logobarcode,R.drawable.logothank_you,
			R.drawable.logosorry,R.drawable.logodata_recovery,R.drawable.logopurchase_order,R.drawable.logolove_lab,
			R.drawable.logobulk_sms,R.drawable.logoinvoice,R.drawable.logohealthy_diet_full,
			R.drawable.logoemployee_planner,R.drawable.logoget_well_soon,R.drawable.logohoroscope,R.drawable.logoexcel_phonebook,
			R.drawable.logobirthday,R.drawable.logoanniversery};
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a ListView with id amzing, which is looked up right after.
        setContentView(R.layout.fragment_amaziang);
	
		listView=(ListView)findViewById(R.id.amzing);
		// The adapter receives appNames, so getCount returns 16 and click positions run from 0 to
		// 15.
		AppListAdapter appListAdapter=new AppListAdapter(AmaziangFragment.this,R.layout.amazingitem,appNames);
		listView.setAdapter(appListAdapter);
		
		// Tapping a row fires an ACTION_VIEW intent for that row's URI, and the system picks a
		// browser or store app to handle it.
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Cases follow appNames order. There is no default, so a position without a case
				// does nothing.
				switch(position)
				{
				case 0:
					Intent pianobrowserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.Piano.Keyboard.Classic_Music"));
					startActivity(pianobrowserIntent);
				
					break;
				// Some entries link to a web page rather than a store listing. The trailing case
				// comments name the icon or title that each index belongs to.
				case 1://logobarcode 
					Intent barcodebrowserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.labelcreator.example/"));
					startActivity(barcodebrowserIntent);
				
					break;
					
				case 2://logothank_you
					Intent ThxbrowserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.textblast.ThankYouGreetings"));
					startActivity(ThxbrowserIntent);
					break;
				case 3: //		"Sorry Cards & Picture Messages (FREE)",
					Intent sorrybrowserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.textblast.SorryCardsGreetings"));
					startActivity(sorrybrowserIntent);
                              break;
				case 4://logodata_recovery
					Intent ddrIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.filerescue.example/"));
					startActivity(ddrIntent);
					
					break;
				case 5: //		"Purchase Order PO PDF Maker (FREE)"
					Intent POIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=purchase.order.pdf.maker"));
					startActivity(POIntent);
				                break;
				case 6:	//		"Love Lab True Love Tester (FREE)",
					Intent loveLabIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.acme.lovelab"));
					startActivity(loveLabIntent);
					break;
				case 7:	//		"Bulk SMS Software",
					Intent sendGroupSMSIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.textblast.example/"));
					startActivity(sendGroupSMSIntent);
					break;
				case 8://		"Invoice PDF Maker for Mobile (FREE)",
					Intent invoicepdfIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=invoice.pdf.maker"));
					startActivity(invoicepdfIntent);
					break;
				case 9://     "Healthy Diet Help Guide FULL (FREE)",
					Intent dietIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=healthy.diet.help.guide"));
					startActivity(dietIntent);

					
				   break;
				case 10://		"Employee Planner & Payroll Software",
					Intent plannerIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.staffplanner.example/planner/employee-planner.html "));
					startActivity(plannerIntent);
					
					break;
				case 11://		"Get Well Soon Cards Greetings (FREE)"
					Intent getwellSoonIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.textblast.GetWellSoonFull"));
					startActivity(getwellSoonIntent);
					
					break;
				case 12://		"Daily Horoscope & Tarot Cards (FREE)",
					Intent tarotIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.textblast.HoroscopeTarotCards"));
					startActivity(tarotIntent);				
					
					
					break;
				
				case 13:	//		"Excel to Phonebook Converter",

					Intent excelIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.phonebookconverter.example/"));
					startActivity(excelIntent);
					break;
				case 14://		"Birthday Wishes Greetings Pics (FREE)",
					
					Intent birthdayIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=birthday.wishes.greetings.images.full"));
					startActivity(birthdayIntent);
					break;
				case 15:// 		"Anniversary Greetings & Wishes (FREE)"
					
					Intent AnniversaryForuIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.textblast.AnniversaryGreetingsFull"));
					startActivity(AnniversaryForuIntent);
					break;
					

					
				  }
				}
			});
		
	  
    }
	
	/**
	 * Row adapter that reads both arrays directly by position instead of using the item
	 * ArrayAdapter holds.
	 */
	class AppListAdapter extends ArrayAdapter<String>{

		public AppListAdapter(Context context, int resource, String[] names) {
			super(context,resource,names);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Each call inflates a new row from amazingitem; the recycled convertView passed in is
			// not used.
			View singleRow=getLayoutInflater().inflate(R.layout.amazingitem, null);
			TextView appName=(TextView)singleRow.findViewById(R.id.appname);
			ImageView appIcon=(ImageView)singleRow.findViewById(R.id.appimg);
			
			// Text and icon come from the same index, so position 0 gives the first title with
			// R.drawable.logopiano.
			appName.setText(appNames[position]);
			appIcon.setImageResource(appIcons[position]);
			
			return singleRow;
		}
	}

}
