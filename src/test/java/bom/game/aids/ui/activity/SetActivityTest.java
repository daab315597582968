/*
 * Checks that SetActivity's s_shizuku switch starts unchecked and that a click on the
 * lin_file_shizuku row turns App.isShizuku on. A newly built activity must read that state back
 * into the switch, and unchecking it must turn it off again. Last, the lin_hd_UserCustom row must
 * open a dialog whose tv_repair text names UserCustom.ini.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import bom.game.aids.App;
import bom.game.aids.Host;
import bom.game.aids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void shizukuSwitchPersistsAndRepairRowShowsSheet() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertFalse(((Switch) set.findViewById(R.id.s_shizuku)).isChecked());
        set.findViewById(R.id.lin_file_shizuku).performClick();
        assertTrue(App.isShizuku());
        // Building a second activity shows that the state outlives the first screen instead of
        // living only in its view.
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.s_shizuku)).isChecked());
        ((Switch) again.findViewById(R.id.s_shizuku)).setChecked(false);
        assertFalse(App.isShizuku());

        again.findViewById(R.id.lin_hd_UserCustom).performClick();
        assertEquals("[和平精英UserCustom.ini将恢复默认，是否修复？]",
                Host.texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_repair)).toString());
    }
}
