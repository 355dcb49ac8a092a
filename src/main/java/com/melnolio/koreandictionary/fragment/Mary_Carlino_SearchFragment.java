/*
 * Hosts a text-entry screen with its own on-screen Hangul keyboard. onCreateView builds 52
 * character keys plus space, done, backspace and mode keys, sizes them from the window width,
 * loads the letter set and shows this keyboard instead of the system one. Every key click reaches
 * onClick, which appends the key's tag to the EditText, deletes its last character, hides the
 * keyboard or swaps between the letter and symbol sets. Toolbar icons toggle the keyboard, set the
 * text color, choose a preview font from a grid, close the screen, or pass the typed text on under
 * the "text" key. mEt, both keyboard layouts and the grid adapter are static; they are set in
 * onCreateView and nulled in onDestroy, so static calls such as disableKeyboard only work between
 * those two.
 */
package com.melnolio.koreandictionary.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.Mary_Carlino_ColorPickerView;
import com.flask.colorpicker.Mary_Carlino_OnColorChangedListener;
import com.flask.colorpicker.Mary_Carlino_OnColorSelectedListener;
import com.flask.colorpicker.builder.Mary_Carlino_ColorPickerClickListener;
import com.flask.colorpicker.builder.Mary_Carlino_ColorPickerDialogBuilder;
import com.melnolio.koreandictionary.widget.Mary_Carlino_KeyboardButton;

import java.io.IOException;
import java.util.ArrayList;

import mary.carlino.writekorean.poetryonphoto.Mary_Carlino_Add_Text;
import mary.carlino.writekorean.poetryonphoto.Mary_Carlino_Custom_Text_Adapter;
import mary.carlino.writekorean.poetryonphoto.Mary_Carlino_HorizontalListView;
import mary.carlino.writekorean.poetryonphoto.Mary_Carlino_LazyAdapter_scrollKey;
import mary.carlino.writekorean.poetryonphoto.Mary_Carlino_MainActivity;
import mary.carlino.writekorean.poetryonphoto.Mary_Carlino_Utils;
import mary.carlino.writekorean.poetryonphoto.R;

