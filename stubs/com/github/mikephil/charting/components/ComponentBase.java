// Stand-in (stubs/): MPAndroidChart cannot be used here because it is not served to this build;
// only the members this app calls.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    /** The app hides every part that has this switch, and the stand-in draws none of them. */
    public void setEnabled(boolean enabled) {
    }
}
