package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The editor: a photo with a sticker and a text on it. Each button starts the screen that changes
 * one of them for a result, and the result is shown here.
 */
public class Mary_Carlino_MainActivity extends Activity {
	private static final int From_Text = 1, From_Background = 2, From_Gradient = 3,
			From_Sticker = 4, From_Gallery = 5, From_Crop = 6;
	/**
	 * The asset folder of each background category, in the order of position_cat.
	 */
	static final String[] bgFolders = { "01_attitide_bg_img", "02_love_bg_img", "03_sad_bg_img",
			"04_bewafa_bg_img", "05_dard_bg_img", "06_happy_bg_img", "07_friend_bg_img" };
	ImageView photo, sticker;
	TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mary_carlino_activity_main);
		photo = (ImageView) findViewById(R.id.photo);
		sticker = (ImageView) findViewById(R.id.sticker);
		text = (TextView) findViewById(R.id.text);

		// The text screen (with check1) and the crop screen (with check) open this screen anew.
		Bundle bun = getIntent().getExtras();
		if (bun != null)
			text.setText(bun.getString("text"));
		if (Mary_Carlino_CropImage_custom.bmp != null)
			photo.setImageBitmap(Mary_Carlino_CropImage_custom.bmp);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photo_btn:
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			startActivityForResult(pick, From_Gallery);
			break;
		case R.id.background_btn:
			startActivityForResult(new Intent(this, Mary_Carlino_Background_category.class), From_Background);
			break;
		case R.id.gradient_btn:
			startActivityForResult(new Intent(this, Mary_Carlino_Gradient.class), From_Gradient);
			break;
		case R.id.sticker_btn:
			startActivityForResult(new Intent(this, Mary_Carlino_Stickers_btn.class), From_Sticker);
			break;
		case R.id.text_btn:
			Intent in1 = new Intent(this, Mary_Carlino_Add_Text.class);
			in1.putExtra("text", text.getText().toString());
			startActivityForResult(in1, From_Text);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A screen that the user backed out of changes nothing.
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == From_Text && data != null && data.hasExtra("text")) {
			text.setText(data.getStringExtra("text"));
		} else if (requestCode == From_Background) {
			showAsset(photo, bgFolders[data.getIntExtra("position_cat", 0)] + "/"
					+ data.getStringArrayExtra("filepath1")[data.getIntExtra("position1", 0)]);
		} else if (requestCode == From_Gradient) {
			showAsset(photo, "gradient_bg/" + data.getStringArrayExtra("filepath")[data.getIntExtra("position", 0)]);
		} else if (requestCode == From_Sticker) {
			showAsset(sticker, data.getStringExtra("folderName") + "/"
					+ data.getStringArrayExtra("filepath")[data.getIntExtra("position", 0)]);
		} else if (requestCode == From_Gallery) {
			crop(data.getData());
		} else if (requestCode == From_Crop) {
			photo.setImageBitmap(Mary_Carlino_CropImage_custom.bmp);
		}
	}

	private void showAsset(ImageView view, String path) {
		try {
			InputStream in = getAssets().open(path);
			view.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the picked picture to the cache folder and hands that file's path to the crop screen.
	 */
	private void crop(Uri uri) {
		try {
			File file = new File(getCacheDir(), "photo");
			Mary_Carlino_Utils.copy(getContentResolver().openInputStream(uri), file);
			Intent in1 = new Intent(this, Mary_Carlino_CropImage_custom.class);
			in1.putExtra("text", file.getPath());
			startActivityForResult(in1, From_Crop);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
