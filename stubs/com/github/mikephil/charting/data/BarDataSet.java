// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private static final int DEFAULT_COLOR = Color.rgb(66, 133, 244);

    /** Held by reference: later changes to the caller's list show in the chart when redrawn. */
    private final List<BarEntry> entries;
    private final List<Integer> colors = new ArrayList<>();
    private String label;
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
        colors.add(DEFAULT_COLOR);
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    /** Replaces the colours; entry i is drawn in colour i modulo the count (default if none). */
    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public List<Integer> getColors() {
        return colors;
    }

    public int getColor(int index) {
        if (colors.isEmpty()) {
            return DEFAULT_COLOR;
        }
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
