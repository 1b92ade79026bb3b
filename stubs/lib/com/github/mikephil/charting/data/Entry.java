// Replacement for MPAndroidChart (com.github.mikephil.charting), not served by any reachable registry: one value of a chart.
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * Holds only y; MPAndroidChart's Entry also holds an x value.
     */
    private float y;

    public Entry(float y) { this.y = y; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }
}
