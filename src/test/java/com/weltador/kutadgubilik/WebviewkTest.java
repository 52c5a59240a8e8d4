/*
 * Drives Webviewk as opened from the list's second row. It checks the shown chapter, play and
 * pause with their toasts, the buffering percent, completion and error handling, text resizing,
 * and share and copy. It also checks stepping through four chapters, the state kept over
 * recreation, and the way back to the list. Every test starts from the intent captured in
 * openList, with a 1000 ms recording registered for each chapter.
 */
package com.weltador.kutadgubilik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ju.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

// Never finish Webviewk nor press BACK twice here: both end the JVM with System.exit(0).
@RunWith(RobolectricTestRunner.class)
public class WebviewkTest {
	/**
	 * Chapter 2's address, which the tapped row opens, and so the first source the player gets.
	 */
	private static final DataSource AL = al(2);
	private Intent row;

	// Opens the list as the menu does and taps its second row; the host registers the recording.
	@Before
	public void openList() {
		MainActivityTest.firstRun();
		MainActivity list = Robolectric.setupActivity(MainActivity.class);
		shadowOf((ListView) list.findViewById(R.id.mun)).performItemClick(1);
		row = shadowOf(list).getNextStartedActivity();
		// All four are registered because stepping between chapters changes the source;
		// MediaInfo(1000, 0) means a 1000 ms duration and no preparation delay.
		for (int i = 1; i <= 4; i++)
			ShadowMediaPlayer.addMediaInfo(al(i), new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * Builds the recording address for chapter kal on the book host, e.g. al(3) for the third
	 * chapter.
	 */
	private static DataSource al(int kal) {
		return DataSource.toDataSource("http://www.bookhost.example/haj/" + kal + ".mp3");
	}

	private Webviewk open() {
		Webviewk w = Robolectric.buildActivity(Webviewk.class, row).setup().get();
		// Idling the main looper runs posted work, such as the player's preparation, before any
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return w;
	}

	private static String text(Webviewk w, int id) {
		return ((TextView) w.findViewById(id)).getText().toString();
	}

	private static void assertChapter(Webviewk w, String tima) {
		assertEquals(tima, text(w, R.id.tima));
	}

	@Test
	public void showsChapter() {
		Webviewk w = open();
		assertChapter(w, "بىلىم");
		assertTrue(text(w, R.id.mazmon).startsWith("بىلىملىك كىشى"));
	}

	@Test
	public void playsPausesAndCompletes() {
		Webviewk w = open();
		assertEquals(AL, shadowOf(w.mp).getDataSource());
		assertTrue(w.findViewById(R.id.koy).isEnabled());
		w.findViewById(R.id.koy).performClick();
		assertTrue(w.mp.isPlaying());
		assertEquals(w.getString(R.string.play), ShadowToast.getTextOfLatestToast());
		w.findViewById(R.id.tohta).performClick();
		assertFalse(w.mp.isPlaying());
		assertEquals(w.getString(R.string.stop), ShadowToast.getTextOfLatestToast());

		((MediaPlayer.OnBufferingUpdateListener) ReflectionHelpers.getField(w.mp,
				"mOnBufferingUpdateListener")).onBufferingUpdate(w.mp, 50);
		// The buffering listener is read from MediaPlayer's private field by reflection and fed
		// 50, which the percent view must show as 50%.
		assertEquals("50%", text(w, R.id.persanit));

		w.findViewById(R.id.koy).performClick();
		// Advancing 1000 ms, the registered duration, lets playback complete; completion must
		// toast buf, enable play and disable stop.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(w.getString(R.string.buf), ShadowToast.getTextOfLatestToast());
		assertTrue(w.findViewById(R.id.koy).isEnabled());
		assertFalse(w.findViewById(R.id.tohta).isEnabled());

		shadowOf(w.mp).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		// showedToast checks every toast shown so far, not only the latest.
		assertTrue(ShadowToast.showedToast(w.getString(R.string.err)));
	}

	@Test
	public void unplayableSourceLeavesPlayDisabled() {
		// Setting chapter 2's source now throws IOException, so play stays disabled while the text
		// still loads.
		ShadowMediaPlayer.addException(AL, new IOException("no stream"));
		Webviewk w = open();
		assertFalse(w.findViewById(R.id.koy).isEnabled());
		assertChapter(w, "بىلىم");
	}

	@Test
	public void resizesText() {
		Webviewk w = open();
		TextView tima = (TextView) w.findViewById(R.id.tima);
		TextView mazmon = (TextView) w.findViewById(R.id.mazmon);
		w.findViewById(R.id.kiqik).performClick();
		float small = tima.getTextSize();
		w.findViewById(R.id.qog).performClick();
		// One tap on qog adds exactly one pixel to both views, e.g. 20 becomes 21.
		assertEquals(small + 1, tima.getTextSize(), 0.01);
		assertEquals(small + 1, mazmon.getTextSize(), 0.01);
	}

	@Test
	public void sharesAndCopies() {
		Webviewk w = open();
		// Share and copy both carry the title, a newline and the body.
		String all = text(w, R.id.tima) + "\n" + text(w, R.id.mazmon);
		w.findViewById(R.id.hambaher).performClick();
		Intent it = shadowOf(w).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, it.getAction());
		assertEquals(all, ((Intent) it.getParcelableExtra(Intent.EXTRA_INTENT))
				.getStringExtra(Intent.EXTRA_TEXT));
		w.findViewById(R.id.copy).performClick();
		assertEquals(all, ((ClipboardManager) w.getSystemService(Context.CLIPBOARD_SERVICE))
				.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
	}

	@Test
	public void movesOnTapAfterTapAndStaysAtEitherEnd() {
		Webviewk w = open();
		// Called with null views; chapters run 1 to 4, stepping stops at either end, and the
		// source follows the chapter shown.
		w.Kiyinki(null);
		assertChapter(w, "ئەقىل");
		assertEquals(al(3), shadowOf(w.mp).getDataSource());
		w.Kiyinki(null);
		assertChapter(w, "ئادالەت");
		w.Kiyinki(null);
		assertChapter(w, "ئادالەت");
		w.Aldi(null);
		assertChapter(w, "ئەقىل");
		w.Aldi(null);
		w.Aldi(null);
		assertChapter(w, "مۇقەددىمە");
		w.Aldi(null);
		assertChapter(w, "مۇقەددىمە");
		assertEquals(al(1), shadowOf(w.mp).getDataSource());
		w.Kiyinki(null);
		assertChapter(w, "بىلىم");
	}

	@Test
	public void rotationKeepsTheChapterShown() {
		ActivityController<Webviewk> c = Robolectric.buildActivity(Webviewk.class, row).setup();
		c.get().Kiyinki(null);
		// Recreation must restore chapter 3 and its recording, not the chapter 2 the intent named.
		Webviewk w = c.recreate().get();
		assertChapter(w, "ئەقىل");
		assertEquals(al(3), shadowOf(w.mp).getDataSource());
	}

	@Test
	public void backGoesToListAndWarnsBeforeExit() {
		Webviewk w = open();
		w.findViewById(R.id.koy).performClick();
		w.lis_kay(null);
		// lis_kay must stop playback and start MainActivity.
		assertFalse(w.mp.isPlaying());
		assertEquals(MainActivity.class.getName(),
				shadowOf(w).getNextStartedActivity().getComponent().getClassName());
		w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// One BACK press only warns with the ex toast.
		assertEquals(w.getString(R.string.ex), ShadowToast.getTextOfLatestToast());
	}

}
