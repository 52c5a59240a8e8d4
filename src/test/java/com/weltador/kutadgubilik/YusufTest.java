/*
 * Opens the Yusuf menu and taps its buttons by index: the first two open TXTread with makal 1 and
 * 2, the fourth opens Kit, the fifth shares a link through a chooser, and the sixth shows a
 * contact dialog.
 */
package com.weltador.kutadgubilik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ju.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class YusufTest {
	private Yusuf menu;
	private LinearLayout er;

	@Before
	public void open() {
		menu = Robolectric.setupActivity(Yusuf.class);
		er = (LinearLayout) shadowOf(menu).getContentView();
	}

	// Taps the menu's i-th button, as er lists them.
	private Intent tap(int i) {
		// performClick returns false when the child has no click listener, which fails the test.
		assertTrue(er.getChildAt(i).performClick());
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void menuHasTitleAndWordedButtons() {
		// The title is read from the platform's title_container in the window, whose first child
		// must hold the app name.
		ViewGroup t = (ViewGroup) menu.getWindow().findViewById(
				menu.getResources().getIdentifier("title_container", "id", "android"));
		assertEquals(menu.getString(R.string.app_name),
				((TextView) t.getChildAt(0)).getText().toString());
		for (int i = 0; i < 6; i++) {
			assertFalse(((Button) er.getChildAt(i)).getText().toString().isEmpty());
		}
	}

	@Test
	public void textPagesShowTheirTexts() {
		for (int makal = 1; makal <= 2; makal++) {
			// Button index is makal - 1, so button 0 sends makal 1.
			Intent it = tap(makal - 1);
			assertEquals(TXTread.class.getName(), it.getComponent().getClassName());
			assertEquals(makal, it.getIntExtra("makal", 0));
			TXTread page = Robolectric.buildActivity(TXTread.class, it).setup().get();
			String text = ((TextView) page.findViewById(R.id.ortakk)).getText().toString();
			// The text is passed as the failure message, so a wrong page is printed.
			assertTrue(text, text.startsWith(makal == 1 ? "مۇئەللىپ" : "مۇقەددىمە"));
		}
	}

	@Test
	public void bookPageShowsKitab() {
		Intent it = tap(3);
		assertEquals(Kit.class.getName(), it.getComponent().getClassName());
		Kit kit = Robolectric.buildActivity(Kit.class, it).setup().get();
		// Kit's layout root must be a LinearLayout with two children.
		assertEquals(2, ((LinearLayout) shadowOf(kit).getContentView()).getChildCount());
	}

	@Test
	public void recommendSharesLinks() {
		Intent it = tap(4);
		assertEquals(Intent.ACTION_CHOOSER, it.getAction());
		Intent send = it.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("www.bookhost.example"));
	}

	@Test
	public void contactShowsDialog() {
		tap(5);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		// The dialog's message must include the contact mail address.
		assertTrue(shadowOf(d).getMessage().toString().contains("contact@mail.example"));
	}

}
