package com.weltador.kutadgubilik;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.example.ju.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class sandan {
	private SQLiteDatabase dbs;
	private Context context;
	public static final String DBNAME = "weltador_haj.db";
	public static final String PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath();

	sandan(Context context) {
		this.context = context;
	}

	public SQLiteDatabase eqex() {

		// dbs keeps the last opened handle so closedb() can close it. Calling closedb() before
		// eqex() or webe() throws because dbs is still null.
		return dbs = sandan_eqex(PATH + "/" + DBNAME);
	}

	public SQLiteDatabase webe() {

		return dbs = SQLiteDatabase.openOrCreateDatabase(PATH + "/" + DBNAME,
				null);
	}

	// Copies the bundled database to the given path on first use, then opens it.
	private SQLiteDatabase sandan_eqex(String path) {
		SQLiteDatabase sd = null;
		try {
			File ext = new File(path);
			// An existing file is reused as is, so a newer bundled copy never replaces it.
			if (!ext.exists()) {
				// The copy goes to a side file that takes the database's name only once it is
				// whole, so a copy cut short is made again on the next call.
				File tmp = new File(path + ".tmp");
				try (InputStream ann = this.context.getResources().openRawResource(R.raw.weltador_haj);
						FileOutputStream ez = new FileOutputStream(tmp)) {
					// The copy chunk size equals the path's length in characters. Any positive size
					// copies the whole stream, just in more or fewer reads.
					byte[] buf = new byte[path.length()];
					int som = 0;
					while ((som = ann.read(buf)) > 0) {
						ez.write(buf, 0, som);
					}
				}
				tmp.renameTo(ext);

			}
			sd = SQLiteDatabase.openOrCreateDatabase(path, null);
			 } catch (Exception e) {
			// The caller is handed null and tells the user.
			e.printStackTrace();
		}
		return sd;

	}

	public void closedb() {
		dbs.close();
	}

}
