/*
 * Placeholder named NULL that Deserialize.read returns for unhandled type strings.
 */
package bom.game.aids.util.gvas.serialization.types;

public class NullProperty extends Property
{
    public NullProperty()
    {
        this.name = "NULL";
    }
}
