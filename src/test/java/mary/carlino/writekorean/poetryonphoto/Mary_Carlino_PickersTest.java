/*
 * Tests each picker screen on its own (background categories and images, gradients, stickers and
 * the crop screen) and provides the static helpers that the editor test reuses. Each screen is
 * built through Robolectric with the main looper idled, grid cells are tapped through the
 * adapter's own cell view, and results are read from the activity's shadow. handBack moves a
 * finished screen's result to its caller, which is how the two-level background choice reaches the
 * category screen.
 */
package mary.carlino.writekorean.poetryonphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class Mary_Carlino_PickersTest {

	@After
	public void resetFlags() {
		// Only check and bmp are reset because no test here sets check1.
		Mary_Carlino_Utils.check = false;
		Mary_Carlino_CropImage_custom.bmp = null;
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup runs create, start and resume; idling the main looper then runs posted work, so
		// views are ready before the test touches them.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Taps the grid's cell at position, as a finger would. */
	static void tapCell(Activity activity, int gridId, int position) {
		GridView grid = (GridView) activity.findViewById(gridId);
		// A fresh cell view is built from the adapter, and the position serves as both position
		// and id; performItemClick calls the grid's item listener as a real tap would.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	/** Hands the result that screen set back to the activity that started it. */
	static void handBack(Activity caller, Intent started, Activity screen) {
		ShadowActivity shadow = shadowOf(screen);
		// Fails when a screen set a result but did not finish, because the caller would then never
		// receive it.
		assertTrue(screen.isFinishing());
		shadowOf(caller).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
	}

	@Test
	public void backgroundCategoryThenImage() {
		Activity category = start(Mary_Carlino_Background_category.class, new Intent());
		// Seven categories; index 6 of the static topic list is "friend".
		assertEquals(7, ((GridView) category.findViewById(R.id.grid_view1)).getAdapter().getCount());
		assertEquals("friend", Mary_Carlino_Background_category.topic.get(6));
		tapCell(category, R.id.grid_view1, 1);
		Intent started = shadowOf(category).getNextStartedActivityForResult().intent;
		assertEquals(Mary_Carlino_Background_img.class.getName(), started.getComponent().getClassName());

		Activity images = start(Mary_Carlino_Background_img.class, started);
		// Category 1 opens an images screen holding two images.
		assertEquals(2, ((GridView) images.findViewById(R.id.grid_view1)).getAdapter().getCount());
		tapCell(images, R.id.grid_view1, 1);
		handBack(category, started, images);

		ShadowActivity shadow = shadowOf(category);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		// The category screen passes on the image position (1), its own category position (1) and
		// that category's file names.
		assertEquals(1, shadow.getResultIntent().getIntExtra("position1", -1));
		assertEquals(1, shadow.getResultIntent().getIntExtra("position_cat", -1));
		assertArrayEquals(new String[] { "love_1.png", "love_2.png" }, shadow.getResultIntent().getStringArrayExtra("filepath1"));
		assertTrue(category.isFinishing());
	}

	@Test
	public void gradientReturnsItsChoice() {
		Activity gradient = start(Mary_Carlino_Gradient.class, new Intent());
		tapCell(gradient, R.id.grid_view1, 2);
		ShadowActivity shadow = shadowOf(gradient);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertEquals(2, shadow.getResultIntent().getIntExtra("position", -1));
		// Position 2 is the third cell, so index 2 of the returned file list is "gradient_03.png".
		assertEquals("gradient_03.png", shadow.getResultIntent().getStringArrayExtra("filepath")[2]);
	}

	private static int shown(Activity activity, int id) {
		// Reads the resource id the drawable was made from, so the pressed or unpressed state of a
		// category button is checked by resource.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void stickerCategoriesAndChoice() {
		Activity stickers = start(Mary_Carlino_Stickers_btn.class, new Intent());
		// On opening, fun is shown pressed and love unpressed.
		assertEquals(R.drawable.mary_carlino_fun_press, shown(stickers, R.id.fun));
		assertEquals(R.drawable.mary_carlino_love_unpress, shown(stickers, R.id.love));
		Menu menu = new RoboMenu(stickers);
		assertTrue(stickers.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		assertTrue(stickers.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

		// Tapping flower swaps the pressed states and fills the second grid with flower stickers,
		// as the folder name and file list show.
		stickers.findViewById(R.id.flower).performClick();
		assertEquals(R.drawable.mary_carlino_fun_unpress, shown(stickers, R.id.fun));
		assertEquals(R.drawable.mary_carlino_flower_press, shown(stickers, R.id.flower));
		tapCell(stickers, R.id.grid_view2, 1);
		ShadowActivity shadow = shadowOf(stickers);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertEquals(1, shadow.getResultIntent().getIntExtra("position", -1));
		assertEquals("flower_btn", shadow.getResultIntent().getStringExtra("folderName"));
		assertArrayEquals(new String[] { "flower_1.png", "flower_2.png" }, shadow.getResultIntent().getStringArrayExtra("filepath"));
	}

	/** A photo file for the crop screen, as the editor hands it on. */
	static String photoFile(Activity context) throws Exception {
		// The asset is copied to the cache directory because the crop screen takes a file path
		// through the "text" extra.
		File file = new File(context.getCacheDir(), "test.png");
		InputStream in = context.getAssets().open("02_love_bg_img/love_1.png");
		FileOutputStream out = new FileOutputStream(file);
		out.write(in.readAllBytes());
		out.close();
		return file.getPath();
	}

	private Activity crop() throws Exception {
		// Any activity serves as the context for photoFile; the gradient screen is used only for
		// its cache directory and assets.
		Activity anyScreen = start(Mary_Carlino_Gradient.class, new Intent());
		return start(Mary_Carlino_CropImage_custom.class, new Intent().putExtra("text", photoFile(anyScreen)));
	}

	@Test
	public void cropDoneSkipAndRotate() throws Exception {
		Activity crop = crop();
		crop.findViewById(R.id.rotate).performClick();
		// Idling lets work posted by the rotation finish before done reads the image.
		shadowOf(Looper.getMainLooper()).idle();
		crop.findViewById(R.id.done).performClick();
		Bitmap cropped = Mary_Carlino_CropImage_custom.bmp;
		assertNotNull(cropped);
		// The 160x240 photo, turned: the crop is wider than high.
		assertTrue(cropped.getHeight() > 0 && cropped.getHeight() < cropped.getWidth() && cropped.getWidth() <= 240);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		assertTrue(crop.isFinishing());

		crop = crop();
		crop.findViewById(R.id.rotate).performClick();
		crop.findViewById(R.id.skip).performClick();
		// Skip stores the uncropped bitmap bm in bmp as the same object.
		assertSame(Mary_Carlino_CropImage_custom.bm, Mary_Carlino_CropImage_custom.bmp);
		// The 160x240 photo, turned once, becomes 240 wide and 160 high, so a width of 240 shows
		// that skip keeps the rotation.
		assertEquals(240, Mary_Carlino_CropImage_custom.bmp.getWidth());
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
	}

	@Test
	public void cropWithCheckOrBackOpensTheEditor() throws Exception {
		// With check set, done starts the editor as a new activity as well as finishing.
		Mary_Carlino_Utils.check = true;
		Activity crop = crop();
		crop.findViewById(R.id.done).performClick();
		assertEquals(Mary_Carlino_MainActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
		assertTrue(crop.isFinishing());

		crop = crop();
		// check is still set here, since the reset runs only after the test, and back also starts
		// the editor and finishes.
		crop.onBackPressed();
		assertEquals(Mary_Carlino_MainActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
		assertTrue(crop.isFinishing());
	}
}
