/*
 * Robolectric tests of the text screen, each opened through Mary_Carlino_PickersTest.start with
 * the given intent. They check the on-screen keys, the hiding of the keyboard, the font grid, the
 * colour wheel dialog, and what done, close and back hand back in the text extra that
 * Mary_Carlino_MainActivity.onActivityResult reads.
 */
package mary.carlino.writekorean.poetryonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.flask.colorpicker.Mary_Carlino_ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Mary_Carlino_Add_TextTest {
	private Activity activity;
	private EditText field;

	private void open(Intent intent) {
		activity = Mary_Carlino_PickersTest.start(Mary_Carlino_Add_Text.class, intent);
		// searchText is the field every test reads.
		field = (EditText) activity.findViewById(R.id.searchText);
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void keysTypeDeleteAndSwapLayers() {
		open(new Intent().putExtra("text", "가"));
		TextView counter = (TextView) activity.findViewById(R.id.searchText11);
		assertEquals("가", field.getText().toString());
		// The counter shows the field's length out of 200.
		assertEquals("1/200", counter.getText().toString());

		tap(R.id.xQ);
		tap(R.id.yA);
		tap(R.id.xSpace);
		// The keys add single jamo without composing them, so three taps make four characters.
		assertEquals("가ㅂㅡ ", field.getText().toString());
		assertEquals("4/200", counter.getText().toString());
		tap(R.id.xBack);
		// Each back removes one character, here the space and then ㅡ.
		tap(R.id.xBack);
		assertEquals("가ㅂ", field.getText().toString());

		Button num = (Button) activity.findViewById(R.id.xNum);
		num.performClick();
		// One click relabels the key ABC and makes xQ type 一; a second click relabels it 12# and
		// xE types ㄷ.
		assertEquals("ABC", num.getText().toString());
		tap(R.id.xQ);
		assertEquals("가ㅂ一", field.getText().toString());
		num.performClick();
		assertEquals("12#", num.getText().toString());
		tap(R.id.xE);
		assertEquals("가ㅂ一ㄷ", field.getText().toString());
	}

	@Test
	public void keyboardHidesAndShows() {
		open(new Intent());
		View keyboard = activity.findViewById(R.id.xK1);
		assertEquals(View.VISIBLE, keyboard.getVisibility());
		tap(R.id.xDone);
		// done hides the keyboard with INVISIBLE, which keeps its space, and a touch on the field
		// shows it again.
		assertEquals(View.INVISIBLE, keyboard.getVisibility());
		field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.VISIBLE, keyboard.getVisibility());
		tap(R.id.key_u);
		assertEquals(View.INVISIBLE, keyboard.getVisibility());
		tap(R.id.key_u);
		assertEquals(View.VISIBLE, keyboard.getVisibility());
	}

	@Test
	public void fontCellGivesTheFieldItsFont() {
		open(new Intent());
		GridView grid = (GridView) activity.findViewById(R.id.grid_view5);
		// Fifteen fonts, one cell each.
		assertEquals(15, grid.getAdapter().getCount());
		TextView cell = (TextView) grid.getAdapter().getView(4, null, grid);
		assertEquals("한국어", cell.getText().toString());
		grid.performItemClick(cell, 4, 4);
		Typeface chosen = field.getTypeface();
		assertEquals(cell.getTypeface(), chosen);
		// Cell 4 must map to font/style04.ttf and not to the next file, so cell position and font
		// index line up.
		assertEquals(Typeface.createFromAsset(activity.getAssets(), "font/style04.ttf"), chosen);
		assertNotEquals(Typeface.createFromAsset(activity.getAssets(), "font/style05.ttf"), chosen);
	}

	private AlertDialog colourDialogTouchedAt(float x, float y) {
		tap(R.id.color_f);
		// Running the main looper lets the dialog show and lay out, so the wheel has a size and
		// its circles exist before the touch.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		View wheel = find(dialog.getWindow().getDecorView());
		assertTrue(wheel.getWidth() > 0);
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() * x, wheel.getHeight() * y, 0));
		// The up event, not the down, makes the selection.
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wheel.getWidth() * x, wheel.getHeight() * y, 0));
		return dialog;
	}

	private static View find(View view) {
		// The search runs depth-first and returns the first picker view found, or null.
		if (view instanceof Mary_Carlino_ColorPickerView)
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	@Test
	public void colourWheelOkColoursTheFieldAndCancelLeavesIt() {
		open(new Intent());
		int before = field.getCurrentTextColor();
		// 0.99 of the width at half height lies beside the outer ring's circle at angle 0, the red
		// one.
		AlertDialog dialog = colourDialogTouchedAt(0.99f, 0.5f);
		// Cancel must leave the earlier colour in place.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before, field.getCurrentTextColor());

		dialog = colourDialogTouchedAt(0.99f, 0.5f);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK gives the field the wheel's red and closes the dialog.
		assertEquals(Color.RED, field.getCurrentTextColor());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void doneReturnsTheText() {
		open(new Intent().putExtra("text", "사랑"));
		tap(R.id.done);
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		// done returns RESULT_OK with the field's text and finishes.
		assertEquals("사랑", shadow.getResultIntent().getStringExtra("text"));
		assertTrue(activity.isFinishing());

		open(new Intent());
		tap(R.id.done);
		// With no text extra the field starts from its own default, and done returns that.
		assertEquals("मेरा नाम", shadowOf(activity).getResultIntent().getStringExtra("text"));
	}

	@Test
	public void closeAndBackLeave() {
		open(new Intent());
		tap(R.id.close);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

		open(new Intent().putExtra("text", "시"));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// Back reports RESULT_OK without a text extra, so the main screen's onActivityResult
		// leaves the text as it was; close reports RESULT_CANCELED.
		assertFalse(shadowOf(activity).getResultIntent().hasExtra("text"));
	}
}
