/*
 * A HorizontalScrollView that adds nothing; its one constructor takes attributes, so layouts can
 * inflate it.
 */
package mary.carlino.writekorean.poetryonphoto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A view that scrolls its content horizontally.
 */
public class Mary_Carlino_HorizontalListView extends HorizontalScrollView {

	public Mary_Carlino_HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
