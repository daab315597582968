/*
 * Lists storage paths of game save and config files, each written relative to a storage root and
 * held as a fixed string. Paths containing the [GAME_PACKAGE_NAME] token become package-specific
 * only when getPath() substitutes the package name that App reports at that moment. Paths that
 * already name a package are returned unchanged. The substitution runs on every call, so a path
 * reflects whichever package is current when it is read, not when the enum was loaded.
 */
package bom.game.aids.data;

import android.text.TextUtils;

import bom.game.aids.App;

public enum PathInfo {
    ALL_DIR("/Android/data/[GAME_PACKAGE_NAME]/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/"),
    /**
     * Enum constants are initialised in declaration order, so this can read ALL_DIR.path.
     * ALL_DIR must stay declared first. The token stays in place and getPath() replaces it.
     */
    ALL_EC_PATH(ALL_DIR.path + "EnjoyCJZC.ini"),
    ALL_UC_PATH(ALL_DIR.path + "UserCustom.ini"),
    ALL_US_PATH(ALL_DIR.path + "UserSettings.ini"),
    IG_A_PATH("/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"),
    Hd_A_PATH("/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"),
    HD_UC_PATH("/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini"),
    ALL_A_PATH("/Android/data/[GAME_PACKAGE_NAME]/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"),
    HD_UI("/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/UIElemLayout_Slot.sav"),
    COM_TENCENT_TMGP_PUBGMHD_UIELS_PATH("/Android/data/[GAME_PACKAGE_NAME]/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/UIElemLayout_Slot.sav"),
    SAV_PATH("/Android/data/[GAME_PACKAGE_NAME]/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/"),
    SAV_CACHED_PATH("/Android/data/[GAME_PACKAGE_NAME]/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Cached.sav"),
    M_WORLDS("/Android/data/com.mojang.minecraftpe/files/games/com.mojang/minecraftWorlds/"),
    M_WORLDS_OUT("/games/com.mojang/minecraftWorlds/"),
    M_WORLDS_NAME("/Android/data/com.mojang.minecraftpe/files/games/com.mojang/minecraftWorlds/%s/levelname.txt"),
    UAM_UDC("/Android/data/com.tencent.mf.uam/files/UE4Game/UAGame/UAGame/Saved/Config/Android/UserDefineConfig.ini"),
    UAM_REPAIR_UDC("/Android/data/com.tencent.mf.uam/files/UE4Game/UAGame/UAGame/Saved/Config");

    /**
     * Kept with the token unresolved so that one constant can serve any package. Read it through
     * getPath() to get the resolved form.
     */
    private final String path;

    PathInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        // With no package name set, the raw path comes back with the token still in it. For
        // example, ALL_A_PATH then still contains [GAME_PACKAGE_NAME] and names no real directory.
        if (TextUtils.isEmpty(App.getGamePackageName())) {
            return path;
        }
        // replace swaps every occurrence of the token. For example, with package com.tencent.ig,
        // ALL_UC_PATH becomes
        // /Android/data/com.tencent.ig/files/.../Config/Android/UserCustom.ini. The %s in
        // M_WORLDS_NAME is not touched here.
        return path.replace("[GAME_PACKAGE_NAME]", App.getGamePackageName());
    }
}
