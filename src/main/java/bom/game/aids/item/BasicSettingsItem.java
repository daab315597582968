/*
 * Describes one settings entry. Title, key, type and default are fixed at construction, while the
 * current value and the optional extras for button choices, seek bar bounds and a low value are
 * set afterwards through setters. The class only stores these and checks no range or link between
 * them.
 */
package bom.game.aids.item;

public class BasicSettingsItem {
    private final String title;
    private final String key;
    private final int type;
    private final Object defValue;
    private Object lowValue;
    private String[] buttons;
    /**
     * Both seek bar bounds start at 0 until set, and the setters accept a minimum above the
     * maximum without complaint.
     */
    private int seekBarMaxValue;
    private int seekBarMinValue;
    private Object[] buttonValues;
    /**
     * Starts as null and is kept apart from defValue; nothing here falls back to the default when
     * no value has been set.
     */
    private Object value;

    public BasicSettingsItem(String title, String key, int type, Object defValue) {
        this.title = title;
        this.key = key;
        this.type = type;
        this.defValue = defValue;
    }

    public Object[] getButtonValues() {
        return buttonValues;
    }

    public void setButtonValues(Object[] buttonValues) {
        this.buttonValues = buttonValues;
    }

    public Object getLowValue() {
        return lowValue;
    }

    public void setLowValue(Object lowValue) {
        this.lowValue = lowValue;
    }

    public String[] getButtons() {
        return buttons;
    }

    public void setButtons(String[] buttons) {
        this.buttons = buttons;
    }

    public int getSeekBarMax() {
        return seekBarMaxValue;
    }

    public void setSeekBarMax(int seekBarMaxValue) {
        this.seekBarMaxValue = seekBarMaxValue;
    }

    public int getSeekBarMin() {
        return seekBarMinValue;
    }

    public void setSeekBarMin(int seekBarMinValue) {
        this.seekBarMinValue = seekBarMinValue;
    }

    public Object getDefValue() {
        return defValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }
}
