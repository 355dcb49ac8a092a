/*
 * First step of a background picker: shows category thumbnails from the img_background_cat asset
 * folder in a grid and, on a tap, opens the image screen for that category. onCreate also loads
 * rows from the bundled database into the static topic list and an id array. The image screen's
 * result comes back through onActivityResult, which renames its extras, returns them to this
 * activity's own caller and finishes. The static img and topic lists are cleared on each creation
 * so their entries do not build up across visits.
 */
package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class Mary_Carlino_Background_category extends Activity {
	GridView gv;
	TextView label;
	ListView lv1;
	String[] colStrArr1, images, images1;
	Mary_Carlino_kwote_DatabaseHelper dbhelper;
	Cursor mCursor, mCursor1;
	int size, position;
	String[] mArray0, mArray01, mArray1, mArray11, mArray41, mArray21, mArray3,
			mArray4, array2;
	protected static final int ALERT_EDIT = 0, PICK_CONTACT_TEXT = 0,
			PICK_CONTACT_MID = 0;
	public static String array1;
	public static int position_cat;
	/**
	 * Prefixed asset paths that the grid adapter shows. getImage fills this list.
	 */
	public static ArrayList<String> img = new ArrayList<String>();
	public static ArrayList<String> topic = new ArrayList<String>();
	public static Mary_Carlino_LazyAdapter_bg_cat ad ;

	ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mary_carlino_activity_background_category);

		topic.clear();
		img.clear();
		gv = (GridView) findViewById(R.id.grid_view1);
		back = (ImageView) findViewById(R.id.back);

		AssetManager assetManager = getAssets();

		dbhelper = new Mary_Carlino_kwote_DatabaseHelper(this);

		// Database errors are only printed, and the query below still runs on whatever state the
		// helper is left in.
		try {
			dbhelper.createDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			dbhelper.openDataBase();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		mCursor = dbhelper.getAll1();
		size = mCursor.getCount();
		// Both arrays are sized from getCount, so i never goes past the last index while it walks
		// the same cursor.
		mArray3 = new String[size];
		mArray0 = new String[size];
		int i = 0;
		if (mCursor.moveToFirst()) {
			do {
				// Column 3 goes to topic. Column 0 is stored as text in mArray0, which is later
				// passed on as the id extra.
				mArray3[i] = mCursor.getString(3);
				mArray0[i] = String.valueOf(mCursor.getInt(0));
				topic.add(mArray3[i]);
				i++;
			} while (mCursor.moveToNext());
		}
		mCursor.close();
		dbhelper.close();

		// If the listing throws, no path is added, so the grid is empty and images stays null.
		try {
			images = getImage();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ad = new Mary_Carlino_LazyAdapter_bg_cat(this, img);
		gv.setAdapter(ad);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent in1 = new Intent();
				Bundle bun = new Bundle();
				// The tapped grid position is read by the image screen as its category index (0 to
				// 6).
				in1.putExtra("position", position);
				in1.putExtra("images", images);
				bun.putStringArray("id", mArray0);
				in1.setClass(getBaseContext(), Mary_Carlino_Background_img.class);
				in1.putExtras(bun);
				// Request code 1002 is the one matched in onActivityResult.
				startActivityForResult(in1, 1002);
			}
		});

	}

	private String[] getImage() throws IOException {

		String[] list = getAssets().list("img_background_cat");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://img_background_cat/" + list[i];
			img.add(list[i]);
		}
		return list;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result that carries data is forwarded. In any other case this screen
		// stays open.
		if (requestCode == 1002 && resultCode == Activity.RESULT_OK
				&& data != null) {
			position = data.getIntExtra("position", 0);
			array2 = data.getStringArrayExtra("filepath");
			position_cat = data.getIntExtra("position_cat", 0);

			Intent in1 = new Intent();
			Bundle bun = new Bundle();
			// The keys are renamed to position1 and filepath1 for this activity's caller. A
			// missing int extra arrives here as 0.
			in1.putExtra("position1", position);
			in1.putExtra("filepath1", array2);
			in1.putExtra("position_cat", position_cat);
			in1.putExtras(bun);
			setResult(Activity.RESULT_OK, in1);
			finish();

		}

	}
	/**
	 * Copies the elements in order. A null array throws NullPointerException from the for-each
	 * loop.
	 */
	public static ArrayList<String> convertStringArrayToArraylist(String[] stringArray) {
		ArrayList<String> stringList = new ArrayList<String>();
		for (String s :stringArray) {
			stringList.add(s);
		}
		return stringList;

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Only the back id finishes the activity. Any other id is ignored.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}
}
