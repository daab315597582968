package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

public class StrProperty extends Property {
    public String Value;

    public StrProperty(SerializerRead s, long size) {
        s.readByte();
        Value = s.readString((int) size);
    }

    public void write(SerializerWrite s) {
        s.writeByteZero();
        s.writeString(Value);
    }
}
