/*
 * Follows the launcher intent under Robolectric: the splash must show the app name, start Yusuf
 * and finish itself, and Yusuf must then build its six-button menu.
 */
package com.weltador.kutadgubilik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start command: opens the app as a user does, from the manifest's launcher activity.
@RunWith(RobolectricTestRunner.class)
public class BaxTest {

	@Test
	public void splashOpensMenu() throws Exception {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.ju");
		// asSubclass throws ClassCastException if the launcher class is not an Activity, before
		// any activity is built.
		Class<? extends Activity> cls = Class.forName(start.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity bax = Robolectric.buildActivity(cls, start).setup().get();
		// The cast requires the splash's whole content view to be a single TextView.
		TextView login = (TextView) shadowOf(bax).getContentView();
		assertEquals(bax.getString(R.string.app_name), login.getText().toString());

		// Sleeps 7.5 s of wall-clock time, so the splash must have started Yusuf by then.
		Thread.sleep(7500);
		Intent next = shadowOf(bax).getNextStartedActivity();
		assertEquals(Yusuf.class.getName(), next.getComponent().getClassName());
		assertTrue(bax.isFinishing());

		Yusuf menu = Robolectric.buildActivity(Yusuf.class, next).setup().get();
		LinearLayout er = (LinearLayout) shadowOf(menu).getContentView();
		// Six children, the same buttons YusufTest taps by index 0 to 5.
		assertEquals(6, er.getChildCount());
		System.out.println("Menu opened after the splash: " + er.getChildCount() + " buttons");
	}

}
