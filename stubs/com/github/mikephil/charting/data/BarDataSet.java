// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private int[] colors = {0xFF4285F4};

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** Entry i is drawn in colour i modulo the count. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    /** The app shows no values on its bars, and the stand-in draws none. */
    public void setDrawValues(boolean enabled) {
    }

    public void setLabel(String label) {
    }
}
