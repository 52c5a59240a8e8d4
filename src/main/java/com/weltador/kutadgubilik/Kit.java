/*
 * Sets the kitab layout as its whole screen when created; it holds no state and reads no intent
 * extras.
 */
package com.weltador.kutadgubilik;

import android.app.Activity;
import android.os.Bundle;

import com.example.ju.R;

public class Kit extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The book's title page.
		setContentView(R.layout.kitab);
	}

}
