package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Mary_Carlino_Background_img extends Activity {
	GridView gv;
	TextView label;
	ListView lv1;
	String[] images;
	Mary_Carlino_kwote_DatabaseHelper dbhelper;
	Cursor mCursor, mCursor1;
	int size, position_cat;
	String[] mArray0, mArray01, mArray11, mArray41, mArray21, mArray4;
	protected static final int ALERT_EDIT = 0;
	/**
	 * Static arrays of bare file names, one per folder, which the click listener reads again when
	 * it builds the result.
	 */
	public static String[] mArray1, images1, images2,images3,images4,images5,images6,images7;
	/**
	 * Static lists shared with the adapter. Each one holds the prefixed paths of one folder and is
	 * cleared in onCreate.
	 */
	public static ArrayList<String> img1 = new ArrayList<String>();
	public static ArrayList<String> img2 = new ArrayList<String>();
	public static ArrayList<String> img3 = new ArrayList<String>();
	public static ArrayList<String> img4 = new ArrayList<String>();
	public static ArrayList<String> img5 = new ArrayList<String>();
	public static ArrayList<String> img6 = new ArrayList<String>();
	public static ArrayList<String> img7 = new ArrayList<String>();
	public static String[] colStrArr1;
	public static Bitmap bmp;
	public static String[] mArray3;
	public static ArrayList<String> topic = new ArrayList<String>();
	public static Mary_Carlino_LazyAdapter_bg_img ad ;
	Bitmap[] mBitArray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mary_carlino_activity_background_img);

		topic.clear();
		img1.clear();
		img2.clear();
		img3.clear();
		img4.clear();
		img5.clear();
		img6.clear();
		img7.clear();
		gv = (GridView) findViewById(R.id.grid_view1);

		AssetManager assetManager = getAssets();

		Bundle bun = getIntent().getExtras();
		// Without extras, no adapter and no click listener are set, so the grid stays empty and
		// unresponsive.
		if (bun != null) {
			// A missing key gives 0, which selects the first folder.
			position_cat = bun.getInt("position");

			// Each branch lists its folder twice: once into the bare name array that is returned
			// as the result, and once through getImage to build the grid paths. An index outside 0
			// to 6 matches no branch, and the grid is left without an adapter.
			if (position_cat == 0) {
				try {
					images1 = assetManager.list("01_attitide_bg_img");
				} catch (IOException e) {
					e.printStackTrace();
				}

				try {
					images = getImage1();
				} catch (IOException e) {
					e.printStackTrace();
				}
				ad = new Mary_Carlino_LazyAdapter_bg_img(this, img1);
				gv.setAdapter(ad);
			}
			if (position_cat == 1) {
				try {
					images2 = assetManager.list("02_love_bg_img");
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					images = getImage2();
				} catch (IOException e) {
					e.printStackTrace();
				}
				ad = new Mary_Carlino_LazyAdapter_bg_img(this, img2);
				gv.setAdapter(ad);
			}
			if (position_cat == 2) {
				try {
					images3 = assetManager.list("03_sad_bg_img");
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					images = getImage3();
				} catch (IOException e) {
					e.printStackTrace();
				}
				ad = new Mary_Carlino_LazyAdapter_bg_img(this, img3);
				gv.setAdapter(ad);
			}
			if (position_cat == 3) {
				try {
					images4 = assetManager.list("04_bewafa_bg_img");
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					images = getImage4();
				} catch (IOException e) {
					e.printStackTrace();
				}
				ad = new Mary_Carlino_LazyAdapter_bg_img(this, img4);
				gv.setAdapter(ad);
			}
			if (position_cat == 4) {
				try {
					images5 = assetManager.list("05_dard_bg_img");
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					images = getImage5();
				} catch (IOException e) {
					e.printStackTrace();
				}
				ad = new Mary_Carlino_LazyAdapter_bg_img(this, img5);
				gv.setAdapter(ad);
			}
			if (position_cat == 5) {
				try {
					images6 = assetManager.list("06_happy_bg_img");
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					images = getImage6();
				} catch (IOException e) {
					e.printStackTrace();
				}
				ad = new Mary_Carlino_LazyAdapter_bg_img(this, img6);
				gv.setAdapter(ad);
			}
			if (position_cat == 6) {
				try {
					images7 = assetManager.list("07_friend_bg_img");
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					images = getImage7();
				} catch (IOException e) {
					e.printStackTrace();
				}
				ad = new Mary_Carlino_LazyAdapter_bg_img(this, img7);
				gv.setAdapter(ad);
			}

			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
										long id) {

					Intent in1 = new Intent();
					Bundle bun = new Bundle();
					// position is the index of the tapped grid cell. filepath holds the bare names
					// from a separate listing of the same folder.
					in1.putExtra("position", position);
					in1.putExtra("position_cat", position_cat);
					// Only the branch that matches position_cat adds filepath. If no branch
					// matches, the caller's getStringArrayExtra returns null.
					if (position_cat == 0) {
						in1.putExtra("filepath", images1);
					}
					if (position_cat == 1) {
						in1.putExtra("filepath", images2);
					}
					if (position_cat == 2) {
						in1.putExtra("filepath", images3);
					}
					if (position_cat == 3) {
						in1.putExtra("filepath", images4);
					}
					if (position_cat == 4) {
						in1.putExtra("filepath", images5);
					}
					if (position_cat == 5) {
						in1.putExtra("filepath", images6);
					}
					if (position_cat == 6) {
						in1.putExtra("filepath", images7);
					}
					in1.putExtras(bun);
					// The category screen checks for RESULT_OK before it forwards these extras to
					// its own caller.
					setResult(RESULT_OK, in1);
					finish();

				}
			});
		}

	}

	private String[] getImage1() throws IOException {

		String[] list = getAssets().list("01_attitide_bg_img");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://01_attitide_bg_img/" + list[i];
			img1.add(list[i]);
		}
		return list;
	}
	private String[] getImage2() throws IOException {

		String[] list = getAssets().list("02_love_bg_img");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://02_love_bg_img/" + list[i];
			img2.add(list[i]);
		}
		return list;
	}
	private String[] getImage3() throws IOException {

		String[] list = getAssets().list("03_sad_bg_img");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://03_sad_bg_img/" + list[i];
			img3.add(list[i]);
		}
		return list;
	}
	private String[] getImage4() throws IOException {

		String[] list = getAssets().list("04_bewafa_bg_img");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://04_bewafa_bg_img/" + list[i];
			img4.add(list[i]);
		}
		return list;
	}
	private String[] getImage5() throws IOException {

		String[] list = getAssets().list("05_dard_bg_img");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://05_dard_bg_img/" + list[i];
			img5.add(list[i]);
		}
		return list;
	}
	private String[] getImage6() throws IOException {

		String[] list = getAssets().list("06_happy_bg_img");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://06_happy_bg_img/" + list[i];
			img6.add(list[i]);
		}
		return list;
	}
	private String[] getImage7() throws IOException {

		String[] list = getAssets().list("07_friend_bg_img");

		for (int i = 0; i < list.length; i++) {
			list[i] = "assets://07_friend_bg_img/" + list[i];
			img7.add(list[i]);
		}
		return list;
	}


	/**
	 * Reads from the bg_img asset folder, not from the seven category folders. Returns null if
	 * opening fails or if the decoder cannot read the data.
	 */
	public Bitmap getBitmapFromAsset(String strName) {
		AssetManager assetManager = getAssets();

		InputStream istr;
		Bitmap bitmap = null;
		try {
			istr = assetManager.open("bg_img/" + strName);
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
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
	/**
	 * Finishes without setting a result, so the caller gets RESULT_CANCELED and does not forward
	 * anything.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Only the back id finishes the activity, and like a back press it sets no result.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

}
