/*
 * Tests SuperFile on two kinds of path, plus two small helpers. Paths under
 * /Android/data/com.example.game/files/ go through a documents-tree DocumentFile, as the listed
 * URIs show. Other paths map to plain files under external storage. setUp registers storage for
 * com.example.game before each test, and both kinds of path are checked for existence, reading,
 * writing, renaming, deleting and listing. The last two tests cover StringUtils.cutText and
 * ToastUtils.showError called from a worker thread.
 */
package bom.game.aids.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import bom.game.aids.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SuperFileTest {
    private static final String DATA = "/Android/data/com.example.game/files/";

    @Before
    public void setUp() {
        Host.registerStorage("com.example.game");
    }

    @Test
    public void dataFolderGoesThroughTheDocumentsTree() {
        SuperFile ini = new SuperFile(DATA + "Config/Android/UserCustom.ini");
        assertFalse(ini.exists());
        // A missing file reads as empty text but as null bytes.
        assertEquals("", ini.readFile());
        assertNull(ini.readFileToByte());
        assertTrue(ini.writeFile("a=1"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), DATA + "Config/Android/UserCustom.ini").isFile());
        // A second write replaces the content rather than appending, so reading back gives only
        // "b".
        assertTrue(ini.writeFile("b"));
        assertEquals("b", new SuperFile(DATA + "Config/Android/UserCustom.ini").readFile());

        // Renaming the Config folder moves the file away from ini's path, and its content is found
        // under the new folder name.
        assertTrue(new SuperFile(DATA + "Config").rename("config123456"));
        assertFalse(ini.exists());
        assertEquals("b", new SuperFile(DATA + "config123456/Android/UserCustom.ini").readFile());
        // A SuperFile built with true exists at once, which here brings Config back with its
        // Android folder.
        assertTrue(new SuperFile(DATA + "Config/Android/UserDefineConfig.ini", true).exists());
        DocumentFile[] children = new SuperFile(DATA).listDocumentFiles();
        // The two children are the renamed config123456 and the recreated Config.
        assertEquals(2, children.length);
        assertTrue(children[0].getUri().getPath().contains("/document/primary:Android/data/com.example.game/files/"));
        assertTrue(new SuperFile(DATA + "config123456").delete());
        assertEquals(1, new SuperFile(DATA).listDocumentFiles().length);
        // A package that was not registered lists no children instead of failing.
        assertEquals(0, new SuperFile("/Android/data/com.example.none/x").listDocumentFiles().length);
    }

    @Test
    public void otherPathsArePlainFiles() {
        SuperFile world = new SuperFile("/games/com.mojang/minecraftWorlds/w1/levelname.txt", true);
        assertTrue(world.exists());
        assertTrue(world.writeFileToByte(new byte[]{1, 2}));
        assertArrayEquals(new byte[]{1, 2}, world.readFileToByte());
        // Listing minecraftWorlds gives its one folder, w1.
        assertEquals(1, new SuperFile("/games/com.mojang/minecraftWorlds/").listDocumentFiles().length);
        // rename takes only the new name and keeps the file in its folder, as the delete of
        // w1/name.txt then shows.
        assertTrue(world.rename("name.txt"));
        assertTrue(new SuperFile("/games/com.mojang/minecraftWorlds/w1/name.txt").delete());
        assertFalse(new SuperFile("/games/com.mojang/minecraftWorlds/w1/name.txt").exists());
        assertEquals(0, new SuperFile("/games/none/").listDocumentFiles().length);
    }

    @Test
    public void cutTextTakesTheTextBetweenMarks() {
        assertEquals("90", StringUtils.cutText("a=1\nSoundQualityType=90\nb=2", "SoundQualityType=", "\n"));
        // With a null end mark, everything after the start mark is taken, including the leading
        // newline.
        assertEquals("\nr.A=1", StringUtils.cutText("x[BackUp]\nr.A=1", "[BackUp]", null));
        assertEquals("1", StringUtils.cutText("r.MobileHDR=1", "r.MobileHDR=", "\n"));
        // A missing start mark, or one at the very end of the text, gives "".
        assertEquals("", StringUtils.cutText("abc", "zz", "\n"));
        assertEquals("", StringUtils.cutText("key=", "key=", "\n"));
    }

    @Test
    public void toastFromAWorkerThreadShows() throws InterruptedException {
        // showError is called off the main thread, and Host.toast still reads its message after
        // join().
        Thread thread = new Thread(() -> ToastUtils.showError(RuntimeEnvironment.getApplication(), "数据异常"));
        thread.start();
        thread.join();
        assertEquals("数据异常", Host.toast());
    }
}
