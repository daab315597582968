// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
// The app hides the axis (transparent line, no grid, no labels), so the stand-in draws none of it.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends ComponentBase {

    public enum XAxisPosition { BOTTOM, TOP }

    public void setPosition(XAxisPosition position) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setAxisLineColor(int color) {
    }
}
