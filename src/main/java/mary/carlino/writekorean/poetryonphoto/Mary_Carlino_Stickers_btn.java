/*
 * Shows a grid of sticker images from one of six asset folders and hands the user's pick back to
 * the calling activity. onCreate and each category tap in onClick follow the same steps: reset the
 * category icons with set_btn, mark the chosen icon pressed, clear that category's static list,
 * refill it through the matching getImage method and put it in a new sticker adapter on the grid.
 * A grid tap puts the tapped position, that folder's name array and the folder name into a result
 * intent with RESULT_OK and finishes. The back view and the back key finish without setting a
 * result.
 */
package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class Mary_Carlino_Stickers_btn extends Activity {

	int position;

	Cursor mCursor, mCursor1;
	public static ArrayList<String> img = new ArrayList<String>();
	public static ArrayList<String> img2 = new ArrayList<String>();
	/**
	 * Static path lists, one per folder: img0 fun_btn, img1 love_btn, img2 emoji_btn, img3
	 * food_btn, img4 flower_btn, img5 birthday_btn. They are shared by every instance and the
	 * getImage methods only append, so each list is cleared before it is refilled.
	 */
	public static ArrayList<String> img0 = new ArrayList<String>();
	public static ArrayList<String> img1 = new ArrayList<String>();

	public static ArrayList<String> img3 = new ArrayList<String>();
	public static ArrayList<String> img4 = new ArrayList<String>();
	public static ArrayList<String> img5 = new ArrayList<String>();
	public static ArrayList<String> img6 = new ArrayList<String>();
	public static ArrayList<String> img7 = new ArrayList<String>();
	public static ArrayList<String> img8 = new ArrayList<String>();
	public static ArrayList<String> img9 = new ArrayList<String>();
	public static ArrayList<String> img10 = new ArrayList<String>();
	public static ArrayList<String> img11 = new ArrayList<String>();
	public static ArrayList<String> img12 = new ArrayList<String>();
	public static ArrayList<String> img13 = new ArrayList<String>();
	public static ArrayList<String> img14 = new ArrayList<String>();
	public static ArrayList<String> img15 = new ArrayList<String>();

	public static ArrayList<String> topic = new ArrayList<String>();
	/**
	 * Adapter currently on the grid; a new one replaces it on every category switch.
	 */
	public static Mary_Carlino_LazyAdpter_sticker ad;
	public static Mary_Carlino_LazyAdapter_scroll ad1;
	String[] mArray01;
	String[] mArray0;
	String[] mArray11;
	String[] mArray1;
	String[] mArray21;
	String[] mArray3;
	String[] mArray41;
	String[] mArray4;
	/**
	 * Name arrays from AssetManager.list; the one the current grid listener reads is sent back as
	 * the "filepath" extra.
	 */
	String[] images, images0;
	String[] colStrArr1;
	String[] images01, images1, images2, images21, images3, images31,
			images4, images5, images6, images7, images8, images9, images10,
			images11, images12, images13, images14, images15;
	String[] hscrll;
	public static Bitmap bmp;
	Mary_Carlino_kwote_DatabaseHelper dbhelper;

	/**
	 * Copies the array into a new list in the same order; an empty array gives an empty list, and
	 * a null array throws NullPointerException from the for-each loop.
	 */
	public static ArrayList<String> convertStringArrayToArraylist(String[] str) {
		ArrayList<String> stringList = new ArrayList<String>();

		for (String name : str) {
			stringList.add(name);

		}

		return stringList;

	}

	private String[] getImage0() throws IOException {
		AssetManager assetManager = getAssets();
		String[] files = assetManager.list("fun_btn");
		for (int j = 0; j < files.length; j++) {
			files[j] = "assets://fun_btn/" + files[j];
			img0.add(files[j]);
		}

		return files;
	}

	/**
	 * Same steps as getImage0, for love_btn into img1.
	 */
	private String[] getImage1() throws IOException {
		AssetManager assetManager = getAssets();
		String[] files = assetManager.list("love_btn");
		for (int j = 0; j < files.length; j++) {
			files[j] = "assets://love_btn/" + files[j];
			img1.add(files[j]);
		}

		return files;
	}

	/**
	 * Same steps as getImage0, for emoji_btn into img2.
	 */
	private String[] getImage2() throws IOException {
		AssetManager assetManager = getAssets();
		String[] files = assetManager.list("emoji_btn");
		for (int j = 0; j < files.length; j++) {
			files[j] = "assets://emoji_btn/" + files[j];
			img2.add(files[j]);
		}

		return files;
	}

	/**
	 * Same steps as getImage0, for food_btn into img3.
	 */
	private String[] getImage3() throws IOException {
		AssetManager assetManager = getAssets();
		String[] files = assetManager.list("food_btn");
		for (int j = 0; j < files.length; j++) {
			files[j] = "assets://food_btn/" + files[j];
			img3.add(files[j]);
		}

		return files;
	}

	/**
	 * Same steps as getImage0, for flower_btn into img4.
	 */
	private String[] getImage4() throws IOException {
		AssetManager assetManager = getAssets();
		String[] files = assetManager.list("flower_btn");
		for (int j = 0; j < files.length; j++) {
			files[j] = "assets://flower_btn/" + files[j];
			img4.add(files[j]);
		}

		return files;
	}

	/**
	 * Same steps as getImage0, for birthday_btn into img5.
	 */
	private String[] getImage5() throws IOException {
		AssetManager assetManager = getAssets();
		String[] files = assetManager.list("birthday_btn");
		for (int j = 0; j < files.length; j++) {
			files[j] = "assets://birthday_btn/" + files[j];
			img5.add(files[j]);
		}

		return files;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mary_carlino_activity_stickers);

		// findViewById needs the layout set first; every view that set_btn and onClick use later
		// is looked up here.
		back = (ImageView) findViewById(R.id.back);

		gv = (GridView) findViewById(R.id.grid_view2);

		fun = (ImageView) findViewById(R.id.fun);
		love = (ImageView) findViewById(R.id.love);
		emoji = (ImageView) findViewById(R.id.emoji);
		food = (ImageView) findViewById(R.id.food);
		birthday = (ImageView) findViewById(R.id.birthday);
		flower = (ImageView) findViewById(R.id.flower);

		assetManager = getAssets();

		// Empties lists left by an earlier instance; only img0 is refilled here, and the others
		// are cleared again when their category is chosen.
		topic.clear();
		img.clear();
		img0.clear();
		img1.clear();
		img2.clear();
		img3.clear();
		img4.clear();
		img5.clear();
		// set_btn resets all six icons and fun is then marked pressed; swapping the two calls
		// would overwrite the pressed image.
		set_btn();
		fun.setImageResource(R.drawable.mary_carlino_fun_press);

		try {
			// images0 comes from its own list call and is the array sent back on a tap, while
			// getImage0 fills img0 for the grid. If list throws, the trace is printed and images0
			// stays null, so the filepath extra is null.
			images0 = assetManager.list("fun_btn");
		} catch (IOException e) {

			e.printStackTrace();
		}
		try {
			images01 = getImage0();
		} catch (IOException e) {

			e.printStackTrace();
		}

		// Fun is the default category, so the grid opens on img0.
		ad = new Mary_Carlino_LazyAdpter_sticker(Mary_Carlino_Stickers_btn.this,
				img0);
		gv.setAdapter(ad);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The caller gets the tapped cell position, the bare folder name and the name
				// array; setResult comes before finish so the result reaches it.
				Intent in1 = new Intent();

				in1.putExtra("position", position);
				in1.putExtra("filepath", images0);

				in1.putExtra("folderName", "fun_btn");

				setResult(RESULT_OK, in1);

				finish();
			}
		});
	}

	AssetManager assetManager;
	ImageView back;
	GridView gv;
	HorizontalScrollView hv;
	ListView lv;
	ListView lv1;
	ImageView fun, love, emoji, birthday, flower, food;
	TextView label;
	Bitmap[] mBitArray;
	int size;

	/**
	 * Dispatches on the clicked view's id. The checks are separate ifs, but the ids differ, so at
	 * most one branch runs. Each category branch replaces both the adapter and the item listener,
	 * so a tap reports the category now shown.
	 */
	public void onClick(View v) {

		// Finishes without setResult, so the caller gets RESULT_CANCELED.
		if (v.getId() == R.id.back) {
			finish();
		}
		if (v.getId() == R.id.fun) {

			set_btn();
			fun.setImageResource(R.drawable.mary_carlino_fun_press);
			// Cleared before getImage0 appends, or each tap on fun would repeat every sticker.
			img0.clear();
			try {
				images0 = assetManager.list("fun_btn");

			} catch (IOException e) {

				e.printStackTrace();
			}
			try {
				images01 = getImage0();
			} catch (IOException e) {

				e.printStackTrace();
			}
			ad = new Mary_Carlino_LazyAdpter_sticker(
					Mary_Carlino_Stickers_btn.this, img0);
			gv.setAdapter(ad);
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					Intent in1 = new Intent();

					in1.putExtra("position", position);
					in1.putExtra("filepath", images0);

					in1.putExtra("folderName", "fun_btn");

					setResult(RESULT_OK, in1);
					finish();

				}
			});

		}
		// Same steps for love_btn; images1 comes from its own list call and is sent as filepath.
		if (v.getId() == R.id.love) {
			set_btn();
			love.setImageResource(R.drawable.mary_carlino_love_press);
			img1.clear();
			try {
				images1 = assetManager.list("love_btn");
			} catch (IOException e) {

				e.printStackTrace();
			}
			try {
				images11 = getImage1();
			} catch (IOException e) {

				e.printStackTrace();
			}
			ad = new Mary_Carlino_LazyAdpter_sticker(
					Mary_Carlino_Stickers_btn.this, img1);
			gv.setAdapter(ad);
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					Intent in11 = new Intent();

					in11.putExtra("position", position);
					in11.putExtra("folderName", "love_btn");
					in11.putExtra("filepath", images1);

					setResult(RESULT_OK, in11);
					finish();

				}
			});

		}

		// Same steps for emoji_btn, with images2 sent as filepath.
		if (v.getId() == R.id.emoji) {
			set_btn();
			emoji.setImageResource(R.drawable.mary_carlino_emoji_press);
			img2.clear();
			try {
				images2 = assetManager.list("emoji_btn");
			} catch (IOException e) {

				e.printStackTrace();
			}
			try {
				images21 = getImage2();
			} catch (IOException e) {

				e.printStackTrace();
			}
			ad = new Mary_Carlino_LazyAdpter_sticker(
					Mary_Carlino_Stickers_btn.this, img2);
			gv.setAdapter(ad);
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					Intent in21 = new Intent();

					in21.putExtra("position", position);
					in21.putExtra("folderName", "emoji_btn");
					in21.putExtra("filepath", images2);

					setResult(RESULT_OK, in21);
					finish();

				}
			});

		}

		// Food lists and fills in one try block, so if list throws, getImage3 is skipped and img3
		// stays empty.
		if (v.getId() == R.id.food) {

			set_btn();
			food.setImageResource(R.drawable.mary_carlino_food_press);

			img3.clear();

			try {
				images3 = assetManager.list("food_btn");
				images31 = getImage3();
			} catch (IOException e) {

				e.printStackTrace();
			}

			ad = new Mary_Carlino_LazyAdpter_sticker(
					Mary_Carlino_Stickers_btn.this, img3);
			gv.setAdapter(ad);
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					Intent in31 = new Intent();

					in31.putExtra("position", position);
					in31.putExtra("folderName", "food_btn");
					in31.putExtra("filepath", images3);

					setResult(RESULT_OK, in31);
					finish();

				}
			});

		}

		// Flower stores its names in images0, so after this branch images0 holds flower_btn names,
		// and the new listener sends them with folderName flower_btn.
		if (v.getId() == R.id.flower) {
			set_btn();
			flower.setImageResource(R.drawable.mary_carlino_flower_press);
			img4.clear();
			try {
				images0 = assetManager.list("flower_btn");
				images11 = getImage4();
			} catch (IOException e) {

				e.printStackTrace();
			}
			ad = new Mary_Carlino_LazyAdpter_sticker(
					Mary_Carlino_Stickers_btn.this, img4);
			gv.setAdapter(ad);
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					Intent in1 = new Intent();

					in1.putExtra("position", position);
					in1.putExtra("folderName", "flower_btn");
					in1.putExtra("filepath", images0);

					setResult(RESULT_OK, in1);
					finish();

				}
			});

		}
		// Birthday also stores its names in images0, which matches the listener it installs.
		if (v.getId() == R.id.birthday) {
			set_btn();
			birthday.setImageResource(R.drawable.mary_carlino_bithday_press);
			img5.clear();
			try {
				images0 = assetManager.list("birthday_btn");
				images11 = getImage5();
			} catch (IOException e) {

				e.printStackTrace();
			}
			ad = new Mary_Carlino_LazyAdpter_sticker(
					Mary_Carlino_Stickers_btn.this, img5);
			gv.setAdapter(ad);
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					Intent in1 = new Intent();

					in1.putExtra("position", position);
					in1.putExtra("folderName", "birthday_btn");
					in1.putExtra("filepath", images0);
					setResult(RESULT_OK, in1);
					finish();

				}
			});

		}

	}

	/**
	 * Puts all six category icons into their unpressed drawables; callers then set only the chosen
	 * icon to its pressed drawable.
	 */
	public void set_btn() {
		fun.setImageResource(R.drawable.mary_carlino_fun_unpress);
		love.setImageResource(R.drawable.mary_carlino_love_unpress);
		emoji.setImageResource(R.drawable.mary_carlino_emoji_unpress);
		flower.setImageResource(R.drawable.mary_carlino_flower_unpress);
		food.setImageResource(R.drawable.mary_carlino_food_unpress);
		birthday.setImageResource(R.drawable.mary_carlino_bithday_unpress);

	}

	protected static final int ALERT_EDIT = 0;
	private static final int PICK_CONTACT_REQUEST = 0;

	/**
	 * Finishes without a result, so the caller sees RESULT_CANCELED, as with the back view.
	 */
	public void onBackPressed() {
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mary_carlino_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed with no action; any other item goes to the default
		// handling.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
