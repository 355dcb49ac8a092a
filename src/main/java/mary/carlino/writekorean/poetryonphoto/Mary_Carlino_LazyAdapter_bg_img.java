/*
 * Each cell is an ImageView that the shared Universal Image Loader fills. The first adapter built
 * initialises the loader with defaults, and getView reuses a recycled cell or makes one that spans
 * the full width and stands 100 dp high.
 */
package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Grid adapter with a cell per assets:// URI, each image shown through Universal Image Loader.
 */
public class Mary_Carlino_LazyAdapter_bg_img extends ArrayAdapter<String> {

	public Mary_Carlino_LazyAdapter_bg_img(Activity a, ArrayList<String> d) {
		super(a, 0, d);
		// Several subclasses share one loader, so only the first constructor initialises it.
		if (!ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(a.getApplicationContext()));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(getContext());
			// The height is 100 dp in pixels: at density 2 the cell is 200 px high.
			image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					(int) (100 * getContext().getResources().getDisplayMetrics().density)));
			image.setPadding(4, 4, 4, 4);
		}
		ImageLoader.getInstance().displayImage(getItem(position), image);
		return image;
	}
}
