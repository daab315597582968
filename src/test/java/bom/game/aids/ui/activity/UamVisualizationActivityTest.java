/*
 * Exercises UamVisualizationActivity against a fake external-storage Config folder for the game.
 * apply() deletes UserDefineConfig.ini, clicks tv_sav and reads back the 32-byte file, so each
 * check sees only what one save wrote. One test walks every pairing of the five quality and three
 * frame-rate choices and needs fifteen different outputs. The other checks that repair first stops
 * at a dialog holding cv_pay, and that once the device is a member it renames the Config folder
 * and recreates its files.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.RadioButton;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;
import bom.game.aids.stub.WebServiceStandIn;
import bom.game.aids.util.ByteArr;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public class UamVisualizationActivityTest extends ServiceTest {
    private File config;
    private UamVisualizationActivity activity;

    @Before
    public void setUp() {
        Host.registerStorage("com.tencent.mf.uam");
        // The folder the activity writes into; repair moves it aside to a sibling folder.
        config = new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mf.uam/files/UE4Game/UAGame/UAGame/Saved/Config");
        activity = Robolectric.buildActivity(UamVisualizationActivity.class).setup().get();
    }

    private byte[] apply() throws Exception {
        File ini = new File(config, "Android/UserDefineConfig.ini");
        // Deleting first means the wait on a 32-byte length can only pass once this save has
        // written the file.
        ini.delete();
        activity.findViewById(R.id.tv_sav).performClick();
        Host.waitFor(() -> ini.length() == 32);
        return Files.readAllBytes(ini.toPath());
    }

    @Test
    public void eachQualityAndFrameRateWritesTheConfig() throws Exception {
        // With the default radio choices, the saved file must equal this exact byte sequence.
        assertArrayEquals(ByteArr.hexStrToBytes("AFEDF9D506B38E272B3E2301007A42CA46D4ADF12872D94754799276CAC453DB"), apply());
        Set<String> written = new HashSet<>();
        int[] hm = {R.id.hm_1, R.id.hm_2, R.id.hm_3, R.id.hm_4, R.id.hm_5};
        int[] fps = {R.id.fps_1, R.id.fps_2, R.id.fps_3};
        for (int h : hm) {
            for (int f : fps) {
                ((RadioButton) activity.findViewById(h)).setChecked(true);
                ((RadioButton) activity.findViewById(f)).setChecked(true);
                // ISO-8859-1 maps each byte to one char, so different byte arrays always give
                // different strings in the set.
                written.add(new String(apply(), "ISO-8859-1"));
            }
        }
        // Five qualities times three frame rates make 15 pairings, and each must write a different
        // file.
        assertEquals(15, written.size());
    }

    @Test
    public void repairIsGatedThenRenamesConfigAndRecreatesItsFiles() throws Exception {
        File engine = new File(config, "Android/Engine.ini");
        engine.getParentFile().mkdirs();
        Files.write(engine.toPath(), "r.x=1".getBytes());
        // Without membership the click only shows the dialog with cv_pay; Engine.ini keeps its 5
        // bytes from "r.x=1".
        activity.findViewById(R.id.tv_repair).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cv_pay) != null);
        assertEquals(5, engine.length());
        // Membership for DEVICE is set only around the second click and cleared in finally, so
        // later tests start without it.
        WebServiceStandIn.setMember(DEVICE, 30L);
        try {
            assertEquals("修复成功，请重新启动一次暗区突围", Host.toast(() -> activity.findViewById(R.id.tv_repair).performClick()));
        } finally {
            WebServiceStandIn.setMember(DEVICE, null);
        }
        // The old folder gets the name "config" plus six digits. Exactly one must exist, and it
        // must keep the 5-byte Engine.ini. The new Config/Android must hold 7 entries, with
        // Engine.ini now empty.
        File[] moved = config.getParentFile().listFiles((dir, name) -> name.matches("config\\d{6}"));
        assertEquals(1, moved.length);
        assertEquals(5, new File(moved[0], "Android/Engine.ini").length());
        assertEquals(7, new File(config, "Android").list().length);
        assertEquals(0, engine.length());
    }
}
