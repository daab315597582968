/*
 * Reads and writes an array whose header gives the item type and the count, followed by the items.
 * Struct arrays carry one shared tag (name, type, length, struct name, id) and then bare struct
 * bodies read through StructProperty.read with size -1. Other item types go through
 * Deserialize.read with size -1, so the leaf readers skip their tag byte. write mirrors the
 * constructor field by field and takes the count from Items.length.
 */
package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.serialization.Deserialize;
import bom.game.aids.util.gvas.utils.Guid;
import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ArrayProperty extends Property
{
    public String ItemType;
    public Property[] Items;
    // Struct arrays only: the one tag before the items (its name and size, the struct's name and id)
    public String ItemName, StructName;
    /**
     * Written back as read; nothing here recomputes it from Items.
     */
    public long ItemLength;
    public UUID StructId;

    public ArrayProperty(SerializerRead s, long size)
    {
        ItemType = s.readStringAndLength();
        // One byte after the item type is skipped; write emits a zero in its place.
        s.readByte();
        int entryCount = s.readInt32();

        switch (ItemType)
        {
            case "StructProperty":
                ItemName = s.readStringAndLength();
                // The inner tag's type string is discarded; write emits ItemType in its place.
                s.readStringAndLength();
                ItemLength = s.readLong64();
                StructName = s.readStringAndLength();
                StructId = Guid.convertBytesToGuid(s.readBytes(16));
                s.readByte();
                List<Property> structs = new ArrayList<>();
                for (int i = 0; i < entryCount; i++)
                {
                    // Each body has no header, so StructName from the shared tag picks its class,
                    // and the id stays on the array.
                    structs.add(StructProperty.read(s, -1, StructName));
                }
                Items = structs.toArray(new Property[0]);
                break;
            default:
                List<Property> items = new ArrayList<>();
                for (int i = 0; i < entryCount; i++)
                {
                    // Items get null names and length -1.
                    items.add(Deserialize.read(null, ItemType, -1, s));
                }
                Items = items.toArray(new Property[0]);
                break;
        }
    }

    public void write(SerializerWrite s)
    {
        s.writeStringAndLength(ItemType);
        s.writeByte((byte) 0x00);
        s.writeInt32(Items.length);
        switch (ItemType)
        {
            case "StructProperty":
                s.writeStringAndLength(ItemName);
                s.writeStringAndLength(ItemType);
                s.writeLong64(ItemLength);
                s.writeStringAndLength(StructName);
                s.writeBytes(Guid.convertGuidToBytes(StructId));
                s.writeByteZero();
                for (Property item : Items) {
                    Deserialize.write(item, ItemType, -1, s);
                }
                break;
            default:
                for (Property item : Items) {
                    Deserialize.write(item, ItemType, -1, s);
                }
                break;
        }
    }
}
