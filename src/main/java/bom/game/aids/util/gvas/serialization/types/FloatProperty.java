/*
 * Reads and writes a 32-bit float, decoded from its int bits.
 */
package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

public class FloatProperty extends Property
{
    public float Value; // Floats are actually 4 bytes; 32 bits

    public FloatProperty(SerializerRead s, long size)
    {
        // Tagged properties have one byte before the value; items read with size -1 do not, and
        // write checks length for the same case.
        if (size != -1) { s.readByte(); }
        Value = Float.intBitsToFloat(s.readInt32());
    }

    public void write(SerializerWrite s)
    {
        if (length != -1) { s.writeByte((byte) 0x00); }
        s.writeFloat(Value);
    }
}
