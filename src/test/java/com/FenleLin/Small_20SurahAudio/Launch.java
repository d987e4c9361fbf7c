/*
 * Starts whichever activity the manifest marks as launcher, found through the package manager's
 * launch intent. It also reads one list row into a single string. JobsTest reuses both helpers,
 * and run prints every row of the list.
 */
package com.FenleLin.Small_20SurahAudio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone's launcher does, with Robolectric standing in for the phone, and
 * prints what each row of the list shows. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** Starts the activity that the manifest names as launcher. */
	static Activity start() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and the next line then
		// fails.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// Setup drives the activity through create, start and resume, so its list is filled on
		// return.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	static String row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row, so any position can be read even
		// if it is not on screen.
		View row = list.getAdapter().getView(position, null, list);
		// Gives text such as "01, At-Tin, سورة التين".
		return ((TextView) row.findViewById(R.id.tvDes)).getText() + ", "
				+ ((TextView) row.findViewById(R.id.tvEng)).getText() + ", "
				+ ((TextView) row.findViewById(R.id.tvUrdu)).getText();
	}

	@Test
	public void run() throws ClassNotFoundException {
		ListView list = start().findViewById(R.id.MainLv);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			System.out.println(row(list, i));
		}
	}
}
