/*
 * One custom format entry: a 16-byte id read as a UUID and a 32-bit value.
 */
package bom.game.aids.util.gvas;

import java.util.UUID;

public class CustomFormatDataEntry
{
    public UUID Id;
    public int Value;
}
