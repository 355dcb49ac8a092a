/*
 * Maps a wheel type to a new renderer instance on every call. FLOWER yields the flower renderer,
 * CIRCLE yields the simple renderer, and any other constant raises an exception instead of
 * returning null.
 */
package com.flask.colorpicker.builder;

import com.flask.colorpicker.Mary_Carlino_ColorPickerView;
import com.flask.colorpicker.renderer.Mary_Carlino_AbsColorWheelRenderer;
import com.flask.colorpicker.renderer.Mary_Carlino_ColorWheelRenderer;
import com.flask.colorpicker.renderer.Mary_Carlino_FlowerColorWheelRenderer;
import com.flask.colorpicker.renderer.Mary_Carlino_SimpleColorWheelRenderer;

public class Mary_Carlino_ColorWheelRendererBuilder {

    /**
     * A null wheelType throws NullPointerException at the switch, because a Java switch on an enum
     * reads the constant's ordinal.
     */
    public static Mary_Carlino_ColorWheelRenderer getRenderer(Mary_Carlino_ColorPickerView.WHEEL_TYPE wheelType) {
        Mary_Carlino_AbsColorWheelRenderer renderer;
        switch (wheelType) {
            case FLOWER:
                renderer = new Mary_Carlino_FlowerColorWheelRenderer();
                break;
            case CIRCLE:
                renderer = new Mary_Carlino_SimpleColorWheelRenderer();
                break;
            // Reached only by enum constants not handled above, so the caller gets an
            // IllegalArgumentException and never a null renderer.
            default:
                throw new IllegalArgumentException("wrong WHEEL_TYPE");
        }

        return renderer;
    }
}
