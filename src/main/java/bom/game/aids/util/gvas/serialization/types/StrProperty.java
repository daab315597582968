package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

public class StrProperty extends Property {
    public String Value;

    // size -1: an array or map item, a length-prefixed string with no tag byte before it
    public StrProperty(SerializerRead s, long size) {
        if (size != -1) {
            s.readByte();
            // After the skipped byte, exactly size bytes are read as the string; size is narrowed
            // to int.
            Value = s.readString((int) size);
        } else {
            Value = s.readStringAndLength();
        }
    }

    public void write(SerializerWrite s) {
        // length is the size read used, so tagged values are written back tagged.
        if (length != -1) {
            s.writeByteZero();
            s.writeString(Value);
        } else {
            s.writeStringAndLength(Value);
        }
    }
}
