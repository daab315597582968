/*
 * Returns the text between two markers; e.g. cutText("a=1;b", "a=", ";") finds "a=" at 0, starts
 * at 2, finds ";" at 3 and returns "1".
 */
package bom.game.aids.util;

public class StringUtils {

    /**
     * 截取start之后到end之前的文本；end为null或找不到时截取到末尾，找不到start时返回空文本
     */
    public static String cutText(String text, String start, String end) {
        if (text == null) return "";
        int from = text.indexOf(start);
        if (from < 0) return "";
        from += start.length();
        int to = end == null ? -1 : text.indexOf(end, from);
        return to < 0 ? text.substring(from) : text.substring(from, to);
    }
}
