package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

/**
 * Any nonzero byte reads as true; write puts back 1 or 0.
 */
public class BoolProperty extends Property
{
    public boolean Value;

    public BoolProperty(SerializerRead s, long size)
    {
        // Arrays hold one byte per item; a tagged value is followed by the tag's last byte
        Value = (size != -1 ? s.readInt16() : s.readByte()) != 0;
    }

    public void write(SerializerWrite s)
    {
        short value = (short) (Value ? 1 : 0);
        // length holds the size read used, so the same width goes back: 2 bytes tagged, 1 byte as
        // an item.
        if (length != -1) {
            s.writeInt16(value);
        } else {
            s.writeByte((byte) value);
        }
    }
}
