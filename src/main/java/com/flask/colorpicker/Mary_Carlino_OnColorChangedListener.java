/*
 * Callback interface that is handed the new color as an int when it is notified of a change.
 */
package com.flask.colorpicker;

public interface Mary_Carlino_OnColorChangedListener {
    void onColorChanged(int newColor);
}
