/*
 * Holds process-wide state: onCreate stores the application context and initializes MMKV, and the
 * static accessors then read that context for the Shizuku setting and the device ID, or hold the
 * chosen game package name.
 */
package bom.game.aids;

import android.app.Application;
import android.content.Context;

import bom.game.aids.util.DeviceUtils;

import com.tencent.mmkv.MMKV;

/**
 * 应用
 */
public class App extends Application {
    private static Context appContext;
    //当前选择的游戏包名
    private static String gamePackageName;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // MMKV has to be initialized before any MMKV instance is obtained, so this runs at
        // application start.
        MMKV.initialize(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getGamePackageName() {
        return gamePackageName;
    }

    public static void setGamePackageName(String packageName) {
        gamePackageName = packageName;
    }

    /**
     * 是否使用Shizuku访问文件（设置页开关）
     */
    public static boolean isShizuku() {
        // Reads key shizuku from the private preferences file GameTools_Set and returns false when
        // it was never set; it needs onCreate to have stored appContext.
        return appContext.getSharedPreferences("GameTools_Set", MODE_PRIVATE).getBoolean("shizuku", false);
    }

    public static void setShizuku(boolean shizuku) {
        appContext.getSharedPreferences("GameTools_Set", MODE_PRIVATE).edit().putBoolean("shizuku", shizuku).apply();
    }

    //设备ID
    public static String getDid() {
        return DeviceUtils.getAndroidID(appContext);
    }
}
