/*
 * Shows the contents list. It opens or copies the database through sandan, reads the tima column
 * of every row in table haj into a list, and opens Webviewk for the tapped row. The tapped row
 * passes two extras: kal, which Webviewk looks up as the row ID, and k, the index Webviewk hands
 * to its native audio lookup. The database closes once the adapter holds its data, so Webviewk
 * opens the file again by path.
 */
package com.weltador.kutadgubilik;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.example.ju.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends Activity {
	/**
	 * This path must match sandan.PATH + "/" + sandan.DBNAME. Webviewk reads the file that sandan
	 * copies to this location.
	 */
	public static final String DBPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/weltador_haj.db";
	private ListView li;
	private SQLiteDatabase san;
	public sandan sandb;
	public Almax aa;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mundarija);
		li = (ListView) super.findViewById(R.id.mun);
		sandb=new sandan(this);
		// Copies the bundled database to external storage on first run. Returns null if that
		// fails, and the screen then says so and closes.
		san=sandb.eqex();
		if (san == null) {
			Toast.makeText(this, "ساندان ئېچىلمىدى", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		SimpleAdapter adapter = new SimpleAdapter(this, getData(),
				R.layout.mundarija_item, new String[] {"nam","kutad"},
				new int[] { R.id.qoghat,R.id.kiqikhat});
		li.setAdapter(adapter);
		// getData has already copied every title into maps, so the adapter no longer needs the
		// open database.
		sandb.closedb();
		li.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Bundle bOp = new Bundle();
				
				// A SimpleAdapter reports the row position as the id. Tapping the first item (id
				// 0) sends kal 1 and k 0.
				bOp.putInt("kal", (int) id+1);
				bOp.putInt("k",(int) id);

				Intent intent = new Intent(MainActivity.this, Webviewk.class);
				intent.putExtras(bOp);
				MainActivity.this.startActivity(intent);

			}
		});
	}
	/**
	 * Goes to the Yusuf menu screen with a slide transition. This screen is not finished.
	 */
	public void Kaytex(View view)
	{
		Intent intent = new Intent(this, Yusuf.class);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	private Object createTestData() {
		return null;
	}

	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		Map<String, Object> temp;
		String name;
		Cursor cur = san.query("haj", new String[]{"tima","mazmun"}, null, null, null, null, null);

		// The outer loop body runs once. The inner loop leaves the cursor on the last row, so the
		// next moveToNext returns false and each row is added once. An empty table gives an empty
		// list.
		while (cur.moveToNext()) {
			for (int i = 0; i < cur.getCount(); i++) {
				cur.moveToPosition(i);
				name = cur.getString(cur
						.getColumnIndex("tima"));
				temp = new HashMap<String, Object>();
				temp.put("nam", name);
				// Every row gets the same second line, taken from the num string resource.
				temp.put("kutad",this.getResources().getString(R.string.num));
				data.add(temp);
			}
		}
		cur.close();
		return data;
	}

}
