/*
 * Reads and writes struct values. A struct either carries its own header (name, 16-byte id, one
 * byte) or, when size is -1 as for array items, takes its name from the caller. The name Vector2D
 * builds a VectorStructProperty from two floats. Any other name builds a GenericStructProperty
 * from tagged fields read through Deserialize.read until a None name, which recurses for nested
 * structs. write must get the same -1 or non -1 size that read used, so a header is emitted
 * exactly when one was consumed.
 */
package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.serialization.Deserialize;
import bom.game.aids.util.gvas.utils.Guid;
import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

import java.util.UUID;

public class StructProperty extends Property
{
    public String StructName;
    public UUID StructId;

    // size -1: an array item, with no header of its own; the array's header gives structName
    public static Property read(SerializerRead s, long size, String structName)
    {
        UUID structId = null;
        if (size != -1) {
            structName = s.readStringAndLength(); // ex: Guid
            structId = Guid.convertBytesToGuid(s.readBytes(16));
            s.readByte();
        }

        // Pick the property class by struct name
        StructProperty property;
        switch (structName) {
            case "Vector2D":
                property = new VectorStructProperty(s);
                break;
            default:
                GenericStructProperty generic = new GenericStructProperty();
                property = generic;
                while (true) {
                    String propName = s.readStringAndLength();
                    if (propName.equals("None")) {
                        generic.Properties.add(new NoneProperty());
                        break;
                    }
                    String propType = s.readStringAndLength();
                    long length = s.readLong64();

                    generic.Properties.add(Deserialize.read(propName, propType, length, s));
                }
                break;
        }

        // StructId stays null for headerless structs; write reads it only when size is not -1.
        property.StructId = structId;
        property.StructName = structName;
        return property;
    }

    public static void write(Property property, SerializerWrite s, long size)
    {
        String structName = ((StructProperty) property).StructName;
        if (size != -1) {
            s.writeStringAndLength(structName);
            s.writeBytes(Guid.convertGuidToBytes(((StructProperty) property).StructId));
            s.writeByteZero();
        }

        switch (structName) {
            case "Vector2D":
                ((VectorStructProperty) property).write(s);
                break;
            default:
                GenericStructProperty generic = (GenericStructProperty) property;
                for (Property prop : generic.Properties)
                {
                    s.writeStringAndLength(prop.name);
                    // The None entry writes only its name, the marker that ends the reader's loop.
                    if (prop.name.equals("None")) {
                        continue;
                    }
                    s.writeStringAndLength(prop.type);
                    s.writeLong64(prop.length);
                    Deserialize.write(prop, prop.type, prop.length, s);
                }
                break;
        }
    }
}
