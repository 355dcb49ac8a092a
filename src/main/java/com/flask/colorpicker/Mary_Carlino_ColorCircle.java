package com.flask.colorpicker;

/**
 * One circle that a renderer drew: its centre and its colour.
 */
public class Mary_Carlino_ColorCircle {
    private final float x, y;
    private final int color;

    public Mary_Carlino_ColorCircle(float x, float y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getColor() {
        return color;
    }

    /**
     * Squared distance from the centre to the point (x, y).
     */
    public double sqDist(float x, float y) {
        double dx = this.x - x;
        double dy = this.y - y;
        return dx * dx + dy * dy;
    }
}
