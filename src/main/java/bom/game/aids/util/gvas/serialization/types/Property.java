package bom.game.aids.util.gvas.serialization.types;

// Base class for all property types, each of which can be found at the root of a GVAS file
public abstract class Property
{
    public String name;
    public String type;
    /**
     * Size from the tag, or -1 for an array or map item with no tag; write methods test it to
     * choose the form. Struct array items built by ArrayProperty keep 0.
     */
    public long length;
}
