/*
 * Holds one visualization setting: a fixed title, key, label and value arrays and a default, plus
 * a current value set after construction.
 */
package bom.game.aids.item;

/**
 * 可视化的一项：标题、配置键、各选项文字与对应的值、找不到键时的默认值；value为读到的当前值，未读到时为null
 */
public class VisualizationItem {
    private final String title;
    private final String key;
    /**
     * Stored as given, with no copy and no length check against values.
     */
    private final String[] keys;
    private final String[] values;
    private final String defValue;
    /**
     * The constructor does not set this, so it stays null until setValue is called.
     */
    private String value;

    public VisualizationItem(String title, String key, String[] keys, String[] values, String defValue) {
        this.title = title;
        this.key = key;
        this.keys = keys;
        this.values = values;
        this.defValue = defValue;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public String[] getKeys() {
        return keys;
    }

    public String[] getValues() {
        return values;
    }

    public String getDefValue() {
        return defValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
