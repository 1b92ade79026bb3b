// Replacement for MPAndroidChart (com.github.mikephil.charting), not served by any reachable registry: writes values as percentages when the chart uses percent values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) { this.chart = chart; }

    @Override
    public String getFormattedValue(float value) {
        // Here the percent sign is added only in percent mode; MPAndroidChart's getFormattedValue
        // always adds " %" and checks percent mode only in getPieLabel.
        return chart != null && chart.isUsePercentValuesEnabled()
                ? String.format(Locale.US, "%.1f %%", value) : String.format(Locale.US, "%.1f", value);
    }
}
