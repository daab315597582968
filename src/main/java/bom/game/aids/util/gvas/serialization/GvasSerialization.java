/*
 * Parses a whole GVAS save from a byte array into a Gvas, reading the header fields in file order
 * and then the root property list. Each root property is a name, a type string, a 64-bit size and
 * a payload handed to Deserialize.read. The list ends at a property named None.
 */
package bom.game.aids.util.gvas.serialization;

import bom.game.aids.util.gvas.CustomFormatDataEntry;
import bom.game.aids.util.gvas.Gvas;
import bom.game.aids.util.gvas.serialization.types.NoneProperty;
import bom.game.aids.util.gvas.utils.Guid;
import bom.game.aids.util.gvas.utils.SerializerRead;

import org.json.JSONException;
import org.json.JSONObject;

public class GvasSerialization
{
    public Gvas read(byte[] bytes)
    {
        SerializerRead r = new SerializerRead(bytes);
        Gvas gvas = new Gvas();
        // A wrong magic returns the fresh Gvas with only its defaults, so the caller gets empty
        // Properties rather than an exception.
        if (!r.readString(4).equals(gvas.Header))
        {
            return gvas;
        }

        gvas.SaveGameVersion = r.readInt32();
        gvas.PackageVersion = r.readInt32();
        gvas.EngineVersion.Major = r.readInt16();
        gvas.EngineVersion.Minor = r.readInt16();
        gvas.EngineVersion.Patch = r.readInt16();
        gvas.EngineVersion.Build = r.readInt32();
        gvas.EngineVersion.BuildId = r.readStringAndLength();
        gvas.CustomFormatVersion = r.readInt32();
        gvas.CustomFormatData.Count = r.readInt32();
        // Each entry takes a 16 byte id and a 4 byte value
        if (gvas.CustomFormatData.Count < 0 || gvas.CustomFormatData.Count > bytes.length / 20)
        {
            // An out-of-range count also returns early, leaving Entries null and Properties empty.
            // For example, a 1000-byte input allows at most 50 entries.
            return gvas;
        }
        gvas.CustomFormatData.Entries = new CustomFormatDataEntry[gvas.CustomFormatData.Count];

        for (int i = 0; i < gvas.CustomFormatData.Count; i++)
        {
            CustomFormatDataEntry entry = new CustomFormatDataEntry();
            entry.Id = Guid.convertBytesToGuid(r.readBytes(16));
            entry.Value = r.readInt32();
            gvas.CustomFormatData.Entries[i] = entry;
        }

        gvas.SaveGameType = r.readStringAndLength();

        while (true)
        {
            String propName = r.readStringAndLength();
            if (propName.equals("None"))
            {
                // The terminator stays as the last element, so anything that walks the list meets
                // the None as well.
                gvas.Properties.add(new NoneProperty());
                break;
            }

            String propType = r.readStringAndLength();
            long size = r.readLong64();
            gvas.Properties.add(Deserialize.read(propName, propType, size, r));
        }

        return gvas;
    }

    public byte[] write(JSONObject json) throws JSONException
    {
        return null;
    }

}
