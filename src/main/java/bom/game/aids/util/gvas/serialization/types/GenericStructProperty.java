/*
 * A struct's fields as tagged properties in file order, ending with a NoneProperty.
 */
package bom.game.aids.util.gvas.serialization.types;

import java.util.ArrayList;
import java.util.List;

public class GenericStructProperty extends StructProperty
{
    public List<Property> Properties = new ArrayList<>();
}
