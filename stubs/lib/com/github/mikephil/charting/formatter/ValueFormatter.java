// Replacement for MPAndroidChart (com.github.mikephil.charting), not served by any reachable registry: turns a value into its label text.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
