package bom.game.aids.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceUtils {

    /**
     * 设备ID，获取不到时为16个0
     */
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "0000000000000000" : id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    //电池温度
    public static String batteryTemperature(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int temperature = intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        return temperature / 10f + "℃";
    }

    private static StatFs statFs() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    //内部存储总大小
    public static String getInternalMemorySize(Context context) {
        return formatSize(context, statFs().getTotalBytes());
    }

    //内部存储可用大小
    public static String getAvailableInternalMemorySize(Context context) {
        return formatSize(context, statFs().getAvailableBytes());
    }

    //内部存储已用大小
    public static String getUsedInternalMemorySize(Context context) {
        StatFs statFs = statFs();
        return formatSize(context, statFs.getTotalBytes() - statFs.getAvailableBytes());
    }

    //内部存储已用百分比
    public static float getUsedInternalMemoryPercent(Context context) {
        StatFs statFs = statFs();
        long total = statFs.getTotalBytes();
        return total == 0 ? 0 : (total - statFs.getAvailableBytes()) / (float) total * 100;
    }

    private static String formatSize(Context context, long size) {
        return android.text.format.Formatter.formatFileSize(context, size);
    }
}
