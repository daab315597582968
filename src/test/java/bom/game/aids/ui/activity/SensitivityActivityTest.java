/*
 * Drives SensitivityActivity end to end on Robolectric, starting from a saved file seeded through
 * SavFile with three sensitivity keys. It picks the first group from the selection sheet, edits
 * two of its rows and applies them with fab_operate. The assertions check three things: how stored
 * floats turn into on-screen percentages, what the value dialog shows for an oversized input, and
 * which keys the apply writes or leaves alone.
 */
package bom.game.aids.ui.activity;

import static bom.game.aids.SavFile.click;
import static bom.game.aids.SavFile.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp") // every row laid out
public class SensitivityActivityTest {

    @Test
    public void loadsChangesAndAppliesAGroup() throws Exception {
        Host.registerStorage(SavFile.PKG);
        // The stored floats become percentages in the group's rows. For example, 1.5 shows as 150%
        // in row 0 and 0.8 as 80% in row 2, while row 1 has no stored key and shows 100%.
        SavFile.put(SavFile.top("CamLensSenNoneSniper", 1.5f, "CamLensSenRedDotSniper", 0.8f, "GyroscopeSenNoneSniper", 2f));
        SensitivityActivity activity = Robolectric.buildActivity(SensitivityActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // Before any group is chosen, fab_operate only reports that nothing is selected and writes
        // nothing.
        assertEquals("未选择灵敏度", click(root, R.id.fab_operate));

        root.findViewById(R.id.lin_this_sensitivity).performClick();
        RecyclerView groups = sheet(R.id.rv_select_sensitivity).findViewById(R.id.rv_select_sensitivity);
        // The group sheet must have its four rows bound before row 0 can be clicked.
        Host.waitFor(() -> groups.getChildCount() == 4);
        groups.getChildAt(0).performClick();
        RecyclerView rv = activity.findViewById(R.id.rv_sensitivity);
        Host.waitFor(() -> rv.getChildCount() == 8);
        assertEquals("当前：镜头灵敏度", ((TextView) activity.findViewById(R.id.tv_this_sensitivity)).getText().toString());
        assertEquals(Arrays.asList("第三人称不开镜", "150%", "150%"), Host.texts(rv.getChildAt(0)));
        assertEquals(Arrays.asList("第一人称不开镜", "100%", "100%"), Host.texts(rv.getChildAt(1)));
        assertEquals("80%", ((TextView) rv.getChildAt(2).findViewById(R.id.tv_sensitivity)).getText().toString());
        // Applying right after loading, with no edits, gives the no-change message instead of a
        // write.
        assertEquals("未更改任何灵敏度", click(root, R.id.fab_operate));

        rv.getChildAt(0).findViewById(R.id.tv_sensitivity).performClick();
        Dialog value = sheet(R.id.cb_all);
        ((EditText) value.findViewById(R.id.ed_value)).setText("99999999999"); // past the int range
        // Eleven digits cannot parse as an int, yet tv_size still reads 2000, so the dialog does
        // not fail on input past the range.
        assertEquals("2000", ((TextView) value.findViewById(R.id.tv_size)).getText().toString());
        ((EditText) value.findViewById(R.id.ed_value)).setText("300");
        // The confirm runs only after 300 replaces the oversized text. Row 0 then holds 300%, and
        // the seekbar puts row 2 at 90.
        value.findViewById(R.id.cv_start).performClick();
        ((SeekBar) rv.getChildAt(2).findViewById(R.id.sb_sensitivity)).setProgress(90);
        Host.waitFor(() -> Host.texts(rv.getChildAt(0)).contains("300%"));
        // Two rows changed (0 and 2), so the apply reports 2. The 300% is stored as 3f and 90 as
        // 0.9f, the untouched first-person key stays absent, and the gyroscope key keeps its 2f.
        assertEquals("成功->配置灵敏度 2 个！", click(root, R.id.fab_operate));
        assertEquals(3f, SavFile.get("CamLensSenNoneSniper"));
        assertEquals(0.9f, SavFile.get("CamLensSenRedDotSniper"));
        assertNull(SavFile.get("CamLensSenNoneSniperFP"));
        assertEquals(2f, SavFile.get("GyroscopeSenNoneSniper"));
    }
}
