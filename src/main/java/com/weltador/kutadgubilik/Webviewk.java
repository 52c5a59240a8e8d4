/*
 * Shows one entry of table haj and plays its audio. Two intent extras choose the entry: kal is the
 * row ID that korsat, Aldi and Kiyinki query, and k is the index passed to the native al method,
 * which supplies the player's data source. Aldi and Kiyinki rewrite both extras on this activity's
 * own intent, so later paging starts from the entry on screen and the player follows it. The play
 * and pause buttons are enabled only by the player callbacks and by onClick. The back key needs
 * two presses within two seconds to end the process.
 */
package com.weltador.kutadgubilik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.ClipboardManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ju.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class Webviewk extends Activity implements MediaPlayer.OnErrorListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnPreparedListener, View.OnClickListener  {

	/**
	 * One player serves every entry. awaz resets it before each new source, and onDestroy releases
	 * it.
	 */
	MediaPlayer mp = new MediaPlayer();
	private ImageButton koy, tohta, hambaher, copy, qog,aldi,kiyinki,kiqik;
	private TextView tima,mazmon,persanit;
	private SQLiteDatabase webdb;
	public sandan sandb;
	public Almax almax;
	
	static {
		// Loads the native library that provides al when the class initializes, before any call to
		// al can run.
		System.loadLibrary("haj");
	}

	// Returns the audio source for the given entry.
	public native String al(int k);

	public static final float MAX_TEXT_SIZE = 100;
	public static final float MIN_TEXT_SIZE = 40;
	/**
	 * hat is an offset above MIN_TEXT_SIZE. Until a size button is pressed, the layout's own size
	 * applies. Being static, hat carries over between instances of this screen within one process.
	 */
	private static int hat = 16;
	private ClipboardManager clipboard = null;
	private static int k=0;
	/**
	 * Must name the same file as MainActivity.DBPATH, which is the file sandan copies out.
	 */
	public static final String DBPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/weltador_haj.db";
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);      	
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mazmun);
        tima = (TextView) super.findViewById(R.id.tima);
        mazmon=(TextView) super.findViewById(R.id.mazmon);
    
        persanit=(TextView) super.findViewById(R.id.persanit);
        kiqik=(ImageButton) super.findViewById(R.id.kiqik);
        
        koy = (ImageButton) super.findViewById(R.id.koy);
		tohta = (ImageButton) super.findViewById(R.id.tohta);
		hambaher=(ImageButton) super.findViewById(R.id.hambaher);
		copy=(ImageButton) super.findViewById(R.id.copy);
		qog=(ImageButton) super.findViewById(R.id.qog);
				
        mp.setOnCompletionListener(this);
		mp.setOnErrorListener(this);
		mp.setOnBufferingUpdateListener(this);
		mp.setOnPreparedListener(this);
		koy.setOnClickListener(this);
		tohta.setOnClickListener(this);
		// Both buttons start disabled. onPrepared enables play once prepareAsync completes, so
		// play cannot be pressed before a source is ready.
		koy.setEnabled(false);
		tohta.setEnabled(false);
		
		final Bundle bundle = this.getIntent().getExtras();
		// The screen expects to be started with extras. k selects the audio here, and korsat reads
		// kal for the text.
		int kk=bundle.getInt("k");
		Toast.makeText(getApplicationContext(), "...", Toast.LENGTH_LONG).show();
		try {
			// The audio source string comes from the native call for this index. On IOException the
			// error toast shows, and the buttons then stay disabled.
			mp.setDataSource(al(kk));
			Toast.makeText(getApplicationContext(), R.string.act, Toast.LENGTH_LONG).show();
			// prepareAsync returns at once. onPrepared or onError is called later on this
			// listener.
			mp.prepareAsync();

		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), R.string.err, Toast.LENGTH_LONG).show();
		}
		// The text is loaded even when the audio setup failed, so the entry shows without playable
		// audio.
		korsat();

    }
	// Points the player at entry kk's audio, as onCreate does; play is enabled once it is prepared.
	private void awaz(int kk) {
		// reset returns the player to the idle state that setDataSource requires. Without it,
		// setting a second source throws IllegalStateException.
		mp.reset();
		koy.setEnabled(false);
		tohta.setEnabled(false);
		try {
			mp.setDataSource(al(kk));
			mp.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), R.string.err, Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Stops any playing audio, ignoring any exception from the player, and opens the contents
	 * list. This screen is not finished.
	 */
	public void lis_kay(View view)
	{
		try
		{
			if(mp.isPlaying())
				 mp.stop();
		}
		catch (Exception e)
		{}
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
    private void korsat() {
		final Bundle bundle = this.getIntent().getExtras();
		// tn is an int, so the text added to the query is always a number. If no row matches, the
		// views keep their current text.
		int tn=bundle.getInt("kal");
		String nam = null;
		webdb = SQLiteDatabase.openOrCreateDatabase(DBPATH, null);
		Cursor cursor = webdb.rawQuery("select ID,tima,mazmun from haj where ID=" + tn,
				null);
		if (cursor != null && cursor.moveToFirst()) {
			nam = cursor.getString(cursor.getColumnIndex("tima"));
			String kutad = cursor.getString(cursor.getColumnIndex("mazmun"));
			tima.setText(nam);
			mazmon.setText(kutad);
		}
		cursor.close();
		webdb.close();
	}
 
	
	public void Aldi(View view)
	{
		Bundle bundle = this.getIntent().getExtras();
		int tn=bundle.getInt("kal");
		// The previous entry's ID; a found entry's ID is stored back as "kal", and its audio index
		// as "k", as in Kiyinki.
		tn--;
		String nam = null;
		webdb = SQLiteDatabase.openOrCreateDatabase(DBPATH, null);
		Cursor cursor = webdb.rawQuery("select ID,tima,mazmun from haj where ID=" + tn,
				null);
		if (cursor != null && cursor.moveToFirst()) {
			nam = cursor.getString(cursor.getColumnIndex("tima"));
			String kutad = cursor.getString(cursor.getColumnIndex("mazmun"));
			tima.setText(nam);
			mazmon.setText(kutad);
			getIntent().putExtra("kal", tn);
			getIntent().putExtra("k", tn - 1);
			// Example: from kal 5 the query asks for ID 4. If that row exists, kal becomes 4, k
			// becomes 3, and audio index 3 loads. From kal 1, ID 0 is asked for; if it is absent,
			// nothing changes.
			awaz(tn - 1);
		}
		cursor.close();
		webdb.close();
	}
	public void Kiyinki(View view)
	{
		Bundle bundle = this.getIntent().getExtras();
		int tn=bundle.getInt("kal");
		// The query below uses tn + 1, the next entry's ID. A found entry's ID is stored back as
		// "kal" and its audio index as "k", so the next tap moves on from it and the player follows.
		tn++;
		String nam = null;
		webdb = SQLiteDatabase.openOrCreateDatabase(DBPATH, null);
		Cursor cursor = webdb.rawQuery("select ID,tima,mazmun from haj where ID=" + tn,
				null);
		if (cursor != null && cursor.moveToFirst()) {
			nam = cursor.getString(cursor.getColumnIndex("tima"));
			String kutad = cursor.getString(cursor.getColumnIndex("mazmun"));
			tima.setText(nam);
			mazmon.setText(kutad);
			getIntent().putExtra("kal", tn);
			getIntent().putExtra("k", tn - 1);
			// Example: from kal 1 a tap finds ID 2, stores kal 2 and k 1, and loads audio index 1.
			// If ID 2 is missing, the text, the extras and the player stay as they were.
			awaz(tn - 1);
		}
		cursor.close();
		webdb.close();
	}
	
	public void Kiqik(View view) {
		// Each tap lowers the size by 1sp, down to MIN_TEXT_SIZE.
		if (hat > 0)
			hat--;
		// From hat 16, one tap gives 55sp. hat stops at 0, so the smallest size is 40sp.
		float size = MIN_TEXT_SIZE + hat;
		tima.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		mazmon.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}
	
	public void man_qog(View view) {
		// Each tap adds 1sp with no upper bound in this method. From hat 16, the first tap gives
		// 57sp.
		hat++;
		float size = MIN_TEXT_SIZE + hat;
		tima.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		mazmon.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		
	
	}
    public void Ham(View view) {
    	// Sends the title and body, one per line, as both the share text and the chooser's subject
    	// source.
    	CreateShare("ئەپ", tima.getText().toString()+"\n"+mazmon.getText().toString(),this);

	
	}
  
    public void Koqur(View view){
    	clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    	// Replaces whatever the clipboard held with the title and body joined by a newline.
    	clipboard.setText(tima.getText().toString()+"\n"+mazmon.getText().toString());
    	Toast.makeText(getApplicationContext(), "مەزمۇن كىسىپ-چاپلاش تاختىسىغا كۆچۈرۈلدى",
				Toast.LENGTH_LONG).show();
	}
    
	/**
	 * Builds the same share intent as CreateShare, but through any Context and without
	 * FLAG_ACTIVITY_NEW_TASK.
	 */
	public static void shareText(final Context context, String title,
			String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		context.startActivity(Intent.createChooser(intent, title));
	}

	public static void CreateShare(String tit, String con, Activity act) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, tit);
		intent.putExtra(Intent.EXTRA_TEXT, con);

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		act.startActivity(Intent.createChooser(intent, tit));
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Only play is enabled here. Pause becomes enabled when play is pressed in onClick.
		koy.setEnabled(true);

	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// Shows the player's buffered percentage as reported during streaming, for example "45%".
		persanit.setText(percent + "%");

	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Toast.makeText(getApplicationContext(), R.string.buf, Toast.LENGTH_LONG)
				.show();
		// Play is enabled again at the end. Calling start after completion plays from the
		// beginning.
		tohta.setEnabled(false);
		koy.setEnabled(true);

	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// The three listed codes show the same error toast, and any other code shows none.
		// Returning false makes the player call onCompletion next, which enables play again.
		switch (what) {
		case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
			Toast.makeText(getApplicationContext(), R.string.err,
					Toast.LENGTH_LONG).show();
			break;
		case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
			Toast.makeText(getApplicationContext(), R.string.err,
					Toast.LENGTH_LONG).show();
			break;
		case MediaPlayer.MEDIA_ERROR_UNKNOWN:
			Toast.makeText(getApplicationContext(), R.string.err,
					Toast.LENGTH_LONG).show();
			break;
		}

		return false;
	}
	
	@Override
	protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again, so this must stay in onDestroy.
        mp.release();
        // Ends the whole process when this screen is finished, so static fields such as hat and
        // isExit reset on the next launch. A configuration change recreates the screen instead.
        if (isFinishing())
            System.exit(0);
    }
	
    /**
     * true only during the two seconds after a first back press. The timer task clears it.
     */
    private static Boolean isExit = false;   
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK){
    		exitBy2Click();  
    	}
        // Every key returns false without calling the superclass. In this method, only the back
        // key has an effect, through exitBy2Click.
        return false;
    }
    
    private void exitBy2Click() {  
        Timer tExit = null;  
        // The first press shows the ex toast and arms a 2000 ms window. A second press inside that
        // window finishes the screen and ends the process.
        if (isExit == false) {  
            isExit = true;
            Toast.makeText(this, R.string.ex, Toast.LENGTH_SHORT).show();
            tExit = new Timer();  
            tExit.schedule(new TimerTask() {  
                @Override  
                public void run() {  
                    isExit = false;
                }  
            }, 2000);
  
        } else {  
            finish();  
            System.exit(0);  
        }  
    }  


	@Override
	public void onClick(View v) {
		if (v == tohta) {
			mp.pause();
			Toast.makeText(getApplicationContext(), R.string.stop,
					Toast.LENGTH_LONG).show();
			koy.setEnabled(true);
		} else if (v == koy) {
			// After a pause, start resumes from the paused position.
			mp.start();
			Toast.makeText(getApplicationContext(), R.string.play,
					Toast.LENGTH_LONG).show();
			koy.setEnabled(false);
			tohta.setEnabled(true);

		}

	}
}
