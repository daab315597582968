// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    /** Shows the value as a number, without a trailing ".0" for whole numbers. */
    public String getFormattedValue(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
