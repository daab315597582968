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
        Value = s.readStringAndLength();
    }

    public void write(SerializerWrite s)
    {
        s.writeStringAndLength(ValueTitle);
        s.writeByteZero();
        s.writeStringAndLength(Value);
    }
}
