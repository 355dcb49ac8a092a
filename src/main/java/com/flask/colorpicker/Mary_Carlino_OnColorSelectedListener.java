/*
 * Callback interface that is handed the selected color as a single int.
 */
package com.flask.colorpicker;

public interface Mary_Carlino_OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
