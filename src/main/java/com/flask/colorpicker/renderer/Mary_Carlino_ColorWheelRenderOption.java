/*
 * Mutable holder of drawing parameters, including the target canvas, that is passed to a wheel
 * renderer.
 */
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;

public class Mary_Carlino_ColorWheelRenderOption {
    public int density;
    public float maxRadius;
    public float strokeWidth;
    public float cSize;
    public Canvas targetCanvas;
    public float alpha;
    public float lightness;
}
