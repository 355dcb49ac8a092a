/*
 * Robolectric tests with native graphics, so bitmaps hold real pixels. The first test drives each
 * renderer straight onto a 200 px bitmap. The second builds a 200 px picker view, touches it and
 * records what each listener hears.
 */
package com.flask.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.builder.Mary_Carlino_ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.Mary_Carlino_ColorWheelRenderOption;
import com.flask.colorpicker.renderer.Mary_Carlino_ColorWheelRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Mary_Carlino_ColorWheelTest {

    @Test
    public void eachWheelTypeDrawsCirclesOfDifferentColours() {
        for (Mary_Carlino_ColorPickerView.WHEEL_TYPE type : Mary_Carlino_ColorPickerView.WHEEL_TYPE.values()) {
            Mary_Carlino_ColorWheelRenderer renderer = Mary_Carlino_ColorWheelRendererBuilder.getRenderer(type);
            Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Mary_Carlino_ColorWheelRenderOption option = renderer.getRenderOption();
            // Outer centres lie 88 from the middle at 100, and circles are at most 12, so the ring
            // stays on the 200 px bitmap.
            option.density = 6;
            option.cSize = 8;
            option.strokeWidth = 1;
            option.maxRadius = 88;
            option.alpha = 1;
            option.lightness = 1;
            option.targetCanvas = new Canvas(bitmap);
            renderer.draw();

            List<Mary_Carlino_ColorCircle> circles = renderer.getColorCircleList();
            Set<Integer> colours = new HashSet<Integer>();
            for (Mary_Carlino_ColorCircle circle : circles) {
                colours.add(circle.getColor());
                // The drawn radius, size minus strokeWidth, is at least 3 here, so the pixel under
                // a rounded centre is the circle's own colour.
                assertEquals(type + " draws each circle it lists", circle.getColor(),
                        bitmap.getPixel(Math.round(circle.getX()), Math.round(circle.getY())));
            }
            assertTrue(type + " lists many colours", colours.size() > 20);
            // Ring 0 sits at distance 0, so drawRings gives it one circle with saturation 0 at
            // full lightness, which is white.
            assertEquals("the centre is white", Color.WHITE, circles.get(0).getColor());
        }
    }

    @Test
    public void touchPicksTheNearestCircleAndTellsTheListeners() {
        Mary_Carlino_ColorPickerView view = new Mary_Carlino_ColorPickerView(RuntimeEnvironment.getApplication());
        view.setWheelType(Mary_Carlino_ColorPickerView.WHEEL_TYPE.CIRCLE);
        view.setDensity(5);
        // onMeasure ignores the height spec, and the size change from layout draws the wheel:
        // cSize 10, maxRadius 85, rings at 0, 21.25, 42.5, 63.75 and 85.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 200, 200);
        final List<Integer> changed = new ArrayList<Integer>();
        final List<Integer> selected = new ArrayList<Integer>();
        view.addOnColorChangedListener(new Mary_Carlino_OnColorChangedListener() {
            @Override
            public void onColorChanged(int newColor) {
                changed.add(newColor);
            }
        });
        view.addOnColorSelectedListener(new Mary_Carlino_OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                selected.add(selectedColor);
            }
        });

        // The touch lies 13 squared units from the white centre circle at (100, 100), far nearer
        // than ring 1.
        touch(view, MotionEvent.ACTION_DOWN, 103, 98);
        // The outer ring's circle at angle 0 sits at (185, 100) with hue 0 and saturation 1, which
        // is pure red.
        touch(view, MotionEvent.ACTION_MOVE, 199, 101);
        assertEquals(List.of(Color.WHITE, Color.RED), changed);
        assertTrue(selected.isEmpty());
        // Straight below the centre is angle 90 on screen, since y grows downward; the 10 degree
        // slack covers where that ring's circles happen to fall.
        touch(view, MotionEvent.ACTION_UP, 101, 190);
        assertEquals(1, selected.size());
        assertEquals(selected.get(0).intValue(), view.getSelectedColor());
        assertEquals(90f, hue(view.getSelectedColor()), 10f);
        // The lift went only to the selected listener.
        assertEquals(List.of(Color.WHITE, Color.RED), changed);
    }

    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    static void touch(View view, int action, float x, float y) {
        // obtain takes down time, event time, action, x, y and meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
