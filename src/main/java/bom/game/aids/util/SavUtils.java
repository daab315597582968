package bom.game.aids.util;

import android.util.Log;

import bom.game.aids.data.PathInfo;
import bom.game.aids.item.SavEditorItem;
import bom.game.aids.util.gvas.serialization.types.FloatProperty;
import bom.game.aids.util.gvas.serialization.types.IntProperty;
import bom.game.aids.util.gvas.utils.SerializerRead;
import bom.game.aids.util.gvas.utils.SerializerWrite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * UE4 GVAS存档(.sav)读写。className是存档类(SaveGameType以".className"结尾，属性在顶层，游戏自己就这样存)，
 * 或者顶层StructProperty的结构名/属性名。属性按大小字段跳过，不认识的类型不影响。
 * 写入时Int/Float/Bool原位改值字节；文件里没有的键(UE4不存默认值)插在列表结尾的None前，结构体同时加大小，其余字节不变。
 */
public class SavUtils {

    private static final String TAG = "SavUtils";

    /** 最后一次失败的原因 */
    public static String msgError = "";

    /**
     * read为true时，map里已有的键换成文件里的值(Integer/Float/Boolean)，文件里没有的键保持原值；
     * read为false时把map写入文件，map不变，全部写入才返回true
     */
    public static boolean sav(String path, String className, Map<String, Object> map, boolean read) {
        if (!read) return write(path, className, map, new HashSet<>());
        byte[] data = load(path);
        Block block = data == null ? null : find(data, className);
        if (block == null) return false;
        Set<String> seen = new HashSet<>(); // 同名属性(静态数组)取第一个
        for (Prop p : block.props) {
            Object value = value(data, p);
            if (value != null && map.containsKey(p.name) && seen.add(p.name)) map.put(p.name, value);
        }
        return true;
    }

    /** 读取Active.sav的SettingConfig_C，返回每个键的值，文件里没有(或读取失败)的键为传入的默认值 */
    public static Map<String, Object> getSav(Map<String, Object> keysWithDefaults) {
        Map<String, Object> map = new HashMap<>(keysWithDefaults);
        sav(PathInfo.ALL_A_PATH.getPath(), "SettingConfig_C", map, true);
        return map;
    }

    /** 把map写入SettingConfig_C，写入成功的键从map里删掉 */
    public static boolean setSav(String path, Map<String, Object> map) {
        Set<String> done = new HashSet<>();
        boolean ok = write(path, "SettingConfig_C", map, done);
        for (String key : done) map.remove(key);
        return ok;
    }

    /** 每个属性一行，失败时为空列表 */
    public static List<SavEditorItem> getSavEditor(String path, String className) {
        List<SavEditorItem> list = new ArrayList<>();
        byte[] data = load(path);
        Block block = data == null ? null : find(data, className);
        if (block == null) return list;
        for (Prop p : block.props) list.add(new SavEditorItem(p.name, p.type, text(data, p)));
        return list;
    }

    /** 把Int/Float/Bool行的文本值写回文件，有一个值不合法就不写 */
    public static boolean setSavEditor(String path, String className, List<SavEditorItem> list) {
        Map<String, Object> map = new HashMap<>();
        for (SavEditorItem item : list) {
            String value = item.getValue() == null ? "" : item.getValue().trim();
            try {
                switch (item.getType()) {
                    case "IntProperty":
                        map.put(item.getTitle(), Integer.parseInt(value));
                        break;
                    case "FloatProperty":
                        map.put(item.getTitle(), Float.parseFloat(value));
                        break;
                    case "BoolProperty":
                        if (!value.matches("(?i)true|false|1|0")) throw new NumberFormatException();
                        map.put(item.getTitle(), value.equalsIgnoreCase("true") || value.equals("1"));
                        break;
                }
            } catch (NumberFormatException e) {
                msgError = item.getTitle() + "的值无效";
                return false;
            }
        }
        return write(path, className, map, new HashSet<>());
    }

    /** 调试用，把属性打印到日志 */
    public static void newLog(String path, String className) {
        for (SavEditorItem item : getSavEditor(path, className)) {
            Log.d(TAG, item.getTitle() + " (" + item.getType() + ") = " + item.getValue());
        }
        if (!msgError.isEmpty()) Log.d(TAG, className + "：" + msgError);
    }

