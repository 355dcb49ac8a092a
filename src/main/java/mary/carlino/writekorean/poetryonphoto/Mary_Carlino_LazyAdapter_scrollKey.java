package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The text screen's keyboard scroll list: the lazy image adapter under this name.
 */
public class Mary_Carlino_LazyAdapter_scrollKey extends Mary_Carlino_LazyAdapter_bg_img {

	public Mary_Carlino_LazyAdapter_scrollKey(Activity a, ArrayList<String> d) {
		super(a, d);
	}
}
