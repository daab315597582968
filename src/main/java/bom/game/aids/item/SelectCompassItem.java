package bom.game.aids.item;

/**
 * One compass style in the select grid: its drawable, whether it is a favourite (tuck), whether it
 * is a pro style, and its index in CompassImage.getCompassImage().
 */
public class SelectCompassItem {
    /**
     * image is a drawable resource id. Only tuck can change after construction, since the other
     * fields have no setter.
     */
    private int image;
    private boolean tuck;
    private boolean pro;
    private int id;

    public SelectCompassItem(int image, boolean tuck, boolean pro, int id) {
        this.image = image;
        this.tuck = tuck;
        this.pro = pro;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public boolean isTuck() {
        return tuck;
    }

    public void setTuck(boolean tuck) {
        this.tuck = tuck;
    }

    public boolean isPro() {
        return pro;
    }

    public int getId() {
        return id;
    }
}
