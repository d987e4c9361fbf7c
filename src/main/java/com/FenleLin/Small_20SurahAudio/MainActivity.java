/*
 * Lists twenty surahs and opens the player screen for the tapped one. Three parallel arrays of
 * English titles, Arabic names and two-digit numbers feed MainAdapter. A tap stores the row index
 * in the static check, which All_surah reads when it starts. The activity also creates the shared
 * interstitial ad that All_surah loads again, and it replaces the back action with a rating
 * dialog.
 */
package com.FenleLin.Small_20SurahAudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity {

	MainAdapter adapter;
	/**
	 * Holds the selected row index, 0 to 19. It is static so All_surah can read it without intent
	 * extras, and it keeps the last tap until the next one.
	 */
	public static int check;
	ListView ManLV;
	/**
	 * This is created in InterstitialAdmob during onCreate. All_surah uses it directly, so it is
	 * null until this activity has been created.
	 */
	public static PublisherInterstitialAd interstitialAd;
	/**
	 * The three arrays are parallel, so entry i of each describes the same surah. MainAdapter
	 * counts rows by the length of SurahEng, so the other two arrays must be at least as long.
	 */
	String[] SurahEng = {"At-Tin", "Al-Alaq", "Al-Qadar", "Al-Bayinah","Az-Zalzalah", "Al-Adiyah","Al-Qari’ah" , "At-Takathur", "Al-Asr","Al-Humazah", "Al_Fil", "Al-Quraish" , "Al-Maun", "Al-Kauthar","Al-Kafirun","Al-Nasr","Al-Masad","Al-Ikhlas","Al-Falak","An-Nas"};
	String[] SurahUrdu = {	"سورة التين","سورة العلق","سورة القدر","سورة البينة","سورة الزلزلة","سورة العاديات","سورة القارعة","سورة التكاثر","سورة العصر","سورة الهمزة","سورة الفيل","سورة قريش","سورة الماعون","سورة الكوثر","سورة الكافرون","سورة النصر","سورة المسد","سورة الإخلاص","سورة الفلق","سورة الـناس"};
	String[] SurahDes = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		InterstitialAdmob();

		ManLV = findViewById(R.id.MainLv);

		adapter = new MainAdapter(MainActivity.this, SurahEng, SurahUrdu,SurahDes);
		ManLV.setAdapter(adapter);

		ManLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int index,
					long id) {

				// The row position is the index that All_surah maps to a picture, a title and
				// audio, so the list order here must match its chains.
				check = index;
				startActivity(new Intent(getApplicationContext(), All_surah.class));

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no action.
		if (id == R.id.action_settings)
			return true;
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Back never leaves this screen directly; only the dialog's Exit button ends the app.
	 */
	public void onBackPressed() {
		rate_dlg();
	}

	public void rate_dlg() 
	{
     AlertDialog.Builder dlg_Rate = new AlertDialog.Builder(this);
     
     dlg_Rate.setTitle(" Rate App " + getString(R.string.app_name));
     dlg_Rate.setIcon(R.drawable.ic_launcher);
     dlg_Rate.setMessage("If you like " + getString(R.string.app_name) + " .Thanks for Your Support !");

     dlg_Rate.setNegativeButton("Rate", new DialogInterface.OnClickListener() 
     {
		public void onClick(DialogInterface dialog, int which) 
		{
			try
			{
			    // The market scheme opens the store app. If no activity handles it,
			    // ActivityNotFoundException falls back to the web page for the same package.
			    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
			}
			catch (ActivityNotFoundException e) 
			{
			    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName())));
			}
		}
	});

     dlg_Rate.setPositiveButton("More", new DialogInterface.OnClickListener() 
     {
		public void onClick(DialogInterface dialog, int which) 
		{
			try
			{
			    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:Sample Studio")));
			}
			catch (ActivityNotFoundException e) 
			{
			    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/search?q=pub:Sample Studio")));
			}
		}
	});
     
     dlg_Rate.setNeutralButton("Exit", new DialogInterface.OnClickListener() 
     {
		public void onClick(DialogInterface dialog, int which) 
		{
			// This ends the whole process at once and skips the normal finishing of activities.
			System.exit(0);
		}
	});
     
    dlg_Rate.show();
 }

	public void InterstitialAdmob() {

		interstitialAd = new PublisherInterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.Wall));

		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

		// The listener shows the ad as soon as any load on this object completes, including loads
		// started from All_surah.
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {
					interstitialAd.show();

				}

			}
		});

	}
}
