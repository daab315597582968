/*
 * Robolectric tests that drive PubgFragment through its cards and sheets and check what it leaves
 * in the save file that SavFile prepares. Each test first seeds the file with SavFile.put, then
 * opens the fragment with start(), then clicks views. It then compares the whole file with
 * expected bytes, or reads single values back with SavFile.get. The click and sheet helpers from
 * SavFile give the message to compare and find the open dialog that holds a given view.
 */
package bom.game.aids.ui.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static bom.game.aids.SavFile.click;
import static bom.game.aids.SavFile.sheet;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.SavFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PubgFragmentTest {

    @Before
    public void setUp() {
        // This runs before every test, ahead of any SavFile.put, so each test starts with storage
        // registered for SavFile.PKG.
        Host.registerStorage(SavFile.PKG);
    }

    /** PubgFragment in a bare activity (in the app GameFragment shows it). */
    public static PubgFragment start() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, so it is in place when the
        // fragment's views are inflated.
        controller.get().setTheme(R.style.Theme_GameTools);
        PubgFragment fragment = new PubgFragment();
        // commitNow adds the fragment synchronously, so requireView() works as soon as start()
        // returns.
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void qualityPresetsWriteTheFile() throws Exception {
        // The file is seeded with low quality and FPS values and TpViewValue 90, so each preset
        // must rewrite the five quality and FPS fields while TpViewValue stays 90.
        File file = SavFile.put(SavFile.top("ArtQuality", 1, "BattleRenderQuality", 1, "FPSLevel", 2, "BattleFPS", 2, "LobbyFPS", 3, "TpViewValue", 90));
        PubgFragment fragment = start();
        int[] cards = {R.id.cv_cgq90, R.id.cv_hdr90, R.id.cv_gq90, R.id.cv_jh90, R.id.cv_lc90};
        for (int i = 0; i < cards.length; i++) {
            assertEquals("配置成功", click(fragment.requireView(), cards[i]));
            // The cards run from highest quality to lowest: i=0 (cv_cgq90) expects 5 and i=4
            // (cv_lc90) expects 1, while all three FPS fields go to 7 on every card. Each click
            // rewrites the file that the previous card left.
            int q = 5 - i;
            assertArrayEquals(SavFile.top("ArtQuality", q, "BattleRenderQuality", q, "FPSLevel", 7, "BattleFPS", 7, "LobbyFPS", 7, "TpViewValue", 90),
                    Files.readAllBytes(file.toPath()));
        }
    }

    @Test
    public void repairSheetRestoresAnEmptyFile() throws Exception {
        File file = SavFile.put(new byte[0]);
        PubgFragment fragment = start();
        // a gated card on it: only the repair sheet shows, and the card is reset
        fragment.requireView().findViewById(R.id.cv_gj).performClick();
        sheet(R.id.lin_repair).dismiss();
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.pb_gj).getVisibility());
        fragment.requireView().findViewById(R.id.cv_hdr90).performClick();
        // The repair sheet's own lin_repair is clicked inside the dialog's decor view, not inside
        // the fragment's view.
        assertEquals("修复成功", click(sheet(R.id.lin_repair).getWindow().getDecorView(), R.id.lin_repair));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing()); // no loading sheet is left behind the repair
        }
        // The repair copies the bundled asset ig/Active.sav byte for byte over the empty file.
        assertArrayEquals(fragment.requireContext().getAssets().open("ig/Active.sav").readAllBytes(), Files.readAllBytes(file.toPath()));
        // then the presets work on it
        assertEquals("配置成功", click(fragment.requireView(), R.id.cv_hdr90));
        // cv_hdr90 is the second card, so, as in the preset loop, it gives quality 4 and FPS 7.
        assertEquals(4, SavFile.get("ArtQuality"));
        assertEquals(7, SavFile.get("LobbyFPS"));
    }

    @Test
    public void wideAngleSheetClampsAndWrites() throws Exception {
        // FPSLevel 3 is checked at the end to show that the wide-angle sheet writes only
        // TpViewValue.
        SavFile.put(SavFile.top("FPSLevel", 3, "TpViewValue", 95));
        PubgFragment fragment = start();
        // behind the membership gate: open the sheet directly
        java.lang.reflect.Method open = PubgFragment.class.getDeclaredMethod("loadWideAngle");
        open.setAccessible(true);
        open.invoke(fragment);
        Dialog dialog = sheet(R.id.sb_wide_angle);
        SeekBar bar = dialog.findViewById(R.id.sb_wide_angle);
        TextView shown = dialog.findViewById(R.id.tv_wide_angle);
        EditText typed = dialog.findViewById(R.id.ed_value);
        assertEquals("95", shown.getText().toString());
        // Six +10 steps from 95 would reach 155, but the bar stops at 150, so 150 is the top. A
        // later +1 leaves it there, and -1 shows 149.
        for (int i = 0; i < 6; i++) dialog.findViewById(R.id.tvad10).performClick();
        assertEquals(150, bar.getProgress());
        dialog.findViewById(R.id.tv_ad1).performClick();
        assertEquals(150, bar.getProgress());
        dialog.findViewById(R.id.tv_re1).performClick();
        assertEquals("149", shown.getText().toString());
        // The bar was at 149 after the -1 step, so text that overflows an int is clamped to the
        // top, 150, not ignored.
        typed.setText("99999999999"); // past the int range
        assertEquals(150, bar.getProgress());
        // 30 is below the range and becomes 80, and a -10 step then stays at 80, so 80 is the
        // floor.
        typed.setText("30");
        assertEquals(80, bar.getProgress());
        dialog.findViewById(R.id.tv_re10).performClick();
        assertEquals(80, bar.getProgress());
        typed.setText("123");
        typed.setText(""); // an empty field changes nothing
        assertEquals("123", shown.getText().toString());
        // The saved TpViewValue is the last accepted text, 123, while FPSLevel keeps its seeded 3.
        assertEquals("配置成功，启动游戏即可", click(dialog.getWindow().getDecorView(), R.id.cv_start));
        assertEquals(123, SavFile.get("TpViewValue"));
        assertEquals(3, SavFile.get("FPSLevel"));
    }
}
