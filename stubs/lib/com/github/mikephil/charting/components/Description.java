// Replacement for MPAndroidChart (com.github.mikephil.charting), not served by any reachable registry: the chart's caption text.
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Empty by default here, while MPAndroidChart's Description starts with the text "Description
     * Label".
     */
    private String text = "";
    private float textSize = 8f;
    private int textColor = 0xFF000000;
    private float x = Float.NaN, y = Float.NaN;

    public void setPosition(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }

    public float getY() { return y; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float size) { textSize = size; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }
}
