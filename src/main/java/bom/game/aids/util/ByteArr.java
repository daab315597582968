package bom.game.aids.util;

/**
 * 字节数组工具（大端序），GVAS读写先用flip转换小端序
 */
public class ByteArr {

    public static byte[] hexStrToBytes(String hex) {
        hex = hex.replaceAll("\\s", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (56 - i * 8));
        }
        return bytes;
    }

    //倒序
    public static byte[] flip(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = bytes[bytes.length - 1 - i];
        }
        return out;
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static int bytesToShort(byte[] bytes) {
        return (short) bytesToInt(bytes);
    }

    //左边n个字节
    public static byte[] getByteLeft(byte[] bytes, int n) {
        n = Math.max(0, Math.min(n, bytes.length));
        byte[] out = new byte[n];
        System.arraycopy(bytes, 0, out, 0, n);
        return out;
    }

    //右边n个字节
    public static byte[] getByteRight(byte[] bytes, int n) {
        n = Math.max(0, Math.min(n, bytes.length));
        byte[] out = new byte[n];
        System.arraycopy(bytes, bytes.length - n, out, 0, n);
        return out;
    }
}
