/*
 * Holds one custom quality option: a fixed title, subtitle, index and option labels, plus a
 * mutable selected position. Only selectValue can change after construction, through
 * setSelectValue.
 */
package bom.game.aids.item;

/**
 * 自定义画质的一项：标题、说明、序号(1-6，对应MMKV键custom_序号)、可选项文字和当前选中的位置
 */
public class CustomItem {
    private final String title;
    private final String minTitle;
    private final int index;
    /**
     * The array is stored and returned as is, so changes made to it by the caller or through
     * getSelectTitle show up in this item.
     */
    private final String[] selectTitle;
    private int selectValue;

    public CustomItem(String title, String minTitle, int index, String[] selectTitle, int selectValue) {
        this.title = title;
        this.minTitle = minTitle;
        this.index = index;
        this.selectTitle = selectTitle;
        this.selectValue = selectValue;
    }

    public String getTitle() {
        return title;
    }

    public String getMinTitle() {
        return minTitle;
    }

    public int getIndex() {
        return index;
    }

    public String[] getSelectTitle() {
        return selectTitle;
    }

    public int getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(int selectValue) {
        this.selectValue = selectValue;
    }
}