public class Mary_Carlino_SearchFragment extends Fragment implements View.OnTouchListener, View.OnClickListener,
View.OnFocusChangeListener, AdapterView.OnItemClickListener
{

	/**
	 * Of these arrays, only fontNames, keyboardImages and fontFiles are filled in this class, all
	 * from asset folder listings in onCreateView.
	 */
	String[] fontNames, extraScrollNames, keyboardImages, fontFiles,
			extraFontFiles, scrollNames;
	private View rootView;
	GridView gv;
	ListView lv;
	Typeface previewTypeface, previewTypeface1;
	TextView mtext;
	Mary_Carlino_HorizontalListView hv;
	/**
	 * Static so that the static disableKeyboard can reach them; mLayout and mKLayout are always
	 * shown or hidden together.
	 */
	private static RelativeLayout mKLayout, mLayout;
	/**
	 * Shared lists of asset paths: img is filled by getKeyboardImages, img1 by getFontUrls and
	 * img2 by getFont3dUrls, each with the prefixes those methods add.
	 */
	public static ArrayList<String> img = new ArrayList<String>(),
			img1 = new ArrayList<String>(),
			img2 = new ArrayList<String>();
	public static ArrayList<String> diff = new ArrayList<String>(),
			font11 = new ArrayList<String>();
	AssetManager assetManager;
	/**
	 * Static so other classes can read the typed text; it is null after onDestroy.
	 */
	public static EditText mEt;
	/**
	 * text holds the field's contents as read by the done icon, after an empty field has been
	 * replaced by the placeholder; text1 always gets that placeholder.
	 */
	public static String text, text1;
	public static Mary_Carlino_Custom_Text_Adapter ad;
	public static Mary_Carlino_LazyAdapter_scrollKey ad1;
	private Mary_Carlino_KeyboardButton[] mKeys;
	private int mWindowWidth, keyWidth;
	private boolean isEdit = false, isEdit1 = false;
	private String mUpper = "upper";
	private String mLower = "lower";
	/**
	 * Request code passed to startActivityForResult when the done icon starts the main activity.
	 */
	protected static final int From_Shayri = 0;
	ImageView close_h, color_h, done_h, key_h;
	private Mary_Carlino_KeyboardButton mBdone, mBChange, mBack, mBSpace,
			mNum;
	private SharedPreferences settings;
	/**
	 * Read from the "eng_filipino_flag" preference, default true; enableHindiKeyboard uses it to
	 * choose between the custom keyboard and the system keyboard.
	 */
	boolean flagEnFl = true;
	/**
	 * Indexed directly by the font grid's click position, so entry p is the font for grid item p;
	 * positions 10, 11 and 12 all load style10.ttf.
	 */
	public static String[] fontFromAsset = { "font/style00.ttf",
			"font/style01.ttf", "font/style02.ttf", "font/style03.ttf",
			"font/style04.ttf", "font/style05.ttf", "font/style06.ttf",
			"font/style07.ttf", "font/style08.ttf", "font/style09.ttf",
			"font/style10.ttf", "font/style10.ttf", "font/style10.ttf",
			"font/style11.ttf", "font/style12.ttf", "font/style13.ttf",
			"font/style14.ttf" };
	public static String[] fontFromAsset1 = { "font_3d/sty00.ttf",
			"font_3d/sty01.ttf" };
	/**
	 * One label per key: entry i becomes both the text and the tag of mKeys[i]. It has exactly 52
	 * entries, the length of mKeys; a longer array would overrun mKeys in changeSmallLetters.
	 */
	String[] smallLetters = { "ㅂ", "ㅈ", "ㄷ", "ㄱ", "ㅅ", "ㅛ", "ㅕ", "ㅑ", "ㅐ", "ㅔ",

			"ㅁ", "ㄴ", "ㅇ", "ㄹ", "ㅎ", "ㅗ", "ㅓ", "ㅏ", "ㅣ", "ㅋ", "ㅌ", "ㅊ", "ㅍ",

			"ㅠ", "ㅜ", "ㅡ", "ㅃ", "ㅉ", "ㄸ", "ㄲ", "ㅆ", "ㅛ", "ㅕ", "ㅑ", "ㅒ", "ㅖ",

			"ㅁ", "ㄴ", "ㅇ", "ㄹ", "ㅎ", "ㅗ", "ㅓ", "ㅏ", "ㅣ", "ㅋ", "ㅌ", "ㅊ", "ㅍ",
			"ㅠ", "ㅜ", "ㅡ" };

	/**
	 * The second key set, mapped onto mKeys index by index like smallLetters and also exactly 52
	 * long; ten numeral glyphs come first, then punctuation and symbols.
	 */
	String[] numSymbols = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "零",

			"!", ")", "'", "#", "$", "%", "&", "*", "?", "/", "+", "-", "@", "(",

			"\"", "_", "=", "]", "[", "<", ">", "|", "€", "^", "®", "¥", ".", ">?",

			"¡", "¢", "\\", "¿", "@/", "#", "$", "%", ">>", "¶", "«", "µ", "//", ":" };
	int flag = 0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.mary_carlino_search, container,
				false);

		// Keeps the system keyboard from opening on its own, since the custom keyboard takes its
		// place.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		settings = PreferenceManager.getDefaultSharedPreferences(getActivity());

		flagEnFl = settings.getBoolean("eng_filipino_flag", true);

		mEt = (EditText) rootView.findViewById(R.id.searchText);
		mtext = (TextView) rootView.findViewById(R.id.searchText11);
		mLayout = (RelativeLayout) rootView.findViewById(R.id.xK1);
		mKLayout = (RelativeLayout) rootView.findViewById(R.id.xKeyBoard);
		gv = (GridView) rootView.findViewById(R.id.grid_view5);
		key_h = (ImageView) rootView.findViewById(R.id.key_u);
		color_h = (ImageView) rootView.findViewById(R.id.color_f);
		done_h = (ImageView) rootView.findViewById(R.id.done);
		close_h = (ImageView) rootView.findViewById(R.id.close);

		// The lists are static and outlive the view, so they are emptied before being refilled;
		// without this a second onCreateView would add its entries twice, e.g. 30 grid items
		// instead of 15.
		img.clear();
		img1.clear();
		font11.clear();
		diff.clear();
		// setKeys must run first: it fills mKeys, mNum and the other key fields and measures
		// mWindowWidth, which every row setter and changeSmallLetters read.
		setKeys();
		setForthrow();
		setFifthrow();
		setFirstrow();
		setSecondrow();
		setThirdrow();
		setSeventhrow();
		// The keyboard starts on the letter set, which leaves mNum labelled "12#" with tag "num",
		// so its first press switches to symbols.
		changeSmallLetters();
		changeSmallTags();
		hideDefaultKeyboard();
		enableKeyboard();

		// Touching the field shows the custom keyboard again; see onTouch.
		mEt.setOnTouchListener(this);

		mEt.addTextChangedListener(new text_count());

		// Text passed in by the starting activity under "text" prefills the field and, through the
		// watcher just added, updates the counter.
		final Bundle extras = getActivity().getIntent().getExtras();
		if (extras != null) {

			mEt.setText(extras.getString("text"));
		}

		assetManager = getActivity().getAssets();

		// Each listing is wrapped separately, so a failed listing leaves only its own array null
		// and setup continues.
		try {

			keyboardImages = getKeyboardImages();
		} catch (IOException e) {

			e.printStackTrace();
		}

		try {
			fontNames = assetManager.list("font");
		} catch (IOException e) {

			e.printStackTrace();
		}

		try {

			fontFiles = getFontUrls();
		} catch (IOException e) {

			e.printStackTrace();
		}

		// Fifteen identical sample words, one grid cell each; the grid position chosen maps onto
		// fontFromAsset.
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		font11.add("한국어");
		ad = new Mary_Carlino_Custom_Text_Adapter(getActivity(),
				font11);

		gv.setAdapter(ad);

		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// Loads the asset font on every click and applies it to the whole field, not just
				// to new text.
				previewTypeface = Typeface.createFromAsset(getActivity()
						.getAssets(), fontFromAsset[position]);
				mEt.setTypeface(previewTypeface);
			}
		});

		key_h.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// flag is read from the keyboard's visibility on each press, so one press hides a
				// keyboard that setup or a touch showed and shows one that the done key hid.
				flag = mKLayout.getVisibility() == View.VISIBLE ? 1 : 0;
				if (flag == 0) {
					hideDefaultKeyboard();
					enableKeyboard();

					flag = 1;
				} else if (flag == 1) {
					hideDefaultKeyboard();
					disableKeyboard();

					flag = 0;
				}
			}
		});

		color_h.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens a colour wheel with density 12. Live changes are only logged; the field's
				// colour changes only when "ok" is pressed.
				Mary_Carlino_ColorPickerDialogBuilder
						.with(getActivity())
						.wheelType(Mary_Carlino_ColorPickerView.WHEEL_TYPE.FLOWER)
						.density(12)
						.setOnColorChangedListener(
								new Mary_Carlino_OnColorChangedListener() {
									@Override
									public void onColorChanged(
											int selectedColor) {
										// Handle on color change
										Log.d("ColorPicker",
												"onColorChanged: 0x"
														+ Integer
																.toHexString(selectedColor));
									}
								}).setOnColorSelectedListener(
								new Mary_Carlino_OnColorSelectedListener() {

									@Override
									public void onColorSelected(int selectedColor) {

									}
								}).setPositiveButton("ok",
								new Mary_Carlino_ColorPickerClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog,
											int selectedColor,
											Integer[] allColors) {

										// Applies the chosen colour to all text in the field.
										changeTextColor(selectedColor);

										if (allColors != null) {
											int colorCount = 0;
											StringBuilder sb = null;
											for (Integer color : allColors) {
											}
											if (colorCount != 0) {
												Toast.makeText(
														getActivity(),
														sb.toString(),
														Toast.LENGTH_SHORT)
														.show();
											}
										}
									}

								})
						.setNegativeButton("cancel",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.cancel();
									}

								}).build().show();

			}
		});

		done_h.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// An empty field is first filled with a fixed placeholder, so the text passed on
				// is never empty.
				text = mEt.getText().toString();
				if (text.equals("")) {

					mEt.setText("मेरा नाम");

				}
				text1 = "मेरा नाम";

				// Read again so that text holds the placeholder when one was just set.
				text = mEt.getText().toString();
				// Mary_Carlino_Utils.check1 selects the route: when true, the main activity is
				// started with the text and the flag is cleared, so the next press takes the else
				// branch and returns the text as this activity's result instead.
				if (Mary_Carlino_Utils.check1) {
					Intent in1 = new Intent();
					Bundle bun = new Bundle();

					text = mEt.getText().toString();
					bun.putString("text", text);

					in1.putExtras(bun);
					Mary_Carlino_Utils.check1 = false;
					in1.setClass(getActivity(), Mary_Carlino_MainActivity.class);
					startActivityForResult(in1, From_Shayri);
				} else {

					Intent in1 = new Intent();
					Bundle bun = new Bundle();

					text = mEt.getText().toString();
					bun.putString("text", text);

					in1.putExtras(bun);

					// The caller receives RESULT_OK with the text under "text", and this screen
					// closes.
					getActivity().setResult(Activity.RESULT_OK, in1);
					getActivity().finish();
				}

			}
		});

		close_h.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes without setting a result here.
				getActivity().finish();

			}

		});

		return rootView;
	}

	private void changeTextColor(int selectedColor) {

		mEt.setTextColor(selectedColor);
	}

	/**
	 * Not a Fragment callback; the host must call it. It returns RESULT_OK with an intent that
	 * carries no "text" extra and then closes the activity.
	 */
	public void onBackPressed() {
		Intent in1 = new Intent();
		in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().setResult(Activity.RESULT_OK, in1);
		getActivity().finish();

	}

	/**
	 * Returning true consumes every touch on the field, so the EditText's own touch handling, such
	 * as moving the cursor, does not run; each touch only shows the custom keyboard.
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		if (v == mEt) {
			enableKeyboard();
		}
		return true;
	}

	private String[] getKeyboardImages() throws IOException {
		String[] files = getActivity().getAssets().list("KeyBoard_scroll");
		for (int i = 0; i < files.length; i++) {
			files[i] = "assets://KeyBoard_scroll/" + files[i];
			img.add(files[i]);
		}
		return files;
	}

	/**
	 * Same as getKeyboardImages for the font folder, adding to img1.
	 */
	private String[] getFontUrls() throws IOException {
		String[] files = getActivity().getAssets().list("font");
		for (int i = 0; i < files.length; i++) {
			files[i] = "assets://font/" + files[i];
			img1.add(files[i]);
		}
		return files;
	}

	private String[] getFont3dUrls() throws IOException {
		String[] files = getActivity().getAssets().list("font_3d");
		for (int i = 0; i < files.length; i++) {
			files[i] = "font_3d/" + files[i];
			img2.add(files[i]);
		}
		return files;
	}

	/**
	 * Every key, including space, runs this handler. Any view other than done, backspace or mode
	 * sets isEdit and appends its tag; done hides the keyboard, backspace deletes, and mode swaps
	 * key sets.
	 */
	@Override
	public void onClick(View v) {
		if (v != mBdone && v != mBack && v != mNum) {
			isEdit = true;
			addText(v);
		} else if (v == mBdone)
			disableKeyboard();
		else if (v == mBack)
			backspace(v);
		else if (v == mNum) {
			// The tag is read once, before either branch runs. After the "num" branch sets the tag
			// to "ABC", the second check still sees "num", so one press switches only once.
			final String nTag = (String) mNum.getTag();
			if (nTag.equals("num")) {
				changeSyNuLetters();
				changeSyNuTags();
			}
			if (nTag.equals("ABC")) {
				changeSmallLetters();
				changeSmallTags();
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v == mEt && hasFocus)
			isEdit = true;
	}

	/**
	 * Appends the tag, not the shown text, so changeSmallTags and changeSyNuTags decide what is
	 * typed; a view with no tag adds nothing.
	 */
	private void addText(View v) {
		if (isEdit) {
			final String tag = (String) v.getTag();
			if (tag != null)
				mEt.append(tag);
		}
	}

	/**
	 * Does nothing until isEdit is set, which happens on the first character key press or on a
	 * focus event. It rewrites the field without its last char, e.g. "abc" becomes "ab", and
	 * append leaves the cursor at the end.
	 */
	private void backspace(View v) {
		if (isEdit) {
			final CharSequence typed = mEt.getText();
			if (typed != null && typed.length() > 0) {
				mEt.setText("");
				mEt.append(typed.subSequence(0, typed.length() - 1));
			}
		}
	}

	/**
	 * Relabels all 52 keys with the letter set and labels the mode key "12#"; changeSmallTags sets
	 * the tags to match.
	 */
	private void changeSmallLetters() {
		for (int i = 0; i < smallLetters.length; i++) {
			mKeys[i].setText(smallLetters[i]);
		}
		mNum.setText("12#");
	}

	private void changeSmallTags() {
		for (int i = 0; i < smallLetters.length; i++)
			mKeys[i].setTag(smallLetters[i]);
		mNum.setTag("num");
	}

	private void changeSyNuLetters() {
		for (int i = 0; i < numSymbols.length; i++)
			mKeys[i].setText(numSymbols[i]);
		mNum.setText("ABC");
	}

	private void changeSyNuTags() {
		for (int i = 0; i < numSymbols.length; i++)
			mKeys[i].setTag(numSymbols[i]);
		mNum.setTag("ABC");
	}

	/**
	 * Shows both keyboard layouts; disableKeyboard sets them INVISIBLE rather than GONE, so they
	 * keep their space in the layout.
	 */
	private void enableKeyboard() {
		mLayout.setVisibility(View.VISIBLE);
		mKLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Static, and it reads the static layouts, so calling it after onDestroy has nulled them
	 * throws.
	 */
	public static void disableKeyboard() {
		mLayout.setVisibility(View.INVISIBLE);
		mKLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Asks the input method service to hide the system keyboard for the window that holds the
	 * field.
	 */
	private void hideDefaultKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(mEt.getWindowToken(), 0);
	}

	/**
	 * Keys 0 to 9 plus key 50 make an 11-key row, so each gets a width of one eleventh; a
	 * 1080-pixel-wide window gives 1080 / 11 = 98 each, with the remainder dropped.
	 */
	private void setForthrow() {
		keyWidth = mWindowWidth / 11;
		mKeys[0].setLayoutParams(keyWidth, 50);
		mKeys[1].setLayoutParams(keyWidth, 50);
		mKeys[2].setLayoutParams(keyWidth, 50);
		mKeys[3].setLayoutParams(keyWidth, 50);
		mKeys[4].setLayoutParams(keyWidth, 50);
		mKeys[5].setLayoutParams(keyWidth, 50);
		mKeys[6].setLayoutParams(keyWidth, 50);
		mKeys[7].setLayoutParams(keyWidth, 50);
		mKeys[8].setLayoutParams(keyWidth, 50);
		mKeys[9].setLayoutParams(keyWidth, 50);

		// Key 50 sits in this row, so it gets the same one-eleventh width.
		mKeys[50].setLayoutParams(keyWidth, 50);
	}

	private void setFifthrow() {
		keyWidth = mWindowWidth / 11;
		mKeys[10].setLayoutParams(keyWidth, 50);
		mKeys[11].setLayoutParams(keyWidth, 50);
		mKeys[12].setLayoutParams(keyWidth, 50);
		mKeys[13].setLayoutParams(keyWidth, 50);
		mKeys[14].setLayoutParams(keyWidth, 50);
		mKeys[15].setLayoutParams(keyWidth, 50);
		mKeys[16].setLayoutParams(keyWidth, 50);
		mKeys[17].setLayoutParams(keyWidth, 50);
		mKeys[18].setLayoutParams(keyWidth, 50);
		mKeys[19].setLayoutParams(keyWidth, 50);

		// As with key 50, key 51 joins this row and gets the same width.
		mKeys[51].setLayoutParams(keyWidth, 50);
	}

	/**
	 * Rows built from this method onward use one tenth of the width; a 1080-pixel window gives 108
	 * per key.
	 */
	private void setFirstrow() {
		keyWidth = mWindowWidth / 10;
		mKeys[20].setLayoutParams(keyWidth, 50);
		mKeys[21].setLayoutParams(keyWidth, 50);
		mKeys[22].setLayoutParams(keyWidth, 50);
		mKeys[23].setLayoutParams(keyWidth, 50);
		mKeys[24].setLayoutParams(keyWidth, 50);
		mKeys[25].setLayoutParams(keyWidth, 50);
		mKeys[26].setLayoutParams(keyWidth, 50);
		mKeys[27].setLayoutParams(keyWidth, 50);
		mKeys[28].setLayoutParams(keyWidth, 50);
	}

	private void setSecondrow() {
		keyWidth = mWindowWidth / 10;

		mKeys[29].setLayoutParams(keyWidth, 50);
		mKeys[30].setLayoutParams(keyWidth, 50);
		mKeys[31].setLayoutParams(keyWidth, 50);
		mKeys[32].setLayoutParams(keyWidth, 50);
		mKeys[33].setLayoutParams(keyWidth, 50);
		mKeys[34].setLayoutParams(keyWidth, 50);
		mKeys[35].setLayoutParams(keyWidth, 50);
		mKeys[36].setLayoutParams(keyWidth, 50);
		mKeys[37].setLayoutParams(keyWidth, 50);
		mKeys[38].setLayoutParams(keyWidth, 50);
	}

	private void setThirdrow() {
		keyWidth = mWindowWidth / 10;
		mKeys[39].setLayoutParams(keyWidth, 50);
		mKeys[40].setLayoutParams(keyWidth, 50);
		mKeys[41].setLayoutParams(keyWidth, 50);
		mKeys[42].setLayoutParams(keyWidth, 50);
		mKeys[43].setLayoutParams(keyWidth, 50);
		mKeys[44].setLayoutParams(keyWidth, 50);
		mKeys[45].setLayoutParams(keyWidth, 50);
		mKeys[46].setLayoutParams(keyWidth, 50);
		mKeys[47].setLayoutParams(keyWidth, 50);
		mKeys[48].setLayoutParams(keyWidth, 50);
		mKeys[49].setLayoutParams(keyWidth, 50);
	}

	/**
	 * Sizes the bottom row in key units: space is 5 keys wide, the mode key 2, done and backspace
	 * 1.5 each, 10 units in all. With keyWidth 108, space is 540, the mode key is 216, and done
	 * and backspace are (int) 162.0 = 162.
	 */
	private void setSeventhrow() {
		keyWidth = mWindowWidth / 10;
		mBSpace.setLayoutParams(keyWidth * 5, 50);
		mKeys[29].setLayoutParams(keyWidth, 50);
		mKeys[30].setLayoutParams(keyWidth, 50);
		mKeys[31].setLayoutParams(keyWidth, 50);
		mNum.setLayoutParams(keyWidth * 2, 50);

		mBdone.setLayoutParams((int) (keyWidth * 1.5), 50);
		mBdone.setBackgroundResource(R.drawable.mary_carlino_down_arrow);

		mBack.setLayoutParams((int) (keyWidth * 1.5), 50);
		mBack.setBackgroundResource(R.drawable.mary_carlino_left_arrow);

	}

	/**
	 * Width comes from the default display. The 52 slots are filled from layout ids and each slot
	 * must be found: the click loop below calls setOnClickListener on every slot.
	 */
	private void setKeys() {

		mWindowWidth = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();

		mKeys = new Mary_Carlino_KeyboardButton[52];
		mKeys[0] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xQ);
		mKeys[1] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xW);
		mKeys[2] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xE);
		mKeys[3] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xR);
		mKeys[4] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xT);
		mKeys[5] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xY);
		mKeys[6] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xU);
		mKeys[7] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xI);
		mKeys[8] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xO);
		mKeys[9] = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xP);

		mKeys[10] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xL);
		mKeys[11] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xA);
		mKeys[12] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xS);
		mKeys[13] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xD);
		mKeys[14] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xF);
		mKeys[15] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xG);
		mKeys[16] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xH);
		mKeys[17] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xJ);
		mKeys[18] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xK);

		mKeys[19] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xS1);

		mKeys[20] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xS2);
		mKeys[21] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xZ);
		mKeys[22] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xX);
		mKeys[23] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xC);
		mKeys[24] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xV);
		mKeys[25] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xB);
		mKeys[26] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xN);
		mKeys[27] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xM);

		mKeys[28] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xS3);

		mKeys[29] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xS4);
		mKeys[30] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xS5);
		mKeys[31] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xAA);
		mKeys[32] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xBB);
		mKeys[33] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xCC);
		mKeys[34] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xDD);
		mKeys[35] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xEE);
		mKeys[36] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xFF);
		mKeys[37] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xGG);
		mKeys[38] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xHH);

		mKeys[39] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xII);
		mKeys[40] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xJJ);
		mKeys[41] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xKK);
		mKeys[42] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xLL);
		mKeys[43] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xMM);
		mKeys[44] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xNN);
		mKeys[45] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xOO);
		mKeys[46] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xPP);
		mKeys[47] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xQQ);
		mKeys[48] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xRR);
		mKeys[49] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xSS);

		mKeys[50] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xTT);
		mKeys[51] = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.yA);

		mBSpace = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xSpace);
		mBdone = (Mary_Carlino_KeyboardButton) rootView
				.findViewById(R.id.xDone);

		mBack = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xBack);
		mNum = (Mary_Carlino_KeyboardButton) rootView.findViewById(R.id.xNum);
		// All keys share this fragment as their one click listener; onClick tells them apart by
		// identity.
		for (int i = 0; i < mKeys.length; i++) {
			mKeys[i].setOnClickListener(this);
		}
		mBSpace.setOnClickListener(this);
		mBdone.setOnClickListener(this);
		mBack.setOnClickListener(this);
		mNum.setOnClickListener(this);
	}

	/**
	 * Keeps the counter label in step with the field.
	 */
	class text_count implements TextWatcher {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Shows the current length in chars against 200; e.g. 12 characters read "12/200".
			mtext.setText(s.length() + "/200");
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}

	}

	/**
	 * Returns a fixed number and reads no state.
	 */
	public static int getResult() {
		return 28098;
	}

	/**
	 * onDestroyView runs before onDestroy, so mEt is still set when the system keyboard is hidden
	 * here.
	 */
	@Override
	public void onDestroyView() {
		hideDefaultKeyboard();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// The static views and adapter would outlive this fragment, so the references are dropped
		// here.
		mEt = null;
		mLayout = null;
		mKLayout = null;
		ad = null;
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * When the preference flag is true, it re-registers the custom keyboard's listeners and makes
	 * the field take no system keyboard input; when false, it hands the field back to the system
	 * keyboard.
	 */
	public void enableHindiKeyboard() {

		if (flagEnFl) {
			// TYPE_NULL stops the system keyboard from editing the field, so only the custom keys
			// change the text. A click on the field itself goes to onClick, where it counts as a
			// character key and appends the field's tag if it has one.
			mEt.setInputType(InputType.TYPE_NULL);
			try {
				for (int i = 0; i < mKeys.length; i++) {
					mKeys[i].setOnClickListener(this);
				}
				mBSpace.setOnClickListener(this);
				mBdone.setOnClickListener(this);
				mBack.setOnClickListener(this);
				mNum.setOnClickListener(this);
				mEt.setOnTouchListener(this);
				mEt.setOnFocusChangeListener(this);
				mEt.setOnClickListener(this);
			} catch (Exception e) {
				Log.w(getClass().getName(), e.toString());
			}

		} else {
			// Removing the touch, focus and click listeners lets the field's normal handling and
			// the system keyboard work again, and the custom keyboard is hidden.
			mEt.setInputType(InputType.TYPE_CLASS_TEXT);
			mEt.setOnTouchListener(null);
			mEt.setOnFocusChangeListener(null);
			mEt.setOnClickListener(null);
			disableKeyboard();
		}
	}

	/**
	 * Hides the static header view held by Mary_Carlino_Add_Text.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Mary_Carlino_Add_Text.rlMainHeader.setVisibility(View.GONE);

	}

}
