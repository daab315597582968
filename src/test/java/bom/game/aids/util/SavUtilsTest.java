package bom.game.aids.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bom.game.aids.App;
import bom.game.aids.Host;
import bom.game.aids.SavFile;
import bom.game.aids.data.PathInfo;
import bom.game.aids.util.gvas.serialization.Deserialize;
import bom.game.aids.util.gvas.serialization.types.Property;
import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The rules the save-file jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SavUtilsTest {
    private String path;

    @Before
    public void setUp() {
        Host.registerStorage(SavFile.PKG);
        App.setGamePackageName(SavFile.PKG);
        // Every sav call in these tests works on this path, for the package set just above.
        path = PathInfo.ALL_A_PATH.getPath();
    }

    private boolean read(Map<String, Object> map) {
        // With true the file's values are read into the map; with false the map is written into
        // the file.
        return SavUtils.sav(path, "SettingConfig_C", map, true);
    }

    @Test
    public void readsBoxedValuesAndKeepsAbsentKeys() throws Exception {
        SavFile.put(SavFile.struct("Name", "x", "TpViewValue", 95, "ScreenLightness", 2.5f, "AimAssist", false));
        Map<String, Object> map = new HashMap<>();
        map.put("TpViewValue", 80);
        map.put("ScreenLightness", 1f);
        map.put("AimAssist", true);
        // A key the file lacks keeps its old value in the map.
        map.put("Absent", 7);
        assertTrue(read(map));
        assertEquals(Integer.valueOf(95), map.get("TpViewValue"));
        assertEquals(Float.valueOf(2.5f), map.get("ScreenLightness"));
        assertEquals(Boolean.FALSE, map.get("AimAssist"));
        assertEquals(7, map.get("Absent"));
    }

    @Test
    public void failsWithAMessage() throws Exception {
        Map<String, Object> map = new HashMap<>();
        SavFile.put(null);
        assertFalse(read(map));
        assertEquals("文件不存在", SavUtils.msgError);
        // An empty file fails with a read error; a file that is not GVAS fails with its own
        // message.
        SavFile.put(new byte[0]);
        assertFalse(read(map));
        assertEquals("文件读取失败", SavUtils.msgError);
        SavFile.put("[Paths]\nA=1\n".getBytes());
        assertFalse(SavUtils.sav(path, "SettingConfig_C", map, false));
        assertEquals("不是GVAS存档", SavUtils.msgError);
        // a save of another class, holding no SettingConfig_C struct
        byte[] other = SavFile.struct("A", 1);
        // ISO-8859-1 maps every byte to one char and back, so only the struct name changes. Both
        // names have the same length, so no size in the file goes stale.
        SavFile.put(new String(other, "ISO-8859-1").replace("SettingConfig_C", "SettingConfig_X").getBytes("ISO-8859-1"));
        // When the struct is absent, getSavEditor gives an empty map and sets msgError.
        assertEquals(0, SavUtils.getSavEditor(path, "SettingConfig_C").size());
        assertEquals("未找到SettingConfig_C", SavUtils.msgError);
    }

    @Test
    public void writesOnlyTheValueBytes() throws Exception {
        File file = SavFile.put(SavFile.top("Name", "x", "TpViewValue", 95, "ScreenLightness", 2.5f, "AimAssist", false));
        Map<String, Object> map = new HashMap<>();
        map.put("TpViewValue", 120);
        map.put("ScreenLightness", 3); // an Integer goes into a float property as a float
        map.put("AimAssist", true);
        assertTrue(SavUtils.sav(path, "SettingConfig_C", map, false));
        assertArrayEquals(SavFile.top("Name", "x", "TpViewValue", 120, "ScreenLightness", 3f, "AimAssist", true), Files.readAllBytes(file.toPath()));

        // a key the file lacks is added before the struct's None, and the struct grows by it
        SavFile.put(SavFile.struct("TpViewValue", 95));
        map.clear();
        map.put("FpViewValue", 100);
        map.put("TpViewValue", 1.5f); // wrong type: not written
        // setSav returns false when any key fails, but the keys it can write are still written;
        // one key is left in the map.
        assertFalse(SavUtils.setSav(path, map));
        assertEquals("无法写入：TpViewValue", SavUtils.msgError);
        assertEquals(1, map.size());
        // The new key goes after TpViewValue, before the struct's None.
        assertArrayEquals(SavFile.struct("TpViewValue", 95, "FpViewValue", 100), Files.readAllBytes(file.toPath()));
    }

    /** Reads a property's value to its end and writes it back as the same bytes. */
    private static void writeBack(String type, byte[] value) {
        SerializerRead r = new SerializerRead(value);
        Property p = Deserialize.read("P", type, value.length, r);
        // The read must use up the whole value, so one more read gives no byte.
        assertEquals(0, r.readBytes(1).length);
        SerializerWrite w = new SerializerWrite();
        Deserialize.write(p, type, value.length, w);
        assertArrayEquals(value, w.getBytes());
    }

    @Test
    public void gvasPropertiesWriteBackAsRead() {
        Byte z = 0, one = 1;
        // a struct: its name, id and flag byte, then its properties up to None
        writeBack("StructProperty", SavFile.bytes("SettingConfig_C", new byte[17], "None"));
        // a byte with no enum holds one raw byte
        writeBack("ByteProperty", SavFile.bytes("None", z, (byte) 200));
        // a map of ints: each key has one value, with no None after it
        writeBack("MapProperty", SavFile.bytes("IntProperty", "IntProperty", new byte[5], 1, 7, 8));
        // arrays: strings (one not ASCII), bools of one byte (the last one ends the data),
        // and structs sharing one header
        writeBack("ArrayProperty", SavFile.bytes("StrProperty", z, 2, "a", "平"));
        writeBack("ArrayProperty", SavFile.bytes("BoolProperty", z, 2, z, one));
        writeBack("ArrayProperty", SavFile.bytes("StructProperty", z, 2, "P", "StructProperty", 16, 0, "Vector2D", new byte[17], 1, 2, 3, 4));
    }
}
