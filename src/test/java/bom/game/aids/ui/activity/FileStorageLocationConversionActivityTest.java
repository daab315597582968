/*
 * Tests copying Minecraft worlds between the app's data folder and the shared games folder. setUp
 * writes one world on each side, each with a levelname.txt and a db file, opens the activity and
 * waits until each list shows one row. A row is compared as its texts: level name, folder name and
 * size in MB. A click copies a world to the other side and leaves the source list unchanged.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.Host;
import bom.game.aids.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class FileStorageLocationConversionActivityTest {
    private File in, out;
    private RecyclerView rvIn, rvOut;

    @Before
    public void setUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        Host.registerStorage("com.mojang.minecraftpe");
        in = new File(root, "Android/data/com.mojang.minecraftpe/files/games/com.mojang/minecraftWorlds");
        out = new File(root, "games/com.mojang/minecraftWorlds");
        write(new File(in, "w1/levelname.txt"), "世界一".getBytes());
        // 1048576 bytes is one MiB; whether or not the 9 UTF-8 bytes of "世界一" are counted, the
        // total rounds to "1.00MB", while w2's few bytes round to "0.00MB".
        write(new File(in, "w1/db/000001.ldb"), new byte[1048576]);
        write(new File(out, "w2/levelname.txt"), "世界二".getBytes());
        write(new File(out, "w2/db/CURRENT"), new byte[]{1, 2, 3});
        FileStorageLocationConversionActivity activity = Robolectric.buildActivity(FileStorageLocationConversionActivity.class).setup().get();
        rvIn = activity.findViewById(R.id.rv_app_in);
        rvOut = activity.findViewById(R.id.rv_app_out);
        // Both lists load asynchronously, so tests begin only after each shows its single world.
        Host.waitFor(() -> rvIn.getChildCount() == 1 && rvOut.getChildCount() == 1);
    }

    private static void write(File file, byte[] data) throws Exception {
        // mkdirs creates nested folders such as w1/db before the write, which would fail without
        // them.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }

    private static List<List<String>> rows(RecyclerView rv) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(Host.texts(rv.getChildAt(i)));
        return rows;
    }

    private static View row(RecyclerView rv) {
        // The clickable part of the first row is the lin_item view, not the row itself.
        return rv.getChildAt(0).findViewById(R.id.lin_item);
    }

    @Test
    public void listsWorldsAndCopiesAnInsideWorldOut() throws Exception {
        assertEquals(List.of(List.of("世界一", "w1", "1.00MB")), rows(rvIn));
        assertEquals(List.of(List.of("世界二", "w2", "0.00MB")), rows(rvOut));
        // Clicking the inside world copies it out; the inside list still has one row, so the
        // source is kept.
        row(rvIn).performClick();
        Host.waitFor(() -> rvOut.getChildCount() == 2);
        assertTrue(rows(rvOut).contains(List.of("世界一", "w1", "1.00MB")));
        // The full 1048576-byte db file must arrive in the outside folder.
        assertEquals(1048576, new File(out, "w1/db/000001.ldb").length());
        assertEquals(1, rvIn.getChildCount());
    }

    @Test
    public void copiesAnOutsideWorldIntoTheDataFolder() throws Exception {
        row(rvOut).performClick();
        Host.waitFor(() -> rvIn.getChildCount() == 2);
        assertTrue(rows(rvIn).contains(List.of("世界二", "w2", "0.00MB")));
        // The copied file's bytes must match exactly.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(in, "w2/db/CURRENT").toPath()));
        assertEquals(1, rvOut.getChildCount());
    }

    @Test
    public void noOutsideFolderStillListsTheInsideWorlds() throws Exception {
        // Reverse path order deletes children before their parents, because File.delete fails on a
        // non-empty folder.
        try (Stream<Path> paths = Files.walk(out.getParentFile().toPath())) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        FileStorageLocationConversionActivity activity = Robolectric.buildActivity(FileStorageLocationConversionActivity.class).setup().get();
        RecyclerView inside = activity.findViewById(R.id.rv_app_in), outside = activity.findViewById(R.id.rv_app_out);
        Host.waitFor(() -> inside.getChildCount() == 1);
        assertEquals(List.of(List.of("世界一", "w1", "1.00MB")), rows(inside));
        // With no outside folder the inside world is still listed and the outside list stays
        // empty.
        assertEquals(0, outside.getChildCount());
    }
}
