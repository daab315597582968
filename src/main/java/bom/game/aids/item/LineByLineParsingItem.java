/*
 * Wraps one line of text whose value can be replaced in place, so a list of these can be edited
 * without rebuilding it.
 */
package bom.game.aids.item;

/**
 * 逐行解析的一行：解密后的一行配置代码
 */
public class LineByLineParsingItem {
    private String value;

    public LineByLineParsingItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
