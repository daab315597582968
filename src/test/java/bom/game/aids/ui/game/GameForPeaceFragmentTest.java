/*
 * Each test opens a new GameForPeaceFragment inside a plain AppCompatActivity and waits for
 * linSound to show. The tests then work on files in a fake Config/Android folder, which write()
 * and read() also reach directly. They cover the sound-quality rows, the five quality cards
 * writing UserCustom.ini or, in EC mode, EnjoyCJZC.ini, and restoring by deleting the checked
 * mode's file. The EC unlock and the repair sheet offered when files are empty are covered too.
 */
package bom.game.aids.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bom.game.aids.App;
import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.code.GameForPeace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The GameForPeace screen's jobs on the game's config files, reached through SuperFile and the
 * documents-provider stand-in. The screen is shown in a bare host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GameForPeaceFragmentTest {
    /**
     * Static so the static write and read helpers can reach it; setUp assigns it again for each
     * test.
     */
    private static File dir;

    /** Selects the game and makes its config folder, which the app reaches through the stand-in. */
    @Before
    public void setUp() {
        // The screen is opened only after the game is selected, so it works on that package's
        // files.
        App.setGamePackageName("com.tencent.tmgp.pubgmhd");
        dir = new File(Host.registerStorage("com.tencent.tmgp.pubgmhd"), "files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android");
        dir.mkdirs();
    }

    public static void write(String name, String text) throws Exception {
        Files.writeString(new File(dir, name).toPath(), text);
    }

    public static String read(String name) throws Exception {
        return Files.readString(new File(dir, name).toPath());
    }

    private GameForPeaceFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GameForPeaceFragment fragment = new GameForPeaceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // linSound becoming visible marks the end of the screen's load.
        Host.waitFor(() -> fragment.binding().linSound.getVisibility() == View.VISIBLE);
        return fragment;
    }

    private static int color(TextView view) {
        // Returns 1 when the text uses colorPrimary, which marks the chosen entry, and 0
        // otherwise.
        return view.getCurrentTextColor() == view.getResources().getColor(R.color.colorPrimary, null) ? 1 : 0;
    }

    @Test
    public void soundQualityMarksAndWritesTypeAndShowsMode() throws Exception {
        write("UserSettings.ini", "[SoundQuality]\n+CVars=SoundQualityType=1\n");
        GameForPeaceFragment fragment = open();
        TextView[] types = {fragment.binding().tvSoundQualityType0, fragment.binding().tvSoundQualityType1, fragment.binding().tvSoundQualityType2};
        // Without EnjoyCJZC.ini the mode label reads UC; once that file exists, a newly opened
        // screen reads EC.
        assertEquals("UC模式", fragment.binding().tvMode.getText().toString());
        // SoundQualityType=1 in the file marks only the middle label, giving "010".
        assertEquals("010", "" + color(types[0]) + color(types[1]) + color(types[2]));

        View[] rows = {fragment.binding().linToneQuality0, fragment.binding().linToneQuality1, fragment.binding().linToneQuality2};
        for (int i = 0; i < 3; i++) {
            // Row i rewrites the line to SoundQualityType=i and marks label i.
            assertEquals("设置成功", Host.toast(rows[i]::performClick));
            assertEquals("[SoundQuality]\n+CVars=SoundQualityType=" + i + "\n", read("UserSettings.ini"));
            assertEquals(1, color(types[i]));
        }

        write("EnjoyCJZC.ini", "[FansSwitcher]\n");
        assertEquals("EC模式", open().binding().tvMode.getText().toString());
    }

    @Test
    public void qualityPresetsWriteUcThroughUcGameOrEc() throws Exception {
        GameForPeaceFragment fragment = open();
        View[] cards = {fragment.binding().cvCgq90, fragment.binding().cvHdr90, fragment.binding().cvGq90, fragment.binding().cvJh90, fragment.binding().cvLc90};
        // With no UserCustom.ini the card asks for one game start. With only the UserCustom header
        // it reports the backup section missing.
        assertEquals("请启动一次游戏", Host.toast(cards[0]::performClick));
        write("UserCustom.ini", "[UserCustom DeviceProfile]\n");
        assertEquals("BackUp DeviceProfile异常", Host.toast(cards[0]::performClick));

        write("UserCustom.ini", "[UserCustom DeviceProfile]\n[BackUp DeviceProfile]\n+CVars=48\n");
        // Cards map to quality levels in reverse order: cvCgq90 gives 4, down to cvLc90 giving 0,
        // and the second argument is always 5.
        int[] quality = {4, 3, 2, 1, 0};
        for (int i = 0; i < cards.length; i++) {
            assertEquals("操作成功", Host.toast(cards[i]::performClick));
            // Only the UserCustom section is replaced by the codeGameK output; the backup section
            // and its CVars line are kept.
            assertEquals(GameForPeace.codeGameK(quality[i], 5) + "\n[BackUp DeviceProfile]\n+CVars=48\n", read("UserCustom.ini"));
        }

        // With rbEc checked, the same card writes EnjoyCJZC.ini, using codeGameECK applied to
        // codeGameK.
        fragment.binding().rbEc.performClick();
        assertEquals("保存成功", Host.toast(cards[1]::performClick));
        assertEquals(GameForPeace.codeGameECK(GameForPeace.codeGameK(3, 5)), read("EnjoyCJZC.ini"));
    }

    @Test
    public void restoreDeletesTheCheckedFile() throws Exception {
        write("UserCustom.ini", "[UserCustom DeviceProfile]\n");
        write("EnjoyCJZC.ini", "[FansSwitcher]\n");
        GameForPeaceFragment fragment = open();
        // In UC mode the restore deletes only UserCustom.ini and keeps EnjoyCJZC.ini; a second
        // restore fails because the file is gone.
        assertEquals("恢复成功,需要重启一次游戏", Host.toast(fragment.binding().cvHyuc::performClick));
        assertFalse(new File(dir, "UserCustom.ini").exists());
        assertTrue(new File(dir, "EnjoyCJZC.ini").exists());
        assertEquals("恢复失败", Host.toast(fragment.binding().cvHyuc::performClick));

        // Checking rbEc changes cvHyuc's label and makes the restore delete EnjoyCJZC.ini instead.
        fragment.binding().rbEc.performClick();
        assertEquals("还原画质代码（EC）", fragment.binding().cvHyuc.getText().toString());
        assertEquals("恢复成功,需要重启一次游戏", Host.toast(fragment.binding().cvHyuc::performClick));
        assertFalse(new File(dir, "EnjoyCJZC.ini").exists());
    }

    @Test
    public void ecUnlockWritesEc() throws Exception {
        GameForPeaceFragment fragment = open();
        assertEquals("解锁成功", Host.toast(fragment.binding().tvEcLock::performClick));
        assertTrue(read("EnjoyCJZC.ini").startsWith("[FansSwitcher]\n+CVars=r.PUBGMaxSupportQualityLevel=3\n"));
    }

    @Test
    public void emptyFilesOfferTheRepairSheetWhichCopiesTheAsset() throws Exception {
        // Empty files make both jobs open the repair sheet instead of writing.
        write("UserSettings.ini", "");
        write("UserCustom.ini", "");
        GameForPeaceFragment fragment = open();
        View[] clicks = {fragment.binding().linToneQuality2, fragment.binding().cvJh90};
        for (View click : clicks) {
            click.performClick();
            // Waits until the latest dialog is the repair sheet; lin_repair on it then repairs and
            // shows a toast.
            Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lin_repair) != null);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals("修复成功", Host.toast(sheet.findViewById(R.id.lin_repair)::performClick));
        }
        // Every dialog shown across both repairs must be closed by the end.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing()); // no loading sheet is left behind the repair
        }
        // The repaired files hold default content: sound type 0, and both UserCustom sections with
        // nothing under them.
        assertEquals("[SoundQuality]\n+CVars=SoundQualityType=0\n", read("UserSettings.ini"));
        assertEquals("[UserCustom DeviceProfile]\n[BackUp DeviceProfile]\n", read("UserCustom.ini"));

        // the repaired files are ones the jobs work on
        assertEquals("设置成功", Host.toast(fragment.binding().linToneQuality2::performClick));
        assertEquals("操作成功", Host.toast(fragment.binding().cvJh90::performClick));
    }
}
