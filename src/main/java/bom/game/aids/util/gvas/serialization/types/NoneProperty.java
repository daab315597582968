package bom.game.aids.util.gvas.serialization.types;

// Property deserialization dummy used to signify end of property array
// This is created manually rather than read from bytes
public class NoneProperty extends Property
{
    /**
     * type stays null and length 0; writers test only the name.
     */
    public NoneProperty()
    {
        this.name = "None";
    }
}
