package com.weltador.kutadgubilik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.ju.R;

import java.util.Timer;
import java.util.TimerTask;

public class Bax extends Activity {
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows the login layout for 7 seconds, then opens Yusuf from the timer thread. Finishing
		// here keeps this screen off the back stack.
		setContentView(R.layout.login);
		
		final Intent main = new Intent(this, Yusuf.class);
		timer = new Timer();
		TimerTask task = new TimerTask(){
			public void run(){
			Bax.this.startActivity(main);
			Bax.this.finish();
			
			}
		};
		timer.schedule(task, 7*1000);
		
	}

	// Leaving the splash early cancels the timer, so the menu does not open after all.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}

}
