/*
 * Tests the two member-only sheets of PubgFragment by calling their loaders directly, so no
 * membership check runs. Each test seeds the game's save file through SavFile, opens a sheet,
 * drives its controls, and then reads back the toast and the saved values.
 */
package bom.game.aids.base;

import static bom.game.aids.SavFile.click;
import static bom.game.aids.SavFile.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.SavFile;
import bom.game.aids.ui.game.PubgFragment;
import bom.game.aids.ui.game.PubgFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sheets behind the membership gate, opened directly. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @Before
    public void setUp() {
        // Registers the storage that SavFile.put writes into, before any test seeds the save.
        Host.registerStorage(SavFile.PKG);
    }

    @Test
    public void brightnessSheetClampsAndWritesHundredths() throws Exception {
        SavFile.put(SavFile.top("ScreenLightness", 1.05f, "TpViewValue", 90));
        PubgFragment fragment = PubgFragmentTest.start();
        fragment.loadBrightnessImprovement();
        Dialog dialog = sheet(R.id.tv_size666);
        SeekBar bar = dialog.findViewById(R.id.sb_wide_angle);
        TextView shown = dialog.findViewById(R.id.tv_wide_angle);
        EditText typed = dialog.findViewById(R.id.ed_value);
        // A stored 1.05 shows as 105, because the sheet works in hundredths of the stored value.
        assertEquals("105", shown.getText().toString());
        dialog.findViewById(R.id.tv_size666).performClick();
        dialog.findViewById(R.id.tvad10).performClick();
        assertEquals("676", shown.getText().toString());
        typed.setText("5");
        // A typed 5 lies below the floor, so the bar sits at its minimum of 10. The next step down
        // keeps it there.
        assertEquals(10, bar.getProgress());
        dialog.findViewById(R.id.tv_re1).performClick();
        assertEquals(10, bar.getProgress());
        typed.setText("3000");
        dialog.findViewById(R.id.tv_ad1).performClick();
        // A typed 3000 is above the ceiling, so the +1 step clamps the bar at 2000.
        assertEquals(2000, bar.getProgress());
        dialog.findViewById(R.id.tv_re10).performClick();
        typed.setText("");
        // 2000 minus 10 gives 1990. Clearing the text afterwards leaves the shown value as it was.
        assertEquals("1990", shown.getText().toString());
        assertEquals("配置成功，启动游戏即可", click(dialog.getWindow().getDecorView(), R.id.cv_start));
        // 1990 hundredths is saved as 19.9, while TpViewValue keeps its seeded 90.
        assertEquals(19.9f, SavFile.get("ScreenLightness"));
        assertEquals(90, SavFile.get("TpViewValue"));
    }

    @Test
    public void taFpsSheetChecksAndWritesTheLevel() throws Exception {
        SavFile.put(SavFile.top("FpsLevel_TA", 5, "FPSLevel", 3));
        PubgFragment fragment = PubgFragmentTest.start();
        fragment.loadTAFPS();
        Dialog dialog = sheet(R.id.rb_fps_7);
        // The stored FpsLevel_TA of 5 preselects its radio button.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_fps_5)).isChecked());
        dialog.findViewById(R.id.rb_fps_7).performClick();
        assertEquals("配置成功", click(dialog.getWindow().getDecorView(), R.id.cv_start));
        assertEquals(7, SavFile.get("FpsLevel_TA"));
        // Only FpsLevel_TA is written; FPSLevel keeps its 3.
        assertEquals(3, SavFile.get("FPSLevel"));

        // With no save file, the loader itself toasts the missing-file failure.
        SavFile.put(null);
        assertEquals("配置失败：文件不存在", Host.toast(fragment::loadTAFPS));
    }
}
