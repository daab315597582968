/*
 * Holds one shortcut's icon, title, package name, file type and code, all given to the constructor
 * and only read afterwards.
 */
package bom.game.aids.item;

import android.graphics.drawable.Drawable;

public class ShortcutItem {
    /**
     * The Drawable is kept by reference, so state changed on it elsewhere, such as bounds or
     * alpha, also shows through this item.
     */
    private Drawable icon;
    private String title;
    private String packageName;
    private String fileType;
    private String code;

    public ShortcutItem(Drawable icon, String title, String packageName, String fileType, String code) {
        this.icon = icon;
        this.title = title;
        this.packageName = packageName;
        this.fileType = fileType;
        this.code = code;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getCode() {
        return code;
    }
}
