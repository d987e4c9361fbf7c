/*
 * Shows one of twenty surahs full screen and plays its recitation on demand. The surah is chosen
 * by the static index MainActivity.check, which the list screen sets before starting this
 * activity. onCreate maps that index to a picture and a title, and the Play listener maps it to a
 * raw audio resource. One MediaPlayer in mp is created on the first Play press and reused after
 * that. Pause pauses it, a back press stops it and onDestroy releases it. On creation the activity
 * also asks the interstitial ad held by MainActivity to load, and shows it if one is already
 * loaded.
 */
package com.FenleLin.Small_20SurahAudio;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class All_surah extends Activity {
	
	int checker;
	Button play,pause;
	int mNext = 0;
	ImageView SurahLstV;
	/**
	 * The one player for this screen stays null until the first Play press, so Pause and the
	 * lifecycle methods check for null before using it.
	 */
	MediaPlayer mp;
	Integer[] soundArray = {R.raw.s_tin, R.raw.s_alaq, R.raw.s_qadr, R.raw.s_baiyinah, R.raw.s_zalzalah, R.raw.s_adiyah,
			R.raw.s_qariah, R.raw.s_takuthr, R.raw.s_asr, R.raw.s_humazah, R.raw.s_fil, R.raw.s_quraish, R.raw.s_maun,
			R.raw.s_kauthar, R.raw.s_kafiron, R.raw.s_nasr, R.raw.s_masad, R.raw.s_iklas, R.raw.s_falak, R.raw.s_nas};
	private int[] imagearray = {R.drawable.tin, R.drawable.alaq, R.drawable.qadr, R.drawable.bahyena,
			R.drawable.zalzalah, R.drawable.adiyah, R.drawable.qariah, R.drawable.takathur, R.drawable.asr,
			R.drawable.humazah, R.drawable.fil_, R.drawable.quraish_, R.drawable.maun_, R.drawable.kauthar_,
			R.drawable.kafiron_, R.drawable.nasr_, R.drawable.masad_, R.drawable.iklas_, R.drawable.falak_,
			R.drawable.nas_};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, because the framework
		// rejects window features requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.al_fel);
		
		// This runs before the views are looked up and reads MainActivity.interstitialAd, so
		// MainActivity must already have created that ad earlier in the process.
		InterstitialAdmob();
		
		SurahLstV = findViewById(R.id.SurahLV);
		pause = findViewById(R.id.btnPause);
		play = findViewById(R.id.btnPlay);
		TextView name = findViewById(R.id.textView1);
		
		// Indexes 0 to 19 follow the list order in MainActivity, and the number in the title is
		// the index plus one. For example, check 3 gives the bahyena picture and the title
		// 04-Surah Al-Bayinah. Any other value leaves the layout's default picture and text.
		if (MainActivity.check == 0) 
			{
			SurahLstV.setImageResource(R.drawable.tin);
			name.setText("01-Surah At-Tin");
			}
		else if (MainActivity.check == 1) {
			SurahLstV.setImageResource(R.drawable.alaq);
			name.setText("02-Surah Al-Alaq");
		} else if (MainActivity.check == 2) {
			SurahLstV.setImageResource(R.drawable.qadr);
			name.setText("03-Surah Al-Qadar");
		} else if (MainActivity.check == 3) {
			SurahLstV.setImageResource(R.drawable.bahyena);
			name.setText("04-Surah Al-Bayinah");
		} else if (MainActivity.check == 4) {
			SurahLstV.setImageResource(R.drawable.zalzalah);
			name.setText("05-Surah Az-Zalzalah");
		} else if (MainActivity.check == 5) {
			SurahLstV.setImageResource(R.drawable.adiyah);
			name.setText("06-Surah Al-Adiyah");
		} else if (MainActivity.check == 6) {
			SurahLstV.setImageResource(R.drawable.qariah);
			name.setText("07-Surah Al-Qari'ah");
		} else if (MainActivity.check == 7) {
			SurahLstV.setImageResource(R.drawable.takathur);
			name.setText("08-Surah At-Takathur");
		} else if (MainActivity.check == 8) {
			SurahLstV.setImageResource(R.drawable.asr);
			name.setText("09-Surah Al-Asr");
		} else if (MainActivity.check == 9) {
			SurahLstV.setImageResource(R.drawable.humazah);
			name.setText("10-Surah Al-Humazah");
		} else if (MainActivity.check == 10) {
			SurahLstV.setImageResource(R.drawable.fil_);
			name.setText("11-Surah Al-Fil");
		} else if (MainActivity.check == 11) {
			SurahLstV.setImageResource(R.drawable.quraish_);
			name.setText("12-Surah Al-Quraish");
		} else if (MainActivity.check == 12) {
			SurahLstV.setImageResource(R.drawable.maun_);
			name.setText("13-Surah Al-Maun");
		} else if (MainActivity.check == 13) {
			SurahLstV.setImageResource(R.drawable.kauthar_);
			name.setText("14-Surah Al-Kauthar");
		} else if (MainActivity.check == 14) {
			SurahLstV.setImageResource(R.drawable.kafiron_);
			name.setText("15-Surah Al-Kafirun");
		} else if (MainActivity.check == 15) {
			SurahLstV.setImageResource(R.drawable.nasr_);
			name.setText("16-Surah Al-Nasr");
		} else if (MainActivity.check == 16) {
			SurahLstV.setImageResource(R.drawable.masad_);
			name.setText("17-Surah Al-Masad");
		} else if (MainActivity.check == 17) {
			SurahLstV.setImageResource(R.drawable.iklas_);
			name.setText("18-Surah Al-Ikhlas");
		} else if (MainActivity.check == 18) {
			SurahLstV.setImageResource(R.drawable.falak_);
			name.setText("19-Surah Al-Falak");
		} else if (MainActivity.check == 19) {
			SurahLstV.setImageResource(R.drawable.nas_);
			name.setText("20-Surah An-Nas");
		}

		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first press builds the player for the current index. Later presses reuse it,
				// so a paused recitation resumes where it stopped instead of starting over.
				if (mp == null) {
					
					// This chain uses the same index-to-resource order as the picture chain above,
					// so check 3 plays s_baiyinah.
					if (MainActivity.check == 0) {
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_tin);
					}
					else if (MainActivity.check == 1) 
						{
						mp = MediaPlayer.create(getApplicationContext(), R.raw.s_alaq);
					}
					else if (MainActivity.check == 2) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_qadr);
					}
					else if (MainActivity.check == 3) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_baiyinah);
					}
					else if (MainActivity.check == 4) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_zalzalah);
					}
					else if (MainActivity.check == 5) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_adiyah);
					}
					else if (MainActivity.check == 6) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_qariah);
					}
					else if (MainActivity.check == 7) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_takuthr);
					}
					else if (MainActivity.check == 8) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_asr);
					}
					else if (MainActivity.check == 9) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_humazah);
					}
					else if (MainActivity.check == 10) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_fil);
					}
					else if (MainActivity.check == 11) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_quraish);
					}
					else if (MainActivity.check == 12) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_maun);
					}
					else if (MainActivity.check == 13) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_kauthar);
					}
					else if (MainActivity.check == 14) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_kafiron);
					}
					else if (MainActivity.check == 15) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_nasr);
					}
					else if (MainActivity.check == 16) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_masad);
					}
					else if (MainActivity.check == 17) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_iklas);
					}
					else if (MainActivity.check == 18) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_falak);
					}
					else if (MainActivity.check == 19) 
					{
					mp = MediaPlayer.create(getApplicationContext(), R.raw.s_nas);
					}
					
					mp.start();
				} else {
					mp.start();
				}
			}
		});
		pause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pressing Pause before any Play press finds mp null and does nothing.
				if (mp != null) {
					mp.pause();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Stopping after finish() halts the audio at once; onDestroy then releases the player.
		finish();
		if (mp != null) {
			mp.stop();
		}
	}

	@Override
	protected void onDestroy() {
		// Release frees the player's resources, but mp still holds the reference, so nothing may
		// use it after this point.
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}
	
	public void InterstitialAdmob(){
		
		
		// isLoaded is checked right after the asynchronous load request, so the ad is shown here
		// only if one is already loaded at that moment. When this load completes, the listener
		// that MainActivity attached to the same object shows the ad.
		MainActivity.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		if (MainActivity.interstitialAd.isLoaded()) {
			MainActivity.interstitialAd.show();	

		 }
		
	}
}
