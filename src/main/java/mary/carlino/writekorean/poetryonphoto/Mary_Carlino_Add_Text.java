/*
 * Hosts a search fragment and sends back presses to it. onCreate puts the fragment into the flMain
 * container with a replace transaction, and onBackPressed looks it up again by that container id.
 */
package mary.carlino.writekorean.poetryonphoto;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RelativeLayout;

import com.melnolio.koreandictionary.fragment.Mary_Carlino_SearchFragment;

@SuppressLint("NewApi")
public class Mary_Carlino_Add_Text extends FragmentActivity{
	public static RelativeLayout rlMainHeader, rlMain;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.mary_carlino_activity_add__text);
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			Mary_Carlino_SearchFragment fragment = new Mary_Carlino_SearchFragment();
			fragmentTransaction.replace(R.id.flMain, fragment);
			fragmentTransaction.commit();

		}

		/**
		 * Does not call super, so the activity closes only if the fragment's own handler does so.
		 * The cast needs flMain to still hold a search fragment.
		 */
		@Override
		public void onBackPressed() {
			((Mary_Carlino_SearchFragment) getSupportFragmentManager().findFragmentById(R.id.flMain)).onBackPressed();
		}

}
