// Replacement for MPAndroidChart (com.github.mikephil.charting), not served by any reachable registry: the legend's settings (kept; this stand-in draws no legend).
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    /**
     * Always 0 here, because nothing measures a legend; MPAndroidChart fills it in when it works
     * out the legend's size.
     */
    public float mNeededWidth = 0f;
    private boolean enabled = true, drawInside;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    /**
     * These start at zero and the setters keep raw values, while MPAndroidChart's Legend starts
     * xEntrySpace at 6 and yOffset at 5 and converts the values it is given from dp to pixels.
     */
    private float xEntrySpace, yEntrySpace, yOffset;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { verticalAlignment = a; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setOrientation(LegendOrientation o) { orientation = o; }

    public boolean isDrawInsideEnabled() { return drawInside; }

    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }

    public float getXEntrySpace() { return xEntrySpace; }

    public void setXEntrySpace(float v) { xEntrySpace = v; }

    public float getYEntrySpace() { return yEntrySpace; }

    public void setYEntrySpace(float v) { yEntrySpace = v; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float v) { yOffset = v; }
}
