/*
 * Callback for a picker dialog click that receives the dialog, the last selected color and an
 * Integer array of values.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface Mary_Carlino_ColorPickerClickListener {

    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] values);
}
