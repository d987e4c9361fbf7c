/*
 * Drives the app through Robolectric from its launcher activity. Each test starts MainActivity
 * afresh through Launch.start. It then clicks list rows to start All_surah and presses that
 * screen's buttons, or presses back on the list to reach the rate dialog. Playback runs on
 * ShadowMediaPlayer, where every clip lasts ten seconds. Time moves only when idleFor advances the
 * main looper, so player positions and ad loads depend on those calls. Started activities are read
 * from the shadow activity's queue instead of being opened, except where a test builds them
 * itself.
 */
package com.FenleLin.Small_20SurahAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPackageManager;

/** One test a job of shared/JOBS.md, through the app as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Used only to build the expected store links for this app.
	 */
	private static final String PACKAGE = "com.FenleLin.Small_20SurahAudio";

	/**
	 * A new instance before every test, so no state is carried between tests through it.
	 */
	private MainActivity main;

	@Before
	public void launch() throws ClassNotFoundException {
		// Stands in for the phone's decoder: every clip lasts ten seconds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 0));
		// Launch.start returns whatever the manifest names as launcher, and this cast fails if
		// that is not MainActivity.
		main = (MainActivity) Launch.start();
	}

	private ListView list() {
		return main.findViewById(R.id.MainLv);
	}

	/**
	 * The click only records the intent on main. Building All_surah from that same intent lets it
	 * see whatever the list put there. Setup runs it through create, start and resume, and the
	 * controller is returned so a test can drive later lifecycle steps.
	 */
	private ActivityController<All_surah> opened(int row) {
		shadowOf(list()).performItemClick(row);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(All_surah.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(All_surah.class, started).setup();
	}

	private All_surah open(int row) {
		return opened(row).get();
	}

	/**
	 * surah.mp stays null until play has been pressed (see pauseBeforePlayDoesNothing), so call
	 * this only after play.
	 */
	private static ShadowMediaPlayer player(All_surah surah) {
		return shadowOf(surah.mp);
	}

	/**
	 * Back on the list shows this dialog rather than leaving, so each call opens a new one.
	 */
	private AlertDialog rateDialog() {
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/**
	 * Idling for zero ms runs the work the click posted to the looper, and the data string of the
	 * intent it started is the link under test.
	 */
	private String pressed(int button) {
		rateDialog().getButton(button).performClick();
		idleFor(0);
		return shadowOf(main).getNextStartedActivity().getDataString();
	}

	/**
	 * With zero, only the tasks already due are run.
	 */
	private static void idleFor(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void listShowsTwentySurahs() {
		assertEquals(20, list().getAdapter().getCount());
		// Row text is the three row fields joined by Launch.row, so 0 is the first surah and 19
		// the last.
		assertEquals("01, At-Tin, سورة التين", Launch.row(list(), 0));
		assertEquals("20, An-Nas, سورة الـناس", Launch.row(list(), 19));
	}

	@Test
	public void tapOpensThatSurah() {
		All_surah surah = open(19);
		assertEquals("20-Surah An-Nas", ((TextView) surah.findViewById(R.id.textView1)).getText());
		ImageView picture = surah.findViewById(R.id.SurahLV);
		// Checks which drawable resource the picture was made from, not just that one is set.
		assertEquals(R.drawable.nas_, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void pauseBeforePlayDoesNothing() {
		All_surah surah = open(0);
		surah.findViewById(R.id.btnPause).performClick();
		assertNull(surah.mp);
	}

	@Test
	public void playPausesAndGoesOnFromThere() {
		All_surah surah = open(19);
		surah.findViewById(R.id.btnPlay).performClick();
		// Row 19 maps to the raw clip s_nas, showing that each row chooses its own audio.
		assertEquals(R.raw.s_nas, player(surah).getSourceResId());
		assertEquals(State.STARTED, player(surah).getState());
		// As on a phone, a call from a state that does not allow it fails.
		player(surah).setInvalidStateBehavior(InvalidStateBehavior.ASSERT);
		// 3000 ms of a 10000 ms clip, so playback is still running and has not completed.
		idleFor(3000);
		surah.findViewById(R.id.btnPause).performClick();
		assertEquals(State.PAUSED, player(surah).getState());
		int paused = surah.mp.getCurrentPosition();
		// At least, not equal, since the position can run slightly past the idled time.
		assertTrue(paused >= 3000);
		surah.findViewById(R.id.btnPlay).performClick();
		idleFor(1000);
		assertEquals(State.STARTED, player(surah).getState());
		// Had playback restarted from zero, the position would be near 1000, below paused + 1000
		// (about 4000).
		assertTrue(surah.mp.getCurrentPosition() >= paused + 1000);
	}

	@Test
	public void backLeavesTheSurahAndStopsTheAudio() {
		All_surah surah = open(0);
		surah.findViewById(R.id.btnPlay).performClick();
		surah.onBackPressed();
		assertTrue(surah.isFinishing());
		assertEquals(State.STOPPED, player(surah).getState());
	}

	@Test
	public void theSurahLeftByHomeAndDestroyedReleasesItsPlayer() {
		ActivityController<All_surah> screen = opened(0);
		All_surah surah = screen.get();
		surah.findViewById(R.id.btnPlay).performClick();
		// Pause then stop is what pressing home does; the player keeps playing through both steps.
		screen.pause().stop();
		assertEquals(State.STARTED, player(surah).getState());
		screen.destroy();
		// END is the state a released player reaches, so only destroy frees it.
		assertEquals(State.END, player(surah).getState());
	}

	@Test
	public void backOnTheListOffersRateAndMore() {
		// The negative button is rate (this app's details) and the positive is more (the publisher
		// search); rating leaves the list open.
		assertEquals("market://details?id=" + PACKAGE, pressed(AlertDialog.BUTTON_NEGATIVE));
		assertFalse(main.isFinishing());
		assertEquals("market://search?q=pub:Sample Studio", pressed(AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void rateAndMoreFallBackToTheWebWithoutAStoreApp() {
		ComponentName browser = new ComponentName("browser", "browser.Browse");
		IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
		links.addCategory(Intent.CATEGORY_DEFAULT);
		links.addDataScheme("https");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(browser);
		packages.addIntentFilterForActivity(browser, links);
		// With checks on, starting an intent that nothing resolves throws. Only the added browser
		// handles https views, so the market intent fails and the recorded one is the app's https
		// fallback.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE,
				pressed(AlertDialog.BUTTON_NEGATIVE));
		assertEquals("https://play.google.com/store/search?q=pub:Sample Studio",
				pressed(AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void settingsIsTaken() {
		// RoboMenu lets the menu be inflated and searched without any real menu UI.
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertEquals("Settings", settings.getTitle());
		// True means the item was handled.
		assertTrue(main.onOptionsItemSelected(settings));
	}

	@Test
	public void adIsShownOnceEachLoadCompletes() {
		// The stub logs once for each show of a loaded ad, so one entry means one show by the time
		// launch ends.
		assertEquals(1, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
		open(0);
		idleFor(0);
		assertEquals(2, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
		// False because the stub's show clears the loaded flag, and no new load has completed
		// since.
		assertFalse(MainActivity.interstitialAd.isLoaded());
	}
}
