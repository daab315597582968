/*
 * Reads and writes a byte property whose ValueTitle is an enum name or None. Value holds either
 * the raw byte as unsigned decimal text or the enum value's name.
 */
package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

public class ByteProperty extends Property
{
    public String Value;
    public String ValueTitle;

    public ByteProperty(SerializerRead s, long size)
    {
        ValueTitle = s.readStringAndLength();
        s.readByte();
        // With no enum the value is one raw byte, else the enum value's name
        Value = ValueTitle.equals("None") ? String.valueOf(s.readByte() & 0xFF) : s.readStringAndLength();
    }

    public void write(SerializerWrite s)
    {
        s.writeStringAndLength(ValueTitle);
        s.writeByteZero();
        if (ValueTitle.equals("None")) {
            // parseInt followed by the byte cast reverses the unsigned read: "255" becomes (byte)
            // -1, written as 0xFF.
            s.writeByte((byte) Integer.parseInt(Value));
        } else {
            s.writeStringAndLength(Value);
        }
    }
}
