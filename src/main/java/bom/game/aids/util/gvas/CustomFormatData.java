/*
 * Custom format table of a save: declared entry count and its entries.
 */
package bom.game.aids.util.gvas;

public class CustomFormatData
{
    public int Count;
    public CustomFormatDataEntry[] Entries;
}
