/*
 * Shows one numbered text page: the "makal" extra picks an asset, which is read fully, decoded as
 * UTF-8, cleaned by Almax.almax and placed in the ortakk view.
 */
package com.weltador.kutadgubilik;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.ju.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TXTread extends Activity {
	private TextView ortakk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txt_l);
		ortakk = (TextView) super.findViewById(R.id.ortakk);
		// Yusuf sends "makal" 1 or 2; the asset of that number holds the page's text.
		int makal = this.getIntent().getExtras().getInt("makal");
		try {
			InputStream ann = getAssets().open(makal + ".txt");
			ByteArrayOutputStream ez = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int som = 0;
			while ((som = ann.read(buf)) > 0) {
				ez.write(buf, 0, som);
			}
			ann.close();
			// Decoding once, after the stream is fully buffered, keeps a UTF-8 character split
			// across two 1024-byte reads intact.
			ortakk.setText(Almax.almax(ez.toString("UTF-8")));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
