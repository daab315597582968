/*
 * Reads values in sequence by consuming a byte array from the front: each read takes the leading
 * bytes and replaces the stored array with the remainder, so calls must follow the order in which
 * SerializerWrite wrote the data.
 */
package bom.game.aids.util.gvas.utils;

import bom.game.aids.util.ByteArr;

import java.nio.ByteBuffer;

public class SerializerRead {

    private byte[] bytes;

    public SerializerRead(byte[] data) {
        bytes = data;
    }

    // The length prefix counts the trailing null terminator, which is skipped.
    public String readStringAndLength() {
        int length = readInt32();
        if (length == 0) return ""; // 空FString只有长度0，没有结尾0字节
        // Example: a prefix of 6 reads the five characters "Hello" and then skips the zero byte.
        String text = readString(length - 1);
        readByte();
        return text;
    }

    public float ReadSingle() {
        return Float.intBitsToFloat(readInt32());
    }

    public byte readByte() {
        byte[] head = ByteArr.getByteLeft(bytes, 1);
        bytes = ByteArr.getByteRight(bytes, bytes.length - 1);
        if (head.length < 1)
            return 0;
        return head[0];
    }

    public String readString(int length) {
        return new String(readBytes(length));
    }

    public int readInt32() {
        return ByteArr.bytesToInt(ByteArr.flip(readBytes(4)));
    }

    public short readInt16() {
        return (short) ByteArr.bytesToShort(ByteArr.flip(readBytes(2)));
    }

    public byte[] readBytes(int count) {
        // Clamping to what remains means a read past the end returns fewer bytes instead of
        // failing.
        count = Math.min(count, bytes.length);
        byte[] head = ByteArr.getByteLeft(bytes, count);
        bytes = ByteArr.getByteRight(bytes, bytes.length - count);
        return head;
    }

    public long readLong64() {
        return ByteBuffer.wrap(ByteArr.flip(readBytes(8))).getLong();
    }

}
