/*
 * Edits a .sav file through SavEditorActivity. SavFile.top builds file bytes from name and value
 * pairs, and SavFile.put writes them to the game's location. Each row shows label, property type,
 * name and value, and saving writes the file back byte for byte. Compare loads a changed file and
 * colours rows by difference, blocking saves until Refresh reloads the file.
 */
package bom.game.aids.ui.activity;

import static bom.game.aids.SavFile.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.SavFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp") // every row laid out
public class SavEditorActivityTest {

    @Test
    public void editsComparesAndRefreshes() throws Exception {
        Host.registerStorage(SavFile.PKG);
        File file = SavFile.put(SavFile.top("Name", "abc", "TpViewValue", 95, "ScreenLightness", 2.5f, "AimAssist", false));
        SavEditorActivity activity = Robolectric.buildActivity(SavEditorActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        RecyclerView rv = activity.findViewById(R.id.rv_sav);
        Host.waitFor(() -> rv.getChildCount() == 4);
        // An unrecognised name is labelled "未知", and the string row's value cannot be edited.
        assertEquals(Arrays.asList("未知", "StrProperty", "Name", "abc"), Host.texts(rv.getChildAt(0)));
        assertFalse(rv.getChildAt(0).findViewById(R.id.ed_value).isEnabled());
        assertEquals(Arrays.asList("屏幕亮度", "FloatProperty", "ScreenLightness", "2.5"), Host.texts(rv.getChildAt(2)));
        assertEquals(Arrays.asList("辅助瞄准", "BoolProperty", "AimAssist", "false"), Host.texts(rv.getChildAt(3)));

        // "x" cannot be read as the integer value, so the save fails.
        value(rv, 1).setText("x");
        assertEquals("保存失败", click(root, R.id.iv_save));
        value(rv, 1).setText("120");
        value(rv, 2).setText("3.5");
        value(rv, 3).setText("true");
        assertEquals("保存成功", click(root, R.id.iv_save));
        // After saving, the whole file must match bytes built from the new values.
        assertArrayEquals(SavFile.top("Name", "abc", "TpViewValue", 120, "ScreenLightness", 3.5f, "AimAssist", true), Files.readAllBytes(file.toPath()));

        // the game changes the file: Compare marks the changed row red and the new one blue
        SavFile.put(SavFile.top("Name", "abc", "TpViewValue", 130, "ScreenLightness", 3.5f, "AimAssist", true, "FPSLevel", 3));
        root.findViewById(R.id.iv_contrast).performClick();
        Host.waitFor(() -> rv.getChildCount() == 5);
        // Red marks the changed TpViewValue row, black the unchanged one, and blue the newly added
        // FPSLevel row.
        assertEquals(0xFFFF0000, title(rv, 1).getCurrentTextColor());
        assertEquals(0xFF000000, title(rv, 2).getCurrentTextColor());
        assertEquals(0xFF0000FF, title(rv, 4).getCurrentTextColor());
        // Saving is refused while compared data is shown.
        assertEquals("对比数据的情况下无法保存", click(root, R.id.iv_save));

        root.findViewById(R.id.iv_refresh).performClick();
        // Refresh leaves compare mode and shows the file's current values, waiting until row 1
        // reads 130.
        Host.waitFor(() -> rv.getChildCount() == 5 && "130".equals(value(rv, 1).getText().toString()));
        assertEquals(0xFF000000, title(rv, 1).getCurrentTextColor());
        assertEquals(Arrays.asList("游戏帧率(经典模式)", "IntProperty", "FPSLevel", "3"), Host.texts(rv.getChildAt(4)));
        // After refresh, saving works again.
        assertEquals("保存成功", click(root, R.id.iv_save));
    }

    private static EditText value(RecyclerView rv, int row) {
        return rv.getChildAt(row).findViewById(R.id.ed_value);
    }

    private static TextView title(RecyclerView rv, int row) {
        return rv.getChildAt(row).findViewById(R.id.tv_title);
    }
}
