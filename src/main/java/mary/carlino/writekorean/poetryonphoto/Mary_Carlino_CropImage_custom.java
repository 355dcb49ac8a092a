package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;

/**
 * Crop screen that holds the photo and hands the result on through the static field bmp rather
 * than through intent extras.
 */
public class Mary_Carlino_CropImage_custom extends Activity{
	CropImageView iv;
	ImageView skip,done,rotate;
	String item;
	public static  Bitmap bm,bmp, resize;
	private static final int From_Crop = 10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mary_carlino_activity_crop_image);
		skip = (ImageView) findViewById(R.id.skip);
		done = (ImageView) findViewById(R.id.done);
		rotate = (ImageView) findViewById(R.id.rotate);
		iv = (CropImageView) findViewById(R.id.imageView1);
		Bundle bun = getIntent().getExtras();
		if (bun != null) {
			item = bun.getString("text");
			// The "text" extra is treated as a file path; decodeFile returns null for an
			// unreadable path, leaving nothing to crop.
			bm = BitmapFactory.decodeFile(item); //whole photo is a bitmap
			iv.setImageBitmap(bm);

		}
	}

	public void onClick(View view) {
		if (view.getId() == (R.id.skip)){
			// Skip passes the whole photo on uncropped, turned as the rotate button left it.
			bmp = bm;
			Intent in1 = new Intent();
			Bundle bun = new Bundle();

			if (Mary_Carlino_Utils.check) {
				// open the main screen with the uncropped image
				in1.setClass(getBaseContext(), Mary_Carlino_MainActivity.class);
				in1.putExtras(bun);
				startActivityForResult(in1, From_Crop);
				finish();
			} else {
				// return to the calling activity
				setResult(RESULT_OK);
				finish();
			}
		}

		else if(view.getId() == R.id.done){
			// The crop is taken from the photo as the rotate button left it.
			bmp = iv.getCroppedImage();

			Intent in1 = new Intent();
			Bundle bun = new Bundle();

			if (Mary_Carlino_Utils.check) {
				// open the main screen with the cropped image
				in1.setClass(getBaseContext(), Mary_Carlino_MainActivity.class);
				in1.putExtras(bun);
				startActivityForResult(in1, From_Crop);
				finish();
			} else {
				// return to the calling activity
				setResult(RESULT_OK);
				finish();
			}
		}

		else if(view.getId() == R.id.rotate){
			bmp = bm;
			// Turns the photo itself by 90 degrees per tap, so done and skip pass it on as shown.
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
			iv.setImageBitmap(bm);
		}

	}

	public static int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}


	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), Mary_Carlino_MainActivity.class);
		startActivity(i);
		finish();
	}
}
