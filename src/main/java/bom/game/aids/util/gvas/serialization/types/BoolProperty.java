package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

public class BoolProperty extends Property
{
    public boolean Value;

    public BoolProperty(SerializerRead s, long size)
    {
        Value = s.readInt16() != 0;
    }

    public void write(SerializerWrite s)
    {
        short value = (short) (Value ? 1 : 0);
        s.writeInt16(value);
    }
}
