/*
 * Shows a square colour wheel and turns touches on it into a picked colour. Changing the wheel
 * type or density, and each size change, goes through drawColorWheel. That method fills the
 * renderer's render option, lets the renderer paint into a fresh bitmap and list its circles
 * again, and onDraw only copies that bitmap. onTouchEvent searches the same circle list, so
 * picture and list match only while every redraw goes through drawColorWheel.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.builder.Mary_Carlino_ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.Mary_Carlino_ColorWheelRenderOption;
import com.flask.colorpicker.renderer.Mary_Carlino_ColorWheelRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A square view that shows a colour wheel. A touch picks the colour of the nearest circle: while
 * the finger moves the colour-changed listeners hear of it, when it lifts the colour-selected ones.
 */
public class Mary_Carlino_ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private Mary_Carlino_ColorWheelRenderer renderer = Mary_Carlino_ColorWheelRendererBuilder.getRenderer(WHEEL_TYPE.FLOWER);
    /**
     * Ring count; drawColorWheel divides the half size by it, so a larger density gives more and
     * smaller circles.
     */
    private int density = 10;
    /**
     * Stays null until the view has a positive size, and onDraw draws nothing until then.
     */
    private Bitmap colorWheel;
    /**
     * Black until the first touch lands near a circle.
     */
    private int selectedColor = Color.BLACK;
    private final List<Mary_Carlino_OnColorChangedListener> colorChangedListeners = new ArrayList<Mary_Carlino_OnColorChangedListener>();
    private final List<Mary_Carlino_OnColorSelectedListener> listeners = new ArrayList<Mary_Carlino_OnColorSelectedListener>();

    public Mary_Carlino_ColorPickerView(Context context) {
        super(context);
    }

    /**
     * Before layout the redraw returns at once, and onSizeChanged draws the wheel later.
     */
    public void setWheelType(WHEEL_TYPE wheelType) {
        renderer = Mary_Carlino_ColorWheelRendererBuilder.getRenderer(wheelType);
        drawColorWheel();
    }

    public void setDensity(int density) {
        this.density = density;
        drawColorWheel();
    }

    public void addOnColorChangedListener(Mary_Carlino_OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(Mary_Carlino_OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width counts, so the view is square whatever height spec comes in.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawColorWheel();
    }

    /**
     * Lets the renderer draw the wheel into a bitmap of the view's size, which also refills its
     * circle list in view coordinates.
     */
    private void drawColorWheel() {
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0)
            return;
        colorWheel = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // For a 200 px view with density 5: half 100, cSize 100 / 5 / 2 = 10, strokeWidth 1.25,
        // maxRadius 100 - 15 = 85, so even a rim circle of one and a half cSize reaches only to
        // the edge.
        float half = size / 2f;
        Mary_Carlino_ColorWheelRenderOption option = renderer.getRenderOption();
        option.density = density;
        option.cSize = half / density / 2;
        option.strokeWidth = option.cSize / 8;
        option.maxRadius = half - option.cSize * 1.5f;
        option.alpha = 1;
        option.lightness = 1;
        option.targetCanvas = new Canvas(colorWheel);
        renderer.draw();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colorWheel != null)
            canvas.drawBitmap(colorWheel, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Mary_Carlino_ColorCircle nearest = null;
        double nearestDist = Double.MAX_VALUE;
        for (Mary_Carlino_ColorCircle circle : renderer.getColorCircleList()) {
            // Squared distances keep the order of distances, so no square root is needed; on a tie
            // the first listed circle wins, since the test is strict.
            double dist = circle.sqDist(event.getX(), event.getY());
            if (dist < nearestDist) {
                nearest = circle;
                nearestDist = dist;
            }
        }
        // With no circle listed the touch is not consumed.
        if (nearest == null)
            return false;
        selectedColor = nearest.getColor();
        // Only ACTION_UP counts as a choice; down, move and any other action go to the changed
        // listeners, so each move reports the colour under it and the lift reports the final one.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (Mary_Carlino_OnColorSelectedListener listener : listeners)
                listener.onColorSelected(selectedColor);
        } else {
            for (Mary_Carlino_OnColorChangedListener listener : colorChangedListeners)
                listener.onColorChanged(selectedColor);
        }
        return true;
    }
}
