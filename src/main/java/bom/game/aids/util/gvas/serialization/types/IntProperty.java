/*
 * Reads and writes a 32-bit int. It follows FloatProperty's rule: one leading byte unless size or
 * length is -1.
 */
package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

public class IntProperty extends Property
{
    public int Value;

    public IntProperty(SerializerRead s, long size)
    {
        if (size != -1) { s.readByte(); }
        Value = s.readInt32();
    }

    public void write(SerializerWrite s)
    {
        if (length != -1) { s.writeByte((byte) 0x00); }
        s.writeInt32(Value);
    }
}
