/*
 * Holds one sensitivity setting with a fixed title, key and original value, plus a current value
 * that setValue changes.
 */
package bom.game.aids.item;

/**
 * 一项灵敏度。value为当前值(百分比，0-2000)，lowValue为文件里读到的原值，两者不同即为已修改。
 */
public class SensitivityItem {
    private final String title;
    private final String key;
    private final int lowValue;
    private int value;

    public SensitivityItem(String title, String key, int value) {
        this.title = title;
        this.key = key;
        this.value = value;
        // lowValue is taken once from the constructor argument; built with 150 and later set to
        // 180, getLowValue still returns 150.
        this.lowValue = value;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public int getLowValue() {
        return lowValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
