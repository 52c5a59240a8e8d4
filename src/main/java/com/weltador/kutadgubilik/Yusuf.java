/*
 * Serves as the main menu: a custom title bar above the er layout, with handlers that open
 * TXTread, the contents list, the Kit screen, a share sheet and an information dialog. TXTread is
 * told which text to show through the makal extra, which is 1 from mu_a and 2 from mu_k.
 */
package com.weltador.kutadgubilik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.example.ju.R;

public class Yusuf extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The custom title must be requested before setContentView, and its layout is installed
		// with setFeatureInt only after it. Requesting it later throws.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.er);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.yusuf);

	}

	public void mu_k(View view) {
		Bundle bundle = new Bundle();
		// The value 2 here and 1 in mu_a are the only things that tell TXTread which text to open.
		bundle.putInt("makal", 2);
		Intent intent = new Intent(this, TXTread.class);
		intent.putExtras(bundle);
		startActivity(intent);
		overridePendingTransition(R.anim.fade, R.anim.hold);

	}

	public void mu_d(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.fade, R.anim.hold);

	}

	public void mu_a(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("makal", 1);
		Intent intent = new Intent(this, TXTread.class);
		intent.putExtras(bundle);
		startActivity(intent);

		overridePendingTransition(R.anim.fade, R.anim.hold);
	}

	public void kitab_k(View view) {

		Intent intent = new Intent(this, Kit.class);
		startActivity(intent);

		overridePendingTransition(R.anim.fade, R.anim.hold);

	}

	/**
	 * Shares two fixed address lines through CreateShare, with the app name as the subject and the
	 * chooser title.
	 */
	public void tawseya_t(View view) {
		CreateShare("ئەپ",
				"www.bookhost.example" + "\n" + "http://downloads.example/app.apk",
				Yusuf.this);
	}

	public void alak_a(View view) {

		final AlertDialog.Builder ss = new AlertDialog.Builder(this);
		ss.setTitle("ئەپ");
		ss.setMessage("www.bookhost.example" + "\n" + "contact@mail.example");
		ss.setIcon(R.drawable.bax);
		// Passing a null listener makes the button only dismiss the dialog.
		ss.setPositiveButton("قالدۇرۇش", null);
		ss.show();


	}

	/**
	 * Works the same way as Webviewk.CreateShare. The title is used both as the subject and as the
	 * chooser's heading.
	 */
	public static void CreateShare(String tit, String con, Activity act) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, tit);
		intent.putExtra(Intent.EXTRA_TEXT, con);

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		act.startActivity(Intent.createChooser(intent, tit));
	}

}
