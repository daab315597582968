/*
 * Reads and writes a map whose header names the key and value types, then five skipped bytes and
 * an entry count. Each entry is a key and a list of values, stored as a KeyValuePair in file
 * order. Plain keys and values are read through Deserialize.read with size -1. Struct keys and
 * values instead carry a full name, type and 64-bit length tag, and are read through
 * Deserialize.read with that tag. write walks the same layout from the stored names, types and
 * lengths, so these must stay consistent with each property's class.
 */
package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.serialization.Deserialize;
import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

import java.util.ArrayList;
import java.util.List;

public class MapProperty extends Property
{
    /**
     * A list in file order, so duplicate keys are kept and no lookup is done.
     */
    public List<KeyValuePair>  Map = new ArrayList<KeyValuePair>();
    public String keyType, valueType;

    public MapProperty(SerializerRead s, long size)
    {
        keyType = s.readStringAndLength();
        valueType = s.readStringAndLength();
        // Five bytes are skipped unread; write emits five zeros in their place.
        s.readBytes(5);
        int mapLen = s.readInt32();
        for (int i=0; i<mapLen; i++)
        {
            Property key;
                // A struct key is read as one tagged property, so its class comes from its own
                // type string, and its name and length come from the tag.
                if (keyType.equals("StructProperty"))
                {
                    String structKeyName = s.readStringAndLength();
                    String structKeyType = s.readStringAndLength();
                    long structKeyLength = s.readLong64();
                    key = Deserialize.read(structKeyName, structKeyType, structKeyLength, s);
                }
                else
                {
                    key = Deserialize.read(null, keyType, -1, s);
                }
            List<Property> values = new ArrayList<Property>();
            Property value = null;
            // Struct values are a run of tagged properties ended by a None name, for example
            // [IntProperty, FloatProperty, NoneProperty]. The NoneProperty stays as the last
            // value.
            while (!(value instanceof NoneProperty))
            {
                if (valueType.equals("StructProperty"))
                {
                    String structValueName = s.readStringAndLength();
                    if (structValueName.equals("None"))
                    {
                        // No type or length follows a None name.
                        value = new NoneProperty();
                    }
                    else
                    {
                        String structValueType = s.readStringAndLength();
                        long structValueLength = s.readLong64();
                        value = Deserialize.read(structValueName, structValueType, structValueLength, s);
                    }
                }
                else
                {
                    value = Deserialize.read(null, valueType, -1, s);
                }

                values.add(value);
                if (!valueType.equals("StructProperty")) break; // a plain value stands alone, with no None after it
            }
            KeyValuePair pairs = new KeyValuePair();
            pairs.Key = key;
            pairs.Values = values;
            Map.add(pairs);
        }
    }

    public void write(SerializerWrite s)
    {
        s.writeStringAndLength(keyType);
        s.writeStringAndLength(valueType);
        s.writeBytes(new byte[]{0, 0, 0, 0, 0}); // Unknown
        s.writeInt32(Map.size());
        for (int i=0; i<Map.size(); i++)
        {
            KeyValuePair kvPair = Map.get(i);

            // Struct keys are written with their stored name, type and length, which is why read
            // keeps these on the key.
            if (keyType.equals("StructProperty"))
            {
                s.writeStringAndLength(kvPair.Key.name);
                s.writeStringAndLength(kvPair.Key.type);
                s.writeLong64(kvPair.Key.length);
                Deserialize.write(kvPair.Key,kvPair.Key.type,kvPair.Key.length,s);
            }
            else
            {
                Deserialize.write(kvPair.Key, keyType, -1, s);
            }

            List<Property> list = kvPair.Values;
            for (int j=0; j<list.size(); j++)
            {
                Property property = list.get(j);
                if (valueType.equals("StructProperty"))
                {
                    s.writeStringAndLength(property.name);
                    // A None value writes only its name, which reproduces the terminator of the
                    // run.
                    if (!property.name.equals("None")) {
                        s.writeStringAndLength(property.type);
                        s.writeLong64(property.length);
                        Deserialize.write(property, property.type, property.length,s);
                    }
                }
                else
                {
                    Deserialize.write(property, valueType, -1, s);
                }
            }
        }
    }

    public static class KeyValuePair
    {
        public Property Key;
        public List<Property> Values;
    }
}
