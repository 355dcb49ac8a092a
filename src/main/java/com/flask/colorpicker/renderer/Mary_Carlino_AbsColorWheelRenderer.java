package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.flask.colorpicker.Mary_Carlino_ColorCircle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the render option and the circle list that the renderers share, and lays the rings that
 * they draw.
 */
public abstract class Mary_Carlino_AbsColorWheelRenderer implements Mary_Carlino_ColorWheelRenderer {
    protected Mary_Carlino_ColorWheelRenderOption colorWheelRenderOption;
    protected List<Mary_Carlino_ColorCircle> colorCircleList = new ArrayList<Mary_Carlino_ColorCircle>();

    @Override
    public void initWith(Mary_Carlino_ColorWheelRenderOption colorWheelRenderOption) {
        this.colorWheelRenderOption = colorWheelRenderOption;
        this.colorCircleList.clear();
    }

    @Override
    public Mary_Carlino_ColorWheelRenderOption getRenderOption() {
        if (colorWheelRenderOption == null)
            colorWheelRenderOption = new Mary_Carlino_ColorWheelRenderOption();
        return colorWheelRenderOption;
    }

    @Override
    public List<Mary_Carlino_ColorCircle> getColorCircleList() {
        return colorCircleList;
    }

    /**
     * Draws density rings from the centre out to maxRadius and lists their circles again. The hue
     * follows the angle and the saturation the ring. A circle's radius is cSize at the middle ring;
     * growth 0 keeps that size everywhere, growth 1 takes it from half at the centre to one and a
     * half at the rim.
     */
    protected void drawRings(float growth) {
        Mary_Carlino_ColorWheelRenderOption option = getRenderOption();
        Canvas canvas = option.targetCanvas;
        float centreX = canvas.getWidth() / 2f;
        float centreY = canvas.getHeight() / 2f;
        float gap = canvas.getWidth() * GAP_PERCENTAGE;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float[] hsv = new float[3];

        colorCircleList.clear();
        for (int ring = 0; ring < option.density; ring++) {
            float part = option.density > 1 ? (float) ring / (option.density - 1) : 0;
            float distance = option.maxRadius * part;
            float size = option.cSize * (1 + growth * (part - 0.5f));
            int count = Math.max(1, (int) (2 * Math.PI * distance / (2 * size + gap)));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float x = centreX + (float) (distance * Math.cos(angle));
                float y = centreY + (float) (distance * Math.sin(angle));
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = part;
                hsv[2] = option.lightness;
                int color = Color.HSVToColor(Math.round(option.alpha * 255), hsv);
                paint.setColor(color);
                canvas.drawCircle(x, y, size - option.strokeWidth, paint);
                colorCircleList.add(new Mary_Carlino_ColorCircle(x, y, color));
            }
        }
    }
}
