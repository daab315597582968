/*
 * Immutable holder of one update log entry: version name, content and time. The getters return
 * them unchanged, the same shape as NoticeItem but keyed by version name.
 */
package bom.game.aids.item;

/**
 * 更新日志
 */
public class UpdateLogItem {
    private final String versionName;
    private final String content;
    private final String time;

    public UpdateLogItem(String versionName, String content, String time) {
        this.versionName = versionName;
        this.content = content;
        this.time = time;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
