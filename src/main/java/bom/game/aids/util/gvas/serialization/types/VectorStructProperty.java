package bom.game.aids.util.gvas.serialization.types;

import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

/**
 * Special case of StructProperty, used for CustomStructs that have specialized implementation
 */
public class VectorStructProperty extends StructProperty
{
    /**
     * The body is X then Y, with no field tags and no closing None.
     */
    public float X, Y;

    public VectorStructProperty(SerializerRead s)
    {
        X = s.ReadSingle();
        Y = s.ReadSingle();
    }

    public void write(SerializerWrite s)
    {
        s.writeFloat(X);
        s.writeFloat(Y);
    }
}
