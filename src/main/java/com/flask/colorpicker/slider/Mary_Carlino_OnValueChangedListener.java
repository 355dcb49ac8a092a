package com.flask.colorpicker.slider;

/**
 * Class representing a callback, which can be used to obtain information
 * when the cursor was placed at a different position on the slider.
 */
public interface Mary_Carlino_OnValueChangedListener {

    /**
     * This method will be invoked when the current value was changed.
     *
     * @param value The new value.
     */
    void onValueChanged(float value);
}
