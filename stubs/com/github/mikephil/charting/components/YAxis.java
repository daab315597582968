// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls. The range scales the bars even while the axis is hidden.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private float minimum;
    private float maximum = 100;

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }
}
