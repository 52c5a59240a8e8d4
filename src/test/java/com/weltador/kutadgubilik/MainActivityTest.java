/*
 * Checks MainActivity's chapter list against fresh external storage. The bundled database gives
 * four titled rows, and a database already at DBPATH is reused. A missing storage folder ends the
 * activity with a toast, and a tapped row opens Webviewk. firstRun is also called by WebviewkTest,
 * so both suites start from the same empty folder.
 */
package com.weltador.kutadgubilik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.ju.R;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// The host's part: one external storage for the whole run, as on a phone, where
	// MainActivity.DBPATH, sandan.PATH and Webviewk.DBPATH agree; and no database copied there yet.
	static void firstRun() {
		File db = new File(MainActivity.DBPATH);
		// The folder must exist before it is made the external storage directory.
		db.getParentFile().mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(db.getParentFile().toPath());
		// Deleting the database makes each test a first run; on an absent file delete just returns
		// false.
		db.delete();
	}

	@Before
	public void open() {
		firstRun();
	}

	/**
	 * Reads every adapter row as a map, requires its "kutad" entry to equal the num string, and
	 * returns the "nam" entries in list order.
	 */
	private static String[] titles(MainActivity list) {
		ListAdapter a = ((ListView) list.findViewById(R.id.mun)).getAdapter();
		String[] t = new String[a.getCount()];
		for (int i = 0; i < t.length; i++) {
			Map<?, ?> row = (Map<?, ?>) a.getItem(i);
			assertEquals(list.getString(R.string.num), row.get("kutad"));
			t[i] = (String) row.get("nam");
		}
		return t;
	}

	@Test
	public void listsBundledChaptersAndOpensOne() {
		MainActivity list = Robolectric.setupActivity(MainActivity.class);
		assertEquals(Arrays.asList("مۇقەددىمە", "بىلىم", "ئەقىل", "ئادالەت"),
				Arrays.asList(titles(list)));
		ListView li = (ListView) list.findViewById(R.id.mun);
		shadowOf(li).performItemClick(1);
		Intent it = shadowOf(list).getNextStartedActivity();
		assertEquals(Webviewk.class.getName(), it.getComponent().getClassName());
		// Position 1 must send kal 2, one above the position, and k 1.
		assertEquals(2, it.getIntExtra("kal", 0));
		assertEquals(1, it.getIntExtra("k", -1));
	}

	@Test
	public void kaytexOpensMenu() {
		MainActivity list = Robolectric.setupActivity(MainActivity.class);
		// Called with a null view, so Kaytex must not touch its argument.
		list.Kaytex(null);
		assertEquals(Yusuf.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void existingDatabaseIsReused() {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(MainActivity.DBPATH, null);
		db.execSQL("create table haj (ID INTEGER PRIMARY KEY, tima TEXT, mazmun TEXT)");
		db.execSQL("insert into haj (tima, mazmun) values ('x', 'y')");
		db.close();
		MainActivity list = Robolectric.setupActivity(MainActivity.class);
		// Only "x" is listed, so an existing file is read as is rather than replaced by the
		// bundled copy.
		assertEquals(Arrays.asList("x"), Arrays.asList(titles(list)));
	}

	@Test
	public void missingStorageShowsMessage() {
		// File.delete removes only an empty folder, as firstRun leaves it; the activity then finds
		// no storage.
		new File(MainActivity.DBPATH).getParentFile().delete();
		MainActivity list = Robolectric.setupActivity(MainActivity.class);
		assertTrue(list.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
	}

	@Test
	public void helpersAsWritten() {
		MainActivity list = Robolectric.setupActivity(MainActivity.class);
		sandan sandb = new sandan(list);
		// Four haj rows in the bundled database, matching the four titles of the first test.
		assertEquals(4, DatabaseUtils.queryNumEntries(sandb.webe(), "haj"));
		sandb.closedb();
		Webviewk.shareText(list, "t", "c");
		Intent it = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, it.getAction());
		assertEquals("c", ((Intent) it.getParcelableExtra(Intent.EXTRA_INTENT))
				.getStringExtra(Intent.EXTRA_TEXT));
	}

}