    /** 写入map，写入的键放进done；文件写入成功且全部写入才返回true */
    private static boolean write(String path, String className, Map<String, Object> map, Set<String> done) {
        byte[] data = load(path);
        Block block = data == null ? null : find(data, className);
        if (block == null) return false;
        Map<String, Prop> props = new HashMap<>();
        for (Prop p : block.props) if (!props.containsKey(p.name)) props.put(p.name, p);
        SerializerWrite add = new SerializerWrite();
        StringBuilder failed = new StringBuilder();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Prop p = props.get(e.getKey());
            String type = p != null ? p.type : typeOf(e.getValue());
            byte[] bytes = encode(type, e.getValue());
            if (bytes != null && p != null && (type.equals("BoolProperty") || p.end - p.off == bytes.length)) {
                System.arraycopy(bytes, 0, data, p.off, bytes.length);
            } else if (bytes != null && p == null) {
                boolean bool = type.equals("BoolProperty");
                add.writeStringAndLength(e.getKey());
                add.writeStringAndLength(type);
                add.writeInt32(bool ? 0 : bytes.length); // Size
                add.writeInt32(0); // ArrayIndex
                if (bool) add.writeBytes(bytes); // Bool的值在标签里
                add.writeByteZero(); // 没有PropertyGuid
                if (!bool) add.writeBytes(bytes);
            } else {
                failed.append(failed.length() == 0 ? "" : ",").append(e.getKey());
                continue;
            }
            done.add(e.getKey());
        }
        byte[] extra = add.getBytes();
        if (extra != null) {
            byte[] out = new byte[data.length + extra.length];
            System.arraycopy(data, 0, out, 0, block.none);
            System.arraycopy(extra, 0, out, block.none, extra.length);
            System.arraycopy(data, block.none, out, block.none + extra.length, data.length - block.none);
            if (block.sizeOff >= 0) { // 结构体的大小字段在它的内容之前，位置不变
                SerializerWrite size = new SerializerWrite();
                size.writeInt32(new Reader(out, block.sizeOff).readInt32() + extra.length);
                System.arraycopy(size.getBytes(), 0, out, block.sizeOff, 4);
            }
            data = out;
        }
        if (!done.isEmpty() && !new SuperFile(path).writeFileToByte(data)) {
            done.clear();
            msgError = "文件写入失败";
            return false;
        }
        if (failed.length() > 0) {
            msgError = "无法写入：" + failed;
            return false;
        }
        return true;
    }

    private static byte[] load(String path) {
        msgError = "";
        SuperFile file = new SuperFile(path);
        if (!file.exists()) {
            msgError = "文件不存在";
            return null;
        }
        byte[] data = file.readFileToByte();
        if (data == null || data.length == 0) {
            msgError = "文件读取失败";
            return null;
        }
        return data;
    }

    /** 解析文件头，找到className的属性列表 */
    private static Block find(byte[] data, String className) {
        try {
            Reader r = new Reader(data, 0);
            if (!new String(r.readBytes(4)).equals("GVAS")) {
                msgError = "不是GVAS存档";
                return null;
            }
            r.readBytes(8); // SaveGameVersion, PackageVersion
            r.readBytes(10); // EngineVersion Major/Minor/Patch/Build
            r.readStringAndLength(); // EngineVersion BuildId
            r.readInt32(); // CustomFormatVersion
            int count = r.readInt32();
            if (count < 0 || count > data.length / 20) throw new IllegalStateException("CustomFormatData");
            r.readBytes(count * 20);
            String saveGameType = r.readStringAndLength();
            Block top = props(data, r.pos, data.length);
            if (saveGameType.equals(className) || saveGameType.endsWith("." + className)) return top;
            for (Prop p : top.props) {
                if (p.type.equals("StructProperty") && (className.equals(p.sub) || className.equals(p.name))) {
                    Block block = props(data, p.off, p.end);
                    block.sizeOff = p.sizeOff;
                    return block;
                }
            }
            msgError = "未找到" + className;
        } catch (Exception e) {
            msgError = "文件解析失败";
        }
        return null;
    }

    /** 读取[from,to)里的带标签属性，直到None，没有None算解析失败 */
    private static Block props(byte[] data, int from, int to) {
        Block block = new Block();
        int pos = from;
        while (pos < to) {
            Reader r = new Reader(data, pos);
            Prop p = new Prop();
            p.name = r.readStringAndLength();
            if (p.name.equals("None")) {
                block.none = pos;
                break;
            }
            p.type = r.readStringAndLength();
            p.sizeOff = r.pos;
            int size = r.readInt32();
            r.readInt32(); // ArrayIndex
            switch (p.type) {
                case "StructProperty":
                    p.sub = r.readStringAndLength();
                    r.readBytes(16); // StructGuid
                    break;
                case "BoolProperty":
                    p.off = r.pos;
                    r.readByte();
                    break;
                case "ByteProperty":
                case "EnumProperty":
                case "ArrayProperty":
                case "SetProperty":
                    p.sub = r.readStringAndLength();
                    break;
                case "MapProperty":
                    p.sub = r.readStringAndLength() + "," + r.readStringAndLength();
                    break;
            }
            if (r.readByte() != 0) r.readBytes(16); // PropertyGuid
            if (!p.type.equals("BoolProperty")) p.off = r.pos;
            p.end = r.pos + size;
            if (size < 0 || p.end > to) throw new IllegalStateException(p.name);
            block.props.add(p);
            pos = p.end;
        }
        if (block.none < 0) throw new IllegalStateException("None");
        return block;
    }

    /** Int/Float/Bool的值，其它类型为null */
    private static Object value(byte[] data, Prop p) {
        switch (p.type) {
            case "IntProperty":
                return new IntProperty(new SerializerRead(Arrays.copyOfRange(data, p.off, p.off + 4)), -1).Value;
            case "FloatProperty":
                return new FloatProperty(new SerializerRead(Arrays.copyOfRange(data, p.off, p.off + 4)), -1).Value;
            case "BoolProperty":
                return data[p.off] != 0;
        }
        return null;
    }

    private static String text(byte[] data, Prop p) {
        Object value = value(data, p);
        if (value != null) return String.valueOf(value);
        try {
            switch (p.type) {
                case "StrProperty":
                case "NameProperty":
                case "EnumProperty":
                    return new Reader(data, p.off).readStringAndLength();
                case "ByteProperty":
                    if ("None".equals(p.sub)) return String.valueOf(data[p.off] & 0xFF);
                    return new Reader(data, p.off).readStringAndLength();
            }
        } catch (Exception ignored) {
        }
        return (p.sub == null ? "" : p.sub + " ") + "(" + (p.end - p.off) + "字节)";
    }

    private static String typeOf(Object value) {
        if (value instanceof Integer) return "IntProperty";
        if (value instanceof Float) return "FloatProperty";
        if (value instanceof Boolean) return "BoolProperty";
        return null;
    }

    /** 值的字节(小端序)，类型不合适时为null；Float属性也接受Integer */
    private static byte[] encode(String type, Object value) {
        SerializerWrite w = new SerializerWrite();
        if ("IntProperty".equals(type) && value instanceof Integer) {
            w.writeInt32((Integer) value);
        } else if ("FloatProperty".equals(type) && (value instanceof Float || value instanceof Integer)) {
            w.writeFloat(((Number) value).floatValue());
        } else if ("BoolProperty".equals(type) && value instanceof Boolean) {
            w.writeByte((byte) ((Boolean) value ? 1 : 0));
        }
        return w.getBytes();
    }

    /** 一个属性：off为值的位置(Bool为标签里的值字节)，sizeOff为大小字段的位置，end为属性结束 */
    private static class Prop {
        String name, type, sub;
        int sizeOff, off, end;
    }

    /** 一组属性：none为结尾None的位置，sizeOff为所在结构体的大小字段(-1为顶层) */
    private static class Block {
        final List<Prop> props = new ArrayList<>();
        int none = -1, sizeOff = -1;
    }

    /** 记录读到的文件位置 */
    private static class Reader extends SerializerRead {
        int pos;
        private final int length;

        Reader(byte[] data, int from) {
            super(Arrays.copyOfRange(data, from, data.length));
            pos = from;
            length = data.length;
        }

        @Override
        public byte[] readBytes(int n) {
            byte[] bytes = super.readBytes(n);
            pos += bytes.length;
            return bytes;
        }

        @Override
        public byte readByte() {
            pos = Math.min(pos + 1, length);
            return super.readByte();
        }
    }
}
