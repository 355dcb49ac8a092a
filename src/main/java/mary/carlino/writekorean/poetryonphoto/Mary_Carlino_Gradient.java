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

public class Mary_Carlino_Gradient extends Activity {

	String[] images, images1;
	String[] colStrArr1;
	String[] mArray0, mArray01, mArray1, mArray11, mArray21, mArray3, mArray4, mArray41;
	Bitmap[] mBitArray;
	Cursor mCursor, mCursor1;
	Mary_Carlino_kwote_DatabaseHelper dbhelper;
	TextView label;
	ListView lv1;
	int size;
	public static ArrayList<String> img = new ArrayList<String>();
	public static ArrayList<String> topic = new ArrayList<String>();
	GridView gv;
	public static Bitmap bmp;
	public static Mary_Carlino_LazyAdapter_bg_img ad;
	protected static final int ALERT_EDIT = 0;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mary_carlino_activity_gradient);

        // The lists are static and getImage appends to img, so without clearing, each reopening
        // would show every gradient again.
        topic.clear();
        img.clear();


		gv = (GridView) findViewById(R.id.grid_view1);
        AssetManager assets = getAssets();
		try {
			// images1 keeps the unprefixed names that go back in the result; if listing fails it
			// stays null.
			images1 = assets.list("gradient_bg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // getImage fills img as a side effect, so it must run before the adapter is built
            // below.
            images = getImage();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ad = new Mary_Carlino_LazyAdapter_bg_img(this,img);
        gv.setAdapter(ad);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                Intent in1 = new Intent();
                in1.putExtra("position", position);
                in1.putExtra("filepath", images1);
                setResult(RESULT_OK, in1);
                finish();

            }

        });


    }
	private String[] getImage() throws IOException {
		String[] files = getAssets().list("gradient_bg");
		for (int i = 0; i < files.length; i++) {

            files[i] = "assets://gradient_bg/"
                    + files[i];

			img.add(files[i]);
		}
		return files;
	}
    private Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = getAssets();
        Bitmap bitmap = null;
        InputStream istr;
        try {
            // Reads from the bg_img folder, not gradient_bg; on an IOException the method returns
            // null.
            istr = assetManager.open("bg_img/" + strName);

            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();

        } catch (IOException e) {
            e.printStackTrace();

        }
        return bitmap;
    }

	/**
	 * Copies in order; a null array throws a NullPointerException in the loop.
	 */
	public static ArrayList<String> convertStringArrayToArraylist(String[] strArr) {
		ArrayList<String> stringList = new ArrayList<String>();
		for (String s : strArr) {
			stringList.add(s);
		}
		return stringList;
	}
	@Override
	public void onBackPressed() {
		// No result is set, so the caller receives RESULT_CANCELED.
		finish();
	}

	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}

	}
}
