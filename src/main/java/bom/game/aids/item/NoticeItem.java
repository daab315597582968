/*
 * Immutable holder of a notice's title, content and time, all kept as strings exactly as passed,
 * with no parsing or checks.
 */
package bom.game.aids.item;

/**
 * 公告
 */
public class NoticeItem {
    private final String title;
    private final String content;
    private final String time;

    public NoticeItem(String title, String content, String time) {
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
