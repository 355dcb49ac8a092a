package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The stickers' grid: the lazy image adapter under this name.
 */
public class Mary_Carlino_LazyAdpter_sticker extends Mary_Carlino_LazyAdapter_bg_img {

	public Mary_Carlino_LazyAdpter_sticker(Activity a, ArrayList<String> d) {
		super(a, d);
	}
}
