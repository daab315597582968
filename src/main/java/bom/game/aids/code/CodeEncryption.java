/*
 * Converts configuration text to and from a form that uses two characters per symbol. jiamia and
 * jiemia hold the matching one-symbol tables, and jiami, jiami2 and jiemi walk whole texts through
 * them. Encoding drops the section header, shrinks each +CVars= prefix to the single symbol # so
 * the per-character loop sees it as one unit, codes every character, and then puts the header back
 * in plain text. Decoding reverses this in two-character steps, so its input must keep every code
 * pair at an even offset. The static methods read neither instance array.
 */
package bom.game.aids.code;

import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CodeEncryption {

    private String[] plaintext = {"+CVars=", "A", "B", "C", "D"};

    private String[] ciphertext = {
            "#A", "38", "3B", "3A", "3D", "3C", "3F",
            "3E", "31", "30", "33", "32", "35", "34",
            "37", "36", "29", "28", "2B", "2A", "2D",
            "2C", "2F", "2E", "21", "20", "23", "18",
            "1B", "1A", "1D", "1C", "1F", "1E", "11",
            "10", "13", "12", "15", "14", "17", "16",
            "09", "08", "0B", "0A", "0D", "0C", "0F",
            "0E", "01", "00", "03", "44", "49", "48",
            "4B", "4A", "4D", "4C", "4F", "4E", "41",
            "40", "57", "26", "54"};

    /**
     * Turns text produced by jiami back into plain +CVars= lines under a plain [UserCustom
     * DeviceProfile] header.
     */
    public static String jiemi(String in) {

        // The header is removed first so its letters are not read as code pairs. Blank lines are
        // dropped, each +CVars= becomes the two-character #A so it fills exactly one step, and
        // each newline is doubled so a line break also fills one two-character step that jiemia
        // passes through unchanged.
        StringWriter stringWriter = new StringWriter();
        in = in.replace("[UserCustom DeviceProfile]", "");
        in = in.replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
        in = in.replaceAll("\\+CVars\\=", "#A");
        in = in.replaceAll("\n", "\n\n");

        String ciphertext;
        // Example: "+CVars=38\n" is prepared as "#A38\n\n" and read as "#A", "38" and "\n\n",
        // giving "+CVars=A\n\n"; the final blank-line removal trims this to "+CVars=A\n".
        for (int i = 0; i < in.length(); ) {
            int next = i + 2;
            try {
                // If the prepared text has odd length, the last substring runs past the end and
                // throws, so the whole call returns the fixed failure message instead of partial
                // output; pairs that are not in the table are copied as they are.
                ciphertext = in.substring(i, next);
                String plaintext = jiemia(ciphertext);
                stringWriter.write(plaintext);
                i = next;
            } catch (Exception e) {
                return "代码可能存在问题，解密失败！";
            }
        }
        // The blank-line pattern removes the extra line break that each doubled newline left
        // behind.
        return "[UserCustom DeviceProfile]\n" + stringWriter.toString().replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
    }

    /**
     * Codes the text one character at a time through jiamia; characters without a code, such as
     * newlines, spaces and '+', are copied unchanged.
     */
    public static String jiami(String in) {

        StringWriter stringWriter = new StringWriter();
        in = in.replace("[UserCustom DeviceProfile]", "");
        in = in.replaceAll("\\+CVars\\=", "#");

        // Each +CVars= is already shortened to #, which jiamia turns back into the plain +CVars=
        // prefix, so only keys and values end up coded; any # already in the input is expanded the
        // same way.
        String plaintext;
        // Example: "#r.X=1" codes as r to 0B, . to 57, X to 21, = to 44 and 1 to 48, giving
        // "+CVars=0B57214448".
        for (int i = 0; i < in.length(); ) {
            int next = i + 1;
            plaintext = in.substring(i, next);
            String ciphertext = jiamia(plaintext);
            stringWriter.write(ciphertext);
            i = next;
        }
        // The output starts with the plain header on its own line, and blank lines are removed
        // from the coded body.
        return "[UserCustom DeviceProfile]\n" + stringWriter.toString().replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
    }

    /**
     * Works like jiami but strips and re-adds the [FansCustom] header instead; a [UserCustom
     * DeviceProfile] header in the input is not removed here, so its letters get coded along with
     * the body.
     */
    public static String jiami2(String in) {

        StringWriter stringWriter = new StringWriter();
        in = in.replace("[FansCustom]", "");
        in = in.replaceAll("\\+CVars\\=", "#");

        String plaintext;
        for (int i = 0; i < in.length(); ) {
            int next = i + 1;
            plaintext = in.substring(i, next);
            String ciphertext = jiamia(plaintext);
            stringWriter.write(ciphertext);
            i = next;
        }
        return "[FansCustom]\n" + stringWriter.toString().replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
    }

    /**
     * Returns true as soon as one character in the range U+4E00 to U+9FA5 is found anywhere in
     * str; the pattern is compiled again on every call.
     */
    public static boolean isContainChinese(String str) {

        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);

        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 加密代码
     *
     * @param plaintext 文字内容
     * @return 加密字符
     */
    public static String jiamia(String plaintext) {

        // Any input that is not one of the listed single symbols, including longer strings and
        // unlisted characters, is returned unchanged. The checks are separate ifs, but because the
        // keys differ, at most one can match; for example "A" gives "38".
        String ciphertext = plaintext;

        // # is the one-character form that jiami and jiami2 make from +CVars=, and here it expands
        // back to the full plain prefix.
        if (plaintext.equals("#")) {
            ciphertext = "+CVars=";
        }
        if (plaintext.equals("A")) {
            ciphertext = "38";
        }
        if (plaintext.equals("B")) {
            ciphertext = "3B";
        }
        if (plaintext.equals("C")) {
            ciphertext = "3A";
        }
        if (plaintext.equals("D")) {
            ciphertext = "3D";
        }
        if (plaintext.equals("E")) {
            ciphertext = "3C";
        }
        if (plaintext.equals("F")) {
            ciphertext = "3F";
        }
        if (plaintext.equals("G")) {
            ciphertext = "3E";
        }
        if (plaintext.equals("H")) {
            ciphertext = "31";
        }
        if (plaintext.equals("I")) {
            ciphertext = "30";
        }
        if (plaintext.equals("J")) {
            ciphertext = "33";
        }
        if (plaintext.equals("K")) {
            ciphertext = "32";
        }
        if (plaintext.equals("L")) {
            ciphertext = "35";
        }
        if (plaintext.equals("M")) {
            ciphertext = "34";
        }
        if (plaintext.equals("N")) {
            ciphertext = "37";
        }
        if (plaintext.equals("O")) {
            ciphertext = "36";
        }
        if (plaintext.equals("P")) {
            ciphertext = "29";
        }
        if (plaintext.equals("Q")) {
            ciphertext = "28";
        }
        if (plaintext.equals("R")) {
            ciphertext = "2B";
        }
        if (plaintext.equals("S")) {
            ciphertext = "2A";
        }
        if (plaintext.equals("T")) {
            ciphertext = "2D";
        }
        if (plaintext.equals("U")) {
            ciphertext = "2C";
        }
        if (plaintext.equals("V")) {
            ciphertext = "2F";
        }
        if (plaintext.equals("W")) {
            ciphertext = "2E";
        }
        if (plaintext.equals("X")) {
            ciphertext = "21";
        }
        if (plaintext.equals("Y")) {
            ciphertext = "20";
        }
        if (plaintext.equals("Z")) {
            ciphertext = "23";
        }
        if (plaintext.equals("a")) {
            ciphertext = "18";
        }
        if (plaintext.equals("b")) {
            ciphertext = "1B";
        }
        if (plaintext.equals("c")) {
            ciphertext = "1A";
        }
        if (plaintext.equals("d")) {
            ciphertext = "1D";
        }
        if (plaintext.equals("e")) {
            ciphertext = "1C";
        }
        if (plaintext.equals("f")) {
            ciphertext = "1F";
        }
        if (plaintext.equals("g")) {
            ciphertext = "1E";
        }
        if (plaintext.equals("h")) {
            ciphertext = "11";
        }
        if (plaintext.equals("i")) {
            ciphertext = "10";
        }
        if (plaintext.equals("j")) {
            ciphertext = "13";
        }
        if (plaintext.equals("k")) {
            ciphertext = "12";
        }
        if (plaintext.equals("l")) {
            ciphertext = "15";
        }
        if (plaintext.equals("m")) {
            ciphertext = "14";
        }
        if (plaintext.equals("n")) {
            ciphertext = "17";
        }
        if (plaintext.equals("o")) {
            ciphertext = "16";
        }
        if (plaintext.equals("p")) {
            ciphertext = "09";
        }
        if (plaintext.equals("q")) {
            ciphertext = "08";
        }
        if (plaintext.equals("r")) {
            ciphertext = "0B";
        }
        if (plaintext.equals("s")) {
            ciphertext = "0A";
        }
        if (plaintext.equals("t")) {
            ciphertext = "0D";
        }
        if (plaintext.equals("u")) {
            ciphertext = "0C";
        }
        if (plaintext.equals("v")) {
            ciphertext = "0F";
        }
        if (plaintext.equals("w")) {
            ciphertext = "0E";
        }
        if (plaintext.equals("x")) {
            ciphertext = "01";
        }
        if (plaintext.equals("y")) {
            ciphertext = "00";
        }
        if (plaintext.equals("z")) {
            ciphertext = "03";
        }
        if (plaintext.equals("=")) {
            ciphertext = "44";
        }
        if (plaintext.equals("0")) {
            ciphertext = "49";
        }
        if (plaintext.equals("1")) {
            ciphertext = "48";
        }
        if (plaintext.equals("2")) {
            ciphertext = "4B";
        }
        if (plaintext.equals("3")) {
            ciphertext = "4A";
        }
        if (plaintext.equals("4")) {
            ciphertext = "4D";
        }
        if (plaintext.equals("5")) {
            ciphertext = "4C";
        }
        if (plaintext.equals("6")) {
            ciphertext = "4F";
        }
        if (plaintext.equals("7")) {
            ciphertext = "4E";
        }
        if (plaintext.equals("8")) {
            ciphertext = "41";
        }
        if (plaintext.equals("9")) {
            ciphertext = "40";
        }
        if (plaintext.equals(".")) {
            ciphertext = "57";
        }
        if (plaintext.equals("_")) {
            ciphertext = "26";
        }
        if (plaintext.equals("-")) {
            ciphertext = "54";
        }

        return ciphertext;
    }

    /**
     * 解密代码
     *
     * @param ciphertext 加密内容
     * @return 文字字符
     */
    public static String jiemia(String ciphertext) {

        // Pairs not in the table, such as a doubled newline or two spaces, come back unchanged, so
        // jiemi copies them straight to its output. The table mirrors jiamia's, so for example
        // "38" gives "A".
        String plaintext = ciphertext;

        // #A is the two-character form that jiemi gives each +CVars=, and here it expands back to
        // the full prefix.
        if (ciphertext.equals("#A")) {
            plaintext = "+CVars=";
        }
        if (ciphertext.equals("38")) {
            plaintext = "A";
        }
        if (ciphertext.equals("3B")) {
            plaintext = "B";
        }
        if (ciphertext.equals("3A")) {
            plaintext = "C";
        }
        if (ciphertext.equals("3D")) {
            plaintext = "D";
        }
        if (ciphertext.equals("3C")) {
            plaintext = "E";
        }
        if (ciphertext.equals("3F")) {
            plaintext = "F";
        }
        if (ciphertext.equals("3E")) {
            plaintext = "G";
        }
        if (ciphertext.equals("31")) {
            plaintext = "H";
        }
        if (ciphertext.equals("30")) {
            plaintext = "I";
        }
        if (ciphertext.equals("33")) {
            plaintext = "J";
        }
        if (ciphertext.equals("32")) {
            plaintext = "K";
        }
        if (ciphertext.equals("35")) {
            plaintext = "L";
        }
        if (ciphertext.equals("34")) {
            plaintext = "M";
        }
        if (ciphertext.equals("37")) {
            plaintext = "N";
        }
        if (ciphertext.equals("36")) {
            plaintext = "O";
        }
        if (ciphertext.equals("29")) {
            plaintext = "P";
        }
        if (ciphertext.equals("28")) {
            plaintext = "Q";
        }
        if (ciphertext.equals("2B")) {
            plaintext = "R";
        }
        if (ciphertext.equals("2A")) {
            plaintext = "S";
        }
        if (ciphertext.equals("2D")) {
            plaintext = "T";
        }
        if (ciphertext.equals("2C")) {
            plaintext = "U";
        }
        if (ciphertext.equals("2F")) {
            plaintext = "V";
        }
        if (ciphertext.equals("2E")) {
            plaintext = "W";
        }
        if (ciphertext.equals("21")) {
            plaintext = "X";
        }
        if (ciphertext.equals("20")) {
            plaintext = "Y";
        }
        if (ciphertext.equals("23")) {
            plaintext = "Z";
        }
        if (ciphertext.equals("18")) {
            plaintext = "a";
        }
        if (ciphertext.equals("1B")) {
            plaintext = "b";
        }
        if (ciphertext.equals("1A")) {
            plaintext = "c";
        }
        if (ciphertext.equals("1D")) {
            plaintext = "d";
        }
        if (ciphertext.equals("1C")) {
            plaintext = "e";
        }
        if (ciphertext.equals("1F")) {
            plaintext = "f";
        }
        if (ciphertext.equals("1E")) {
            plaintext = "g";
        }
        if (ciphertext.equals("11")) {
            plaintext = "h";
        }
        if (ciphertext.equals("10")) {
            plaintext = "i";
        }
        if (ciphertext.equals("13")) {
            plaintext = "j";
        }
        if (ciphertext.equals("12")) {
            plaintext = "k";
        }
        if (ciphertext.equals("15")) {
            plaintext = "l";
        }
        if (ciphertext.equals("14")) {
            plaintext = "m";
        }
        if (ciphertext.equals("17")) {
            plaintext = "n";
        }
        if (ciphertext.equals("16")) {
            plaintext = "o";
        }
        if (ciphertext.equals("09")) {
            plaintext = "p";
        }
        if (ciphertext.equals("08")) {
            plaintext = "q";
        }
        if (ciphertext.equals("0B")) {
            plaintext = "r";
        }
        if (ciphertext.equals("0A")) {
            plaintext = "s";
        }
        if (ciphertext.equals("0D")) {
            plaintext = "t";
        }
        if (ciphertext.equals("0C")) {
            plaintext = "u";
        }
        if (ciphertext.equals("0F")) {
            plaintext = "v";
        }
        if (ciphertext.equals("0E")) {
            plaintext = "w";
        }
        if (ciphertext.equals("01")) {
            plaintext = "x";
        }
        if (ciphertext.equals("00")) {
            plaintext = "y";
        }
        if (ciphertext.equals("03")) {
            plaintext = "z";
        }
        if (ciphertext.equals("44")) {
            plaintext = "=";
        }
        if (ciphertext.equals("49")) {
            plaintext = "0";
        }
        if (ciphertext.equals("48")) {
            plaintext = "1";
        }
        if (ciphertext.equals("4B")) {
            plaintext = "2";
        }
        if (ciphertext.equals("4A")) {
            plaintext = "3";
        }
        if (ciphertext.equals("4D")) {
            plaintext = "4";
        }
        if (ciphertext.equals("4C")) {
            plaintext = "5";
        }
        if (ciphertext.equals("4F")) {
            plaintext = "6";
        }
        if (ciphertext.equals("4E")) {
            plaintext = "7";
        }
        if (ciphertext.equals("41")) {
            plaintext = "8";
        }
        if (ciphertext.equals("40")) {
            plaintext = "9";
        }
        if (ciphertext.equals("57")) {
            plaintext = ".";
        }
        if (ciphertext.equals("26")) {
            plaintext = "_";
        }
        if (ciphertext.equals("54")) {
            plaintext = "-";
        }

        return plaintext;
    }
}
