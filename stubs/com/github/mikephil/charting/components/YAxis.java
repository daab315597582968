// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
// The range set here scales the bars even when the axis itself is disabled (hidden).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private float minimum;
    private float maximum;
    private boolean minimumSet;
    private boolean maximumSet;

    public void setAxisMinimum(float min) {
        minimum = min;
        minimumSet = true;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
        maximumSet = true;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    /** False until setAxisMinimum is called; the chart then starts at min(0, lowest y). */
    public boolean isAxisMinimumSet() {
        return minimumSet;
    }

    /** False until setAxisMaximum is called; the chart then ends at the highest y. */
    public boolean isAxisMaximumSet() {
        return maximumSet;
    }
}
