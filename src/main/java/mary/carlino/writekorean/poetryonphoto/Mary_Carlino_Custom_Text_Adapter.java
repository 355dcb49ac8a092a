package mary.carlino.writekorean.poetryonphoto;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melnolio.koreandictionary.fragment.Mary_Carlino_SearchFragment;

import java.util.ArrayList;

/**
 * The font grid: each cell shows its label in the font that a click on it gives the text, the one
 * at its position in Mary_Carlino_SearchFragment.fontFromAsset.
 */
public class Mary_Carlino_Custom_Text_Adapter extends ArrayAdapter<String> {

	public Mary_Carlino_Custom_Text_Adapter(Activity a, ArrayList<String> d) {
		super(a, android.R.layout.simple_list_item_1, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView label = (TextView) super.getView(position, convertView, parent);
		label.setGravity(Gravity.CENTER);
		label.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
				Mary_Carlino_SearchFragment.fontFromAsset[position]));
		return label;
	}
}
