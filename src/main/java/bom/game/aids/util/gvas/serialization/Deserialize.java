/*
 * Sends one property's payload to the class that matches its type string, so the root list,
 * structs, arrays and maps all share one lookup. read builds the property from the stream and then
 * stamps name, type and length on it. write casts the property back to the class for propType and
 * calls its writer. A size of -1 marks an item inside an array or map, which has no tag of its
 * own.
 */
package bom.game.aids.util.gvas.serialization;

import bom.game.aids.util.gvas.serialization.types.ArrayProperty;
import bom.game.aids.util.gvas.serialization.types.BoolProperty;
import bom.game.aids.util.gvas.serialization.types.ByteProperty;
import bom.game.aids.util.gvas.serialization.types.FloatProperty;
import bom.game.aids.util.gvas.serialization.types.IntProperty;
import bom.game.aids.util.gvas.serialization.types.MapProperty;
import bom.game.aids.util.gvas.serialization.types.NullProperty;
import bom.game.aids.util.gvas.serialization.types.Property;
import bom.game.aids.util.gvas.serialization.types.StrProperty;
import bom.game.aids.util.gvas.serialization.types.StructProperty;
import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

public class Deserialize
{
    public static Property read(String propName, String propType, long size, SerializerRead s)
    {
        Property property;

        // StrProperty and NameProperty share one layout and one class. A NameProperty comes back
        // as a StrProperty whose type is still NameProperty, which routes it to the same writer.
        switch (propType)
        {
            case "StructProperty":
                property = StructProperty.read(s, size, null);
                break;
            case "FloatProperty":
                property = new FloatProperty(s, size);
                break;
            case "StrProperty":
            case "NameProperty":
                property = new StrProperty(s, size);
                break;
            case "IntProperty":
                property = new IntProperty(s, size);
                break;
            case "BoolProperty":
                property = new BoolProperty(s, size);
                break;
            case "ByteProperty":
                property = new ByteProperty(s, size);
                break;
            case "ArrayProperty":
                property = new ArrayProperty(s, size);
                break;
            case "MapProperty":
                property = new MapProperty(s, size);
                break;
            default:
                // Unknown type strings yield a NullProperty placeholder.
                property = new NullProperty();
        }

        // These are set after construction, so no constructor can see them. An array item read
        // with size -1 ends with length -1, and IntProperty.write later checks that value to skip
        // the tag byte.
        property.name = propName;
        property.type = propType;
        property.length = size;

        return property;
    }

    public static void write(Property property, String propType, long size, SerializerWrite s)
    {
        // property must be an instance of the class listed for propType, or the cast throws
        // ClassCastException. Only StructProperty uses size, to decide whether to write a header;
        // the leaf writers check their own length.
        switch (propType)
        {
            case "StructProperty":
                StructProperty.write(property, s, size);
                break;
            case "FloatProperty":
                ((FloatProperty) property).write(s);
                break;
            case "StrProperty":
            case "NameProperty":
                ((StrProperty) property).write(s);
                break;
            case "IntProperty":
                ((IntProperty) property).write(s);
                break;
            case "BoolProperty":
                ((BoolProperty) property).write(s);
                break;
            case "ByteProperty":
                ((ByteProperty) property).write(s);
                break;
            case "ArrayProperty":
                ((ArrayProperty) property).write(s);
                break;
            case "MapProperty":
                ((MapProperty) property).write(s);
                break;
        }
    }
}
