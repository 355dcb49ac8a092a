/*
 * Launches the main screen through Robolectric's full lifecycle and prints the visible views'
 * texts and named images depth-first. It then draws the window into a bitmap and writes it to
 * target/screen.png. Native graphics mode makes the bitmap hold real pixels.
 */
package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start in its host here: the launch a phone does, then what the screen shows, and
 * target/screen.png. Not a test; run it with mvn -q test -Dtest=Mary_Carlino_Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Mary_Carlino_Launch {

	@Test
	public void launch() throws Exception {
		// setup runs create, start and resume and makes the activity visible, so the decor view
		// has a size.
		Activity activity = Robolectric.buildActivity(Mary_Carlino_MainActivity.class).setup().get();
		View decor = activity.getWindow().getDecorView();
		print(decor);
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		// The path is relative to the working directory, and the target folder must already exist.
		FileOutputStream out = new FileOutputStream("target/screen.png");
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/screen.png");
	}

	private void print(View view) {
		// An invisible or gone view is skipped along with its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// TextView covers its subclasses, such as buttons and edit fields; an ImageView is named
		// only if it has an id, since getResourceEntryName needs one.
		if (view instanceof TextView)
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		else if (view instanceof ImageView && view.getId() != View.NO_ID)
			System.out.println("ImageView: " + view.getResources().getResourceEntryName(view.getId()));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
