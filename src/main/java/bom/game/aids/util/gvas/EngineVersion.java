/*
 * Engine version read from the save header in the order Major, Minor, Patch, Build, BuildId.
 */
package bom.game.aids.util.gvas;

public class EngineVersion
{
    public int Build;
    public String BuildId;
    public short Major;
    public short Minor;
    public short Patch;
}
