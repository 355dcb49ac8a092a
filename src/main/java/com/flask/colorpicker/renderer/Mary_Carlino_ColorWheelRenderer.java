/*
 * Contract for wheel renderers: each is configured with an option object, draws, and exposes its
 * option object and a list of color circles. The 0.025 gap is an implicit static constant shared
 * by every implementation.
 */
package com.flask.colorpicker.renderer;

import com.flask.colorpicker.Mary_Carlino_ColorCircle;

import java.util.List;

public interface Mary_Carlino_ColorWheelRenderer {

    float GAP_PERCENTAGE = 0.025f;

    void draw();

    void initWith(Mary_Carlino_ColorWheelRenderOption colorWheelRenderOption);

    Mary_Carlino_ColorWheelRenderOption getRenderOption();

    List<Mary_Carlino_ColorCircle> getColorCircleList();
}
