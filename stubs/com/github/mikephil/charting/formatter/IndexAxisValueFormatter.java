// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Axis labels by index; the app gives none, and the stand-in draws no axis labels. */
public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter(Collection<String> values) {
    }
}
