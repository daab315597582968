/*
 * Holds fixed Android application package names as string constants that other code can compare
 * against or insert into storage paths. Being compile-time constants, they are inlined into each
 * class that uses them, so changing a value means recompiling those classes too.
 */
package bom.game.aids.data;

public class Constant {
    public static final String GAME_PACKAGE_NAME_PUBGMOBILE = "com.vng.pubgmobile";
    public static final String GAME_PACKAGE_NAME_IG = "com.tencent.ig";
    public static final String GAME_PACKAGE_NAME_IGCE = "com.tencent.igce";
    public static final String GAME_PACKAGE_NAME_IGLITE = "com.tencent.iglite";
    public static final String GAME_PACKAGE_NAME_GNYX = "com.tencent.tmgp.gnyx";
    public static final String GAME_PACKAGE_NAME_PUBG_MHD = "com.tencent.tmgp.pubgmhd";
    public static final String GAME_PACKAGE_NAME_PUBGM = "com.rekoo.pubgm";
    public static final String GAME_PACKAGE_NAME_UAM = "com.tencent.mf.uam";
    /**
     * PUBG MOBILE Korea(ROK VERSION)
     */
    public static final String GAME_PACKAGE_NAME_KRMOBILE = "com.pubg.krmobile";
    /**
     * PUBG: NEW STATE
     */
    public static final String GAME_PACKAGE_NAME_NEW_STATE = "com.pubg.newstate";
    /**
     * Minecraft
     */
    public static final String GAME_PACKAGE_MINECRAFTPE = "com.mojang.minecraftpe";
}
