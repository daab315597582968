/*
 * Checks that BasicSettingsActivity reads the save file into one category's rows, lets toggles
 * change them, and applies only what changed. pick clicks an item of the latest AlertDialog and,
 * when asked, returns the toast that follows. button reads a view from a laid-out row by child
 * index.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.SavFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h6000dp") // every row laid out
public class BasicSettingsActivityTest {

    /** Picks an item of the shown choice dialog; with toast, waits for the next toast and returns it. */
    static String pick(int item, boolean toast) {
        // A click through the dialog's list by position; the null view is passed as is.
        Runnable click = () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        if (!toast) {
            click.run();
            return null;
        }
        return Host.toast(click);
    }

    @Test
    public void loadsChangesAndAppliesACategory() throws Exception {
        Host.registerStorage(SavFile.PKG);
        SavFile.put(SavFile.top("AimAssist", false, "JoystickSprintParam", 0.53f, "Gyroscope", 2, "QuasiMirrorSwitch", true));
        BasicSettingsActivity activity = Robolectric.buildActivity(BasicSettingsActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_basic_settings);
        activity.findViewById(R.id.fab_operate).performClick();
        // Applying before any category is picked only toasts that none is chosen.
        assertEquals("未选择灵敏度", pick(0, true));

        activity.findViewById(R.id.lin_this_basic_settings).performClick();
        pick(0, false);
        // Category 0 has 11 rows, and the wait ends once all of them are attached.
        Host.waitFor(() -> rv.getChildCount() == 11);
        assertEquals("当前：经典模式 - 高频设置", ((TextView) activity.findViewById(R.id.tv_this_basic_settings)).getText().toString());
        int white = activity.getColor(R.color.colorWhite);
        // White text marks the option in each row that matches the saved value.
        assertEquals(white, button(rv, 0, R.id.tv_title_1).getCurrentTextColor()); // AimAssist off
        assertEquals(white, button(rv, 1, R.id.tv_title_2).getCurrentTextColor()); // QuasiMirrorSwitch on
        // A saved 0.53 shows as 53%.
        assertEquals("53%", button(rv, 8, R.id.tv_folat).getText().toString());
        assertEquals(white, button(rv, 10, R.id.tv_title_3).getCurrentTextColor()); // Gyroscope 2

        // Turns AimAssist on and sets Gyroscope to its first option, 0.
        button(rv, 0, R.id.tv_title_2).performClick();
        button(rv, 10, R.id.tv_title_1).performClick();
        activity.findViewById(R.id.fab_operate).performClick();
        // Only the two changed settings are counted, and the untouched ones keep their saved
        // values.
        assertEquals("成功->配置设置 2 个！", pick(0, true));
        assertEquals(true, SavFile.get("AimAssist"));
        assertEquals(0, SavFile.get("Gyroscope"));
        assertEquals(true, SavFile.get("QuasiMirrorSwitch"));
        assertEquals(0.53f, SavFile.get("JoystickSprintParam"));

        activity.findViewById(R.id.lin_this_basic_settings).performClick();
        pick(0, false);
        // Reloading the category after the save leaves nothing different to apply.
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.fab_operate).performClick();
        assertEquals("未更改任何设置", pick(0, true));
    }

    static TextView button(RecyclerView rv, int row, int id) {
        // getChildAt counts attached children. These match adapter rows only because the tall
        // screen lays out every row starting at row 0.
        return rv.getChildAt(row).findViewById(id);
    }
}
