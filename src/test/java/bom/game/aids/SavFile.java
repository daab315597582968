package bom.game.aids;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import bom.game.aids.data.PathInfo;
import bom.game.aids.util.SavUtils;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds small UE4 GVAS save files for the tests: tagged properties (Integer, Float, Boolean or
 * String values), little-endian, closed by "None". Also puts them in place as the game's
 * Active.sav (com.tencent.ig; the test registers the storage with Host.storage first).
 */
public final class SavFile {
    /**
     * Every save goes to this package's Active.sav, so tests must register storage for the same
     * package.
     */
    public static final String PKG = "com.tencent.ig";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Four bytes, little-endian as in a save: 1 becomes 01 00 00 00.
     */
    private SavFile int32(int v) {
        out.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array());
        return this;
    }

    /**
     * The length prefix counts the closing zero byte. "None" is int32 5, then N o n e 0, which is
     * 9 bytes. getBytes() uses the platform charset, so non-ASCII text depends on it.
     */
    private SavFile str(String s) {
        int32(s.getBytes().length + 1).out.writeBytes(s.getBytes());
        out.write(0);
        return this;
    }

    /**
     * kv alternates key and value, so an odd count throws. Values other than Boolean, String or
     * Float are cast to Integer, so a Double or Long throws ClassCastException.
     */
    private SavFile props(Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            str((String) kv[i]);
            if (v instanceof Boolean) {
                // A BoolProperty has size 0 and carries its value byte before the zero
                // PropertyGuid flag, unlike the other types.
                str("BoolProperty").int32(0).int32(0).out.write((Boolean) v ? 1 : 0);
                out.write(0);
            } else if (v instanceof String) {
                // The size field covers the whole encoded string. "ab" gives 4 + 2 + 1 = 7 bytes.
                byte[] s = new SavFile().str((String) v).out.toByteArray();
                str("StrProperty").int32(s.length).int32(0).out.write(0);
                out.writeBytes(s);
            } else {
                // Both types are four bytes; a Float is stored as its IEEE bits.
                str(v instanceof Float ? "FloatProperty" : "IntProperty").int32(4).int32(0).out.write(0);
                int32(v instanceof Float ? Float.floatToIntBits((Float) v) : (Integer) v);
            }
        }
        return this;
    }

    private static SavFile header(String saveGameClass) {
        SavFile f = new SavFile();
        f.out.writeBytes("GVAS".getBytes());
        // SaveGameVersion 2, PackageVersion 508, engine 4.18.1 build 0, no custom versions
        f.int32(2).int32(508).int32(4 | 18 << 16).int32(1).out.writeBytes(new byte[2]);
        // 3 is the custom-version format and 0 the number of custom versions; the save-game class
        // name follows.
        return f.str("++UE4+Release-4.18").int32(3).int32(0).str(saveGameClass);
    }

    /** A SettingConfig_C save: the settings are its top-level properties. */
    public static byte[] top(Object... kv) {
        // Four zero bytes follow the closing "None".
        return header("/Game/BluePrints/Config/SettingConfig.SettingConfig_C").props(kv).str("None").int32(0).out.toByteArray();
    }

    /** A plain SaveGame holding the settings in a SettingConfig_C struct. */
    public static byte[] struct(Object... kv) {
        // The inner properties end at their own "None", with no trailing zeros; their length
        // becomes the struct's size field.
        byte[] inner = new SavFile().props(kv).str("None").out.toByteArray();
        SavFile f = header("/Script/Engine.SaveGame").str("SettingConfig").str("StructProperty").int32(inner.length).int32(0).str("SettingConfig_C");
        f.out.writeBytes(new byte[17]); // StructGuid, no PropertyGuid
        f.out.writeBytes(inner);
        return f.str("None").int32(0).out.toByteArray();
    }

    /** Bytes in a save's order: an Integer as an int32, a String with its length, a Byte or byte[] as it is. */
    public static byte[] bytes(Object... parts) {
        SavFile f = new SavFile();
        for (Object p : parts) {
            if (p instanceof Integer) f.int32((Integer) p);
            else if (p instanceof String) f.str((String) p);
            else if (p instanceof Byte) f.out.write((Byte) p);
            else f.out.writeBytes((byte[]) p);
        }
        return f.out.toByteArray();
    }

    /** Writes data as Active.sav (null deletes it) and returns the file. */
    public static File put(byte[] data) throws IOException {
        App.setGamePackageName(PKG);
        File file = new File(Environment.getExternalStorageDirectory(), PathInfo.ALL_A_PATH.getPath());
        // Creates the parent directories so Files.write does not fail on a fresh storage.
        file.getParentFile().mkdirs();
        if (data == null) file.delete();
        else Files.write(file.toPath(), data);
        return file;
    }

    /** The value of key in Active.sav, null when absent or unreadable. */
    public static Object get(String key) {
        // The key is seeded with null, so get returns null when SavUtils finds no value for it.
        Map<String, Object> map = new HashMap<>();
        map.put(key, null);
        SavUtils.sav(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", map, true);
        return map.get(key);
    }

    /** Clicks the view id under root and waits for the next toast; returns its text. */
    public static String click(View root, int id) {
        return Host.toast(() -> root.findViewById(id).performClick());
    }

    /** Waits for the shown dialog that holds the view id. */
    public static Dialog sheet(int id) {
        // All three checks are needed: the latest dialog may be an older or closed one until the
        // sheet appears.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }
}
