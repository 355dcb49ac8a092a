package com.flask.colorpicker.renderer;

/**
 * A wheel whose circles grow from the centre toward the rim.
 */
public class Mary_Carlino_FlowerColorWheelRenderer extends Mary_Carlino_AbsColorWheelRenderer {

    @Override
    public void draw() {
        drawRings(1f);
    }
}
