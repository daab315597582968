/*
 * Holds one feedback entry as four strings: when it was added, its text, the reply and an end
 * time. They are set only in the constructor, as there are no setters, and nulls are stored as
 * given.
 */
package bom.game.aids.item;

public class FeedbackItem {
    private String addTime;
    private String text;
    private String reply;
    private String endTime;

    public FeedbackItem(String addTime, String text, String reply, String endTime) {
        this.addTime=addTime;
        this.text=text;
        this.reply=reply;
        this.endTime=endTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getText() {
        return text;
    }

    public String getReply() {
        return reply;
    }

    public String getEndTime() {
        return endTime;
    }
}
