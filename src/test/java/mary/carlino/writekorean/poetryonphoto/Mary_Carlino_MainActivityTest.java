/*
 * Drives the editor screen in Robolectric as a user would: it launches the editor from the
 * launcher intent, taps a button, and starts the screen the editor asked for with the intent it
 * recorded. It then acts in that screen, hands the screen's result back with handBack, and checks
 * what the editor now shows. The start, tapCell, handBack and photoFile helpers come from the
 * pickers test, so each flow here chains steps that file checks one screen at a time. Static
 * fields on Utils and the crop screen outlive any single activity, so they are reset after every
 * test.
 */
package mary.carlino.writekorean.poetryonphoto;

import static mary.carlino.writekorean.poetryonphoto.Mary_Carlino_PickersTest.handBack;
import static mary.carlino.writekorean.poetryonphoto.Mary_Carlino_PickersTest.start;
import static mary.carlino.writekorean.poetryonphoto.Mary_Carlino_PickersTest.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Mary_Carlino_MainActivityTest {
	/**
	 * Set by launch, or directly in the reopen test; tap and shown read it, so one of those must
	 * run first.
	 */
	private Activity editor;

	/**
	 * The flags and bitmap are static, so a test that sets check or check1 would otherwise change
	 * the flow of whichever test runs next in the same JVM.
	 */
	@After
	public void resetFlags() {
		Mary_Carlino_Utils.check = false;
		Mary_Carlino_Utils.check1 = false;
		Mary_Carlino_CropImage_custom.bmp = null;
	}

	/** Starts the editor as the launcher does. */
	private void launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Asserting the manifest routes the launcher intent to the editor means the test starts
		// exactly what the launcher would.
		assertEquals(Mary_Carlino_MainActivity.class.getName(), launcher.getComponent().getClassName());
		editor = start(Mary_Carlino_MainActivity.class, launcher);
	}

	/** Taps the editor's button and gives the intent of the screen it started. */
	private Intent tap(int id) {
		editor.findViewById(id).performClick();
		// Only the recorded intent is kept; receiveResult later matches the reply to the request
		// by this same intent.
		return shadowOf(editor).getNextStartedActivityForResult().intent;
	}

	private Bitmap shown(int id) {
		// Casts assume the view already holds a BitmapDrawable; an empty ImageView makes this
		// throw instead of returning null.
		return ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
	}

	@Test
	public void launcherShowsTheEditor() {
		launch();
		for (int id : new int[] { R.id.photo, R.id.sticker, R.id.text })
			assertEquals(View.VISIBLE, editor.findViewById(id).getVisibility());
		assertEquals("Photo", ((Button) editor.findViewById(R.id.photo_btn)).getText().toString());
		assertEquals("Text", ((Button) editor.findViewById(R.id.text_btn)).getText().toString());
	}

	@Test
	public void textComesBack() {
		launch();
		Intent started = tap(R.id.text_btn);
		// The editor opens the text screen with an empty "text" extra while its own text is still
		// empty.
		assertEquals("", started.getStringExtra("text"));
		Activity text = start(Mary_Carlino_Add_Text.class, started);
		// Tapping key xQ and then done makes the text screen return "ㅂ", which the editor must
		// then display.
		text.findViewById(R.id.xQ).performClick();
		text.findViewById(R.id.done).performClick();
		handBack(editor, started, text);
		assertEquals("ㅂ", ((TextView) editor.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void backgroundComesBack() {
		launch();
		Intent started = tap(R.id.background_btn);
		Activity category = start(Mary_Carlino_Background_category.class, started);
		// Cell 1 of the category grid leads to an images screen, whose cell 1 is then chosen;
		// results pass back in reverse order, images to category to editor.
		tapCell(category, R.id.grid_view1, 1);
		Intent startedImages = shadowOf(category).getNextStartedActivityForResult().intent;
		Activity images = start(Mary_Carlino_Background_img.class, startedImages);
		tapCell(images, R.id.grid_view1, 1);
		handBack(category, startedImages, images);
		handBack(editor, started, category);
		// The top-left pixel is compared with the colour of the chosen background image.
		assertEquals(0xFFEC407A, shown(R.id.photo).getPixel(0, 0));
	}

	@Test
	public void gradientComesBack() {
		launch();
		Intent started = tap(R.id.gradient_btn);
		Activity gradient = start(Mary_Carlino_Gradient.class, started);
		tapCell(gradient, R.id.grid_view1, 1);
		handBack(editor, started, gradient);
		assertEquals(0xFF8E24AA, shown(R.id.photo).getPixel(0, 0));
	}

	@Test
	public void stickerComesBack() {
		launch();
		Intent started = tap(R.id.sticker_btn);
		Activity stickers = start(Mary_Carlino_Stickers_btn.class, started);
		stickers.findViewById(R.id.love).performClick();
		tapCell(stickers, R.id.grid_view2, 1);
		handBack(editor, started, stickers);
		// The sticker is sampled at (48, 48) inside the image rather than at its corner.
		assertEquals(0xFFD81B60, shown(R.id.sticker).getPixel(48, 48));
	}

	@Test
	public void photoGoesThroughTheCropScreen() throws Exception {
		launch();
		Intent pick = tap(R.id.photo_btn);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		File picture = new File(Mary_Carlino_PickersTest.photoFile(editor));
		// Simulates the system picker returning a file Uri for a copied asset photo.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		// After a picked photo the editor does not show it at once but starts the crop screen for
		// a result.
		Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Mary_Carlino_CropImage_custom.class.getName(), started.getComponent().getClassName());
		Activity crop = start(Mary_Carlino_CropImage_custom.class, started);
		crop.findViewById(R.id.done).performClick();
		handBack(editor, started, crop);
		// assertSame proves the editor shows the very Bitmap object the crop screen left in its
		// static bmp field.
		assertSame(Mary_Carlino_CropImage_custom.bmp, shown(R.id.photo));
		assertEquals(0xFFAD1457, shown(R.id.photo).getPixel(0, 0));
	}

	@Test
	public void screensLeftWithoutAChoiceChangeNothing() {
		launch();
		Intent started = tap(R.id.text_btn);
		Activity text = start(Mary_Carlino_Add_Text.class, started);
		// Back without choosing; handBack still requires the screen to be finishing and passes on
		// whatever result it set.
		text.onBackPressed();
		handBack(editor, started, text);
		started = tap(R.id.gradient_btn);
		Activity gradient = start(Mary_Carlino_Gradient.class, started);
		gradient.onBackPressed();
		handBack(editor, started, gradient);
		assertEquals("", ((TextView) editor.findViewById(R.id.text)).getText().toString());
		// The photo view has no drawable at all, so shown cannot be used here.
		assertNull(((ImageView) editor.findViewById(R.id.photo)).getDrawable());
	}

	@Test
	public void textAndCropScreensReopenTheEditor() throws Exception {
		Activity text = start(Mary_Carlino_Add_Text.class, new Intent().putExtra("text", "시"));
		// With check1 set, done starts a new editor instead of only returning a result, and it
		// clears check1.
		Mary_Carlino_Utils.check1 = true;
		text.findViewById(R.id.done).performClick();
		assertFalse(Mary_Carlino_Utils.check1);
		assertFalse(text.isFinishing());
		// The editor built from that started intent shows the text that was passed into the text
		// screen.
		editor = start(Mary_Carlino_MainActivity.class, shadowOf(text).getNextStartedActivity());
		assertEquals("시", ((TextView) editor.findViewById(R.id.text)).getText().toString());

		// With check set, skip on the crop screen likewise starts the editor, which shows the
		// uncropped bitmap bm.
		Mary_Carlino_Utils.check = true;
		Activity crop = start(Mary_Carlino_CropImage_custom.class, new Intent().putExtra("text", Mary_Carlino_PickersTest.photoFile(text)));
		crop.findViewById(R.id.skip).performClick();
		editor = start(Mary_Carlino_MainActivity.class, shadowOf(crop).getNextStartedActivity());
		assertSame(Mary_Carlino_CropImage_custom.bm, shown(R.id.photo));
	}
}
