package com.flask.colorpicker.renderer;

/**
 * A wheel whose circles all keep one size.
 */
public class Mary_Carlino_SimpleColorWheelRenderer extends Mary_Carlino_AbsColorWheelRenderer {

    @Override
    public void draw() {
        drawRings(0f);
    }
}
