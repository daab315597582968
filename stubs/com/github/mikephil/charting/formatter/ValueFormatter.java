// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
}
