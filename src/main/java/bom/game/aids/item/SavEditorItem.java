/*
 * Holds one editable save-file property: title and type are fixed at construction, while value,
 * newValue and newSav change only through their setters.
 */
package bom.game.aids.item;

/**
 * 存档编辑器的一行。title为属性名，type为GVAS类型(如"IntProperty")，value为文本形式的值，编辑框直接改它。
 * 对比时newValue存文件里的新值(空文本为没变)，newSav标记文件里新出现的属性。
 */
public class SavEditorItem {
    private final String title;
    private final String type;
    private String value;
    /**
     * Initialized to the empty string, so getNewValue never returns null unless a caller sets
     * null.
     */
    private String newValue = "";
    /**
     * Stays false until setNewSav is called.
     */
    private boolean newSav;

    public SavEditorItem(String title, String type, String value) {
        this.title = title;
        this.type = type;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public boolean isNewSav() {
        return newSav;
    }

    public void setNewSav(boolean newSav) {
        this.newSav = newSav;
    }
}
