/*
 * Holds one entry's name, directory, size and file name as final strings set by the constructor;
 * size is kept as text, so any formatting or units come from the caller.
 */
package bom.game.aids.item;

public class WordsItem {
    private final String name;
    private final String dir;
    private final String size;
    private final String fileName;

    public WordsItem(String name, String dir, String size, String fileName) {
        this.name=name;
        this.dir=dir;
        this.size=size;
        this.fileName=fileName;
    }

    public String getName() {
        return name;
    }

    public String getDir() {
        return dir;
    }

    public String getSize() {
        return size;
    }

    public String getFileName() {
        return fileName;
    }
}
