/*
 * Holds one parsed save: the header fields in file order, then the root properties, ending with a
 * NoneProperty. Header holds the magic that the reader compares against.
 */
package bom.game.aids.util.gvas;

import bom.game.aids.util.gvas.serialization.types.Property;

import java.util.ArrayList;
import java.util.List;

public class Gvas
{
    public String Header = "GVAS";

    public int SaveGameVersion;
    public int PackageVersion;
    public EngineVersion EngineVersion = new EngineVersion();
    public int CustomFormatVersion;
    public CustomFormatData CustomFormatData = new CustomFormatData();
    public String SaveGameType;
    public List<Property> Properties = new ArrayList<>();
}
