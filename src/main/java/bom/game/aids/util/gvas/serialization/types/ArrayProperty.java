package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.serialization.Deserialize;
import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

import java.util.ArrayList;
import java.util.List;

public class ArrayProperty extends Property
{
    public String ItemType;
    public Property[] Items;

    public ArrayProperty(SerializerRead s, long size)
    {
        ItemType = s.readStringAndLength();
        s.readByte();
        int entryCount = s.readInt32();

        switch (ItemType)
        {
            case "StructProperty":
                s.readStringAndLength();
                s.readStringAndLength();
                s.readLong64();
                break;
            default:
                List<Property> items = new ArrayList<>();
                for (int i = 0; i < entryCount; i++)
                {
                    items.add(Deserialize.read(null, ItemType, -1, s));
                }
                Items = items.toArray(new Property[0]);
                break;
        }
    }

    // don't care about struct yet

    public void write(SerializerWrite s)
    {
        s.writeStringAndLength(ItemType);
        s.writeByte((byte) 0x00);
        s.writeInt32(Items.length);
        switch (ItemType)
        {
            case "StructProperty":

                break;
            default:
                for (Property i : Items) {
                    Deserialize.write(i, ItemType, -1, s);
                }
                break;
        }
    }
}
