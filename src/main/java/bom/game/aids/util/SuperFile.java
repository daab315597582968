package bom.game.aids.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import bom.game.aids.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One file or folder, named by a path relative to the external storage root (see PathInfo).
 * Paths under /Android/data/&lt;pkg&gt;/ go through the SAF tree that PowerUtils.toDataPowerEvent
 * asks for (tree id primary:Android/data/&lt;pkg&gt;, document ids primary:Android/data/&lt;pkg&gt;/...);
 * every other path is a plain java.io.File under Environment.getExternalStorageDirectory().
 * No permission is checked here: a missing grant shows up as a failed call and getError().
 */
public class SuperFile {
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String DATA_DIR = "/Android/data/";
    private static final String MIME_FILE = "application/octet-stream";

    private final Context context;
    //去掉多余和末尾斜杠后的相对路径，如 /Android/data/pkg/files/a.ini
    private final String path;
    //SAF 路径才有：树 Uri 和文档 id；普通路径只有 file
    private final Uri treeUri;
    private final String documentId;
    private final File file;
    private String error = "";

    public SuperFile(String path) {
        this(path, false);
    }

    /**
     * With create true, a missing file is created at once, together with any missing parent
     * folders.
     */
    public SuperFile(String path, boolean create) {
        context = App.getAppContext();
        // Leading slash added, repeated slashes collapsed, trailing one dropped: "a//b/" becomes
        // "/a/b", and null becomes "/".
        String p = ("/" + (path == null ? "" : path)).replaceAll("/+", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        this.path = p;
        // The first component after /Android/data/ picks the tree:
        // "/Android/data/com.a/files/a.ini" gives pkg "com.a" and document id
        // "primary:Android/data/com.a/files/a.ini". "/Android/data" itself stays a plain file.
        String pkg = p.startsWith(DATA_DIR) ? p.substring(DATA_DIR.length()).split("/")[0] : "";
        if (pkg.isEmpty()) {
            treeUri = null;
            documentId = null;
            file = new File(Environment.getExternalStorageDirectory(), p);
        } else {
            treeUri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Android/data/" + pkg);
            documentId = "primary:" + p.substring(1);
            file = null;
        }
        // The constructor never throws; a failed create only shows in getError().
        if (create && !exists()) {
            createFile();
        }
    }

    public String getError() {
        return error;
    }

    public boolean exists() {
        if (file != null) return file.exists();
        // Null means missing or no grant, so both read as false here.
        return queryMime(documentId) != null;
    }

    /** Deletes the file, or the folder with everything in it. */
    public boolean delete() {
        try {
            if (file != null) {
                // The result is the top folder's own delete; a child that stays behind makes it
                // fail.
                if (!deleteAll(file)) return fail("删除失败：" + path);
                return true;
            }
            if (!DocumentsContract.deleteDocument(resolver(), uri(documentId))) return fail("删除失败：" + path);
            return true;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /** The text (UTF-8), or "" when the file is missing or unreadable. */
    public String readFile() {
        byte[] bytes = readFileToByte();
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /** Replaces the whole content; a missing file is created. */
    public boolean writeFile(String text) {
        return writeFileToByte(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    /** The content, or null when the file is missing or unreadable. */
    public byte[] readFileToByte() {
        try (InputStream in = file != null ? new FileInputStream(file) : resolver().openInputStream(uri(documentId))) {
            // openInputStream may return null instead of throwing.
            if (in == null) throw new FileNotFoundException(path);
            return readAll(in);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public boolean writeFileToByte(byte[] data) {
        try (OutputStream out = openOutput()) {
            // Null data leaves an empty file.
            out.write(data == null ? new byte[0] : data);
            return true;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Renames the last path component within its parent. This object keeps the old path.
     */
    public boolean rename(String newName) {
        try {
            if (file != null) {
                // The new name stays in the same parent folder.
                if (!file.exists() || !file.renameTo(new File(file.getParentFile(), newName))) {
                    return fail("重命名失败：" + path);
                }
                return true;
            }
            // renameDocument gives the new document's uri, or null when it failed.
            if (DocumentsContract.renameDocument(resolver(), uri(documentId), newName) == null) {
                return fail("重命名失败：" + path);
            }
            return true;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /** Copies an asset over this file (created if missing). */
    public boolean copyAssets(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            // The asset is read in full before this file is opened, so a missing asset leaves the
            // file untouched.
            return writeFileToByte(readAll(in));
        } catch (Exception e) {
            return fail(e);
        }
    }

    /** The asset's text (UTF-8), or "" when it cannot be read. */
    public static String readAssetFile(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Static, so there is no error field to set.
            e.printStackTrace();
            return "";
        }
    }

    /** The children of this folder; an empty array when it is missing or unreadable. */
    public DocumentFile[] listDocumentFiles() {
        try {
            DocumentFile dir = getDocumentFile();
            if (dir != null && dir.isDirectory()) return dir.listFiles();
            fail("不是文件夹：" + path);
        } catch (Exception e) {
            fail(e);
        }
        return new DocumentFile[0];
    }

    /**
     * The document for this path. For SAF paths it is a tree document (its uri is
     * .../tree/&lt;tree id&gt;/document/&lt;document id&gt;, and listFiles works), found by walking down from
     * the tree root; if the path does not exist, a single document whose exists() is false.
     */
    public DocumentFile getDocumentFile() {
        if (file != null) return DocumentFile.fromFile(file);
        try {
            DocumentFile current = DocumentFile.fromTreeUri(context, treeUri);
            String treeId = DocumentsContract.getTreeDocumentId(treeUri);
            String id = treeId;
            // Builds the id one component at a time and matches children by document id. With tree
            // id "primary:Android/data/pkg", "/files/a.ini" splits into "", "files" and "a.ini",
            // and the empty first part is skipped.
            for (String name : documentId.substring(treeId.length()).split("/")) {
                // Once a component is missing, current stays null and the fallback below is used.
                if (name.isEmpty() || current == null) continue;
                id = id + "/" + name;
                DocumentFile next = null;
                for (DocumentFile child : current.listFiles()) {
                    if (id.equals(DocumentsContract.getDocumentId(child.getUri()))) {
                        next = child;
                        break;
                    }
                }
                current = next;
            }
            if (current != null) return current;
        } catch (Exception e) {
            fail(e);
        }
        // A single-uri document has no listFiles, and exists() tells whether the path is there.
        return DocumentFile.fromSingleUri(context, uri(documentId));
    }

    //创建文件，缺少的上级文件夹一并创建
    private boolean createFile() {
        try {
            if (file != null) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) return fail("创建文件夹失败：" + parent);
                if (!file.exists() && !file.createNewFile()) return fail("创建文件失败：" + path);
                return true;
            }
            String parentId = DocumentsContract.getTreeDocumentId(treeUri);
            // The tree root must be reachable under the grant before anything can be created in
            // it.
            if (queryMime(parentId) == null) return fail("无法访问：" + parentId);
            String[] names = documentId.substring(parentId.length()).split("/");
            for (int i = 0; i < names.length; i++) {
                if (names[i].isEmpty()) continue;
                String id = parentId + "/" + names[i];
                // Only the last component is created as a file; the ones before it become folders.
                boolean last = i == names.length - 1;
                if (queryMime(id) == null) {
                    Uri created = DocumentsContract.createDocument(resolver(), uri(parentId),
                            last ? MIME_FILE : DocumentsContract.Document.MIME_TYPE_DIR, names[i]);
                    if (created == null) return fail("创建失败：" + id);
                    // The next component is created under the id the provider returned, not the
                    // one built from the name.
                    id = DocumentsContract.getDocumentId(created);
                }
                parentId = id;
            }
            return true;
        } catch (Exception e) {
            return fail(e);
        }
    }

    //以覆盖方式打开输出流，文件不存在时先创建
    private OutputStream openOutput() throws IOException {
        // The file is created first because the "wt" open below needs an existing document.
        if (!exists() && !createFile()) throw new IOException(error);
        if (file != null) return new FileOutputStream(file);
        // "wt" truncates, so a shorter write leaves none of the old content behind.
        OutputStream out = resolver().openOutputStream(uri(documentId), "wt");
        if (out == null) throw new FileNotFoundException(path);
        return out;
    }

    //文档的 MIME 类型，不存在或无权限时返回 null
    private String queryMime(String id) {
        try (Cursor c = resolver().query(uri(id), new String[]{DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String mime = c.getString(0);
                // A null mime becomes "", so null keeps meaning only missing or unreadable.
                return mime == null ? "" : mime;
            }
        } catch (Exception e) {
            // Even exists() records the query failure in error.
            fail(e);
        }
        return null;
    }

    private Uri uri(String id) {
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, id);
    }

    private ContentResolver resolver() {
        return context.getContentResolver();
    }

    private static boolean deleteAll(File f) {
        // Children go first, because a folder is deleted only when it is empty. listFiles gives
        // null for a plain file.
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        return f.delete();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private boolean fail(String message) {
        error = message;
        return false;
    }

    private boolean fail(Exception e) {
        // Some exceptions carry no message; toString at least names the type.
        return fail(e.getMessage() != null ? e.getMessage() : e.toString());
    }
}
