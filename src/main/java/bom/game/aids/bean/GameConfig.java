/*
 * Holds one entry's package name, tag, ft and power as fixed values set at construction, plus a
 * label and icon that are filled in later through setters and can change afterwards.
 */
package bom.game.aids.bean;

import android.graphics.drawable.Drawable;

public class GameConfig {

    private final String packageName;
    private final String tag;
    private final int ft;
    private final int power;
    private CharSequence label;
    private Drawable icon;

    public GameConfig(final String packageName, final String tag, final int ft, final int power) {
        this.packageName = packageName;
        this.tag = tag;
        this.ft = ft;
        this.power = power;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getFt() {
        return ft;
    }

    public int getPower() {
        return power;
    }

    public CharSequence getLabel() {
        // The tag is appended directly after the label with no separator; if setLabel was never
        // called, Java string concatenation puts the text "null" in front of the tag.
        return label + tag;
    }

    public void setLabel(final CharSequence label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(final Drawable icon) {
        this.icon = icon;
    }
}
