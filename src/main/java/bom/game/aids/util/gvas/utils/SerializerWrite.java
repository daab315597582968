/*
 * Builds a byte array by appending values in call order, the order a SerializerRead consumes them;
 * numbers go through ByteArr conversion and flip before appending, and getBytes returns the
 * accumulated array, or null if nothing was written.
 */
package bom.game.aids.util.gvas.utils;

import bom.game.aids.util.ByteArr;

public class SerializerWrite {

    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Example: "Hi" writes prefix 3, then 'H', 'i' and a zero byte, while an empty string writes
     * prefix 1 and one zero byte.
     */
    public void writeStringAndLength(String text) {
        // The prefix counts the encoded bytes and the trailing zero byte written by writeByteZero.
        writeInt32(text.getBytes().length + 1);
        writeString(text);
        writeByteZero();
    }

    public void writeFloat(float num) {
        writeBytes(ByteArr.flip(ByteArr.intToBytes(Float.floatToIntBits(num))));
    }

    public void writeByte(byte value) {
        writeBytes(new byte[] {value});
    }

    public void writeByteZero() {
        writeBytes(new byte[] {0});
    }

    public void writeString(String text) {
        writeBytes(text.getBytes());
    }

    public void writeInt32(int value) {
        writeBytes(ByteArr.flip(ByteArr.intToBytes(value)));
    }

    public void writeInt16(short value) {
        writeBytes(ByteArr.flip(ByteArr.shortToBytes(value)));
    }

    public void writeBytes(byte[] moreBytes) {
        if(moreBytes==null)return;
        // Each append copies the whole buffer into a new array, but the first append keeps the
        // caller's array itself.
        if(bytes!=null) {
            byte[] newBytes = new byte[bytes.length+moreBytes.length];
            System.arraycopy(bytes,0,newBytes,0,bytes.length);
            System.arraycopy(moreBytes,0,newBytes,bytes.length,moreBytes.length);
            bytes=newBytes;
        }
        else bytes=moreBytes;
    }

    public void writeLong64(long value) {
        writeBytes(ByteArr.flip(ByteArr.longToBytes(value)));
    }

}
