/*
 * Robolectric tests for four config screens: the code editor, the line-by-line editor, the custom
 * screen and the visualization screen. Each test writes game config files with
 * GameForPeaceFragmentTest's helpers, opens a screen, drives its views and checks both what the
 * screen shows and what read returns from the files afterwards. Setup reuses the other test's
 * preparation, so every test here starts from the same storage arrangement.
 */
package bom.game.aids.ui.activity;

import static bom.game.aids.ui.game.GameForPeaceFragmentTest.read;
import static bom.game.aids.ui.game.GameForPeaceFragmentTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.code.CodeEncryption;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.databinding.ActivityCodeEditorBinding;
import bom.game.aids.ui.game.GameForPeaceFragmentTest;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;


/**
 * The config-file screens (code editor, line-by-line, custom, visualization) on the game's files,
 * reached through SuperFile and the documents-provider stand-in. Gated screens are opened directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ConfigScreensTest {
    /**
     * Second section placed after the UserCustom block; tests check that saving leaves it
     * untouched at the end of the file.
     */
    private static final String BACKUP = "[BackUp DeviceProfile]\n+CVars=48\n";
    @Before
    public void setUp() {
        // The new instance is thrown away, so only setUp's effects outside that instance (the
        // prepared storage) carry over to these tests.
        new GameForPeaceFragmentTest().setUp();
    }

    /** The row of a RecyclerView holding a view with this text. */
    private static View row(RecyclerView rv, String text) {
        // Only attached children are scanned, so a row laid out off-screen would not be found; the
        // tall h4000dp screen keeps every row attached.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Host.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        // The failure message lists every text in the list, to show what was there instead.
        throw new AssertionError(text + " not in " + Host.texts(rv));
    }

    @Test
    public void codeEditorLoadsEditsSavesAndRereadsEachFile() throws Exception {
        // Three formats: UserCustom holds an encrypted block followed by the plain BACKUP section,
        // EnjoyCJZC wraps an encrypted block in codeGameECK, and UserSettings is plain text.
        write("UserCustom.ini", GameForPeace.codeGameK(2, 0) + "\n" + BACKUP);
        write("EnjoyCJZC.ini", GameForPeace.codeGameECK(GameForPeace.codeGameK(1, 5)));
        write("UserSettings.ini", "[SoundQuality]\n+CVars=SoundQualityType=1\n");
        Activity activity = Robolectric.buildActivity(CodeEditorActivity.class).setup().get();
        ActivityCodeEditorBinding b = ActivityCodeEditorBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        String[] names = {"UserCustom.ini", "EnjoyCJZC.ini", "UserSettings.ini"};
        String[] from = {"r.UserQualitySetting=2", "r.UserQualitySetting=1", "SoundQualityType=1"};
        String[] to = {"r.UserQualitySetting=3", "r.UserQualitySetting=0", "SoundQualityType=2"};
        for (int i = 0; i < 3; i++) {
            // The first file is shown on open; later files are picked by index in the file dialog,
            // so the dialog's item order must match names.
            if (i > 0) {
                b.linSelectFile.performClick();
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            }
            final String name = names[i];
            // Loading is asynchronous, so the wait needs both the new title and non-empty text;
            // the title alone may change before the content arrives.
            Host.waitFor(() -> b.tvTitle.getText().toString().equals(name) && b.edText.length() > 0);
            String text = b.edText.getText().toString();
            assertTrue(text, text.contains(from[i] + "\n"));
            // split drops trailing empty strings, so "a\nb\n" gives 2 and the label reads "共2行".
            assertEquals("共" + text.split("\n").length + "行", b.tvLines.getText().toString());

            b.edText.setText(text.replace(from[i], to[i]));
            assertEquals("保存成功", Host.toast(b.ivSave::performClick));
            // Clearing the field before refresh shows that the reloaded text comes from the file
            // and not from the EditText.
            b.edText.setText("");
            b.ivRefresh.performClick();
            Host.waitFor(() -> b.edText.length() > 0);
            assertEquals(text.replace(from[i], to[i]), b.edText.getText().toString());
        }
        // each file is kept in its own format: both UC sections encrypted under plain headers, only EC's FansCustom encrypted
        assertEquals(CodeEncryption.jiami(CodeEncryption.jiemi(GameForPeace.codeGameK(2, 0)).replace(from[0], to[0])) + BACKUP, read("UserCustom.ini"));
        // The same round trip for EnjoyCJZC, with the re-encrypted block wrapped again by
        // codeGameECK.
        assertEquals(GameForPeace.codeGameECK(CodeEncryption.jiami(CodeEncryption.jiemi(GameForPeace.codeGameK(1, 5)).replace(from[1], to[1]))), read("EnjoyCJZC.ini"));
        assertEquals("[SoundQuality]\n+CVars=SoundQualityType=2\n", read("UserSettings.ini"));

        // After the loop the editor holds the saved UserSettings text, and copying puts that text
        // on the clipboard.
        assertEquals("复制成功", Host.toast(b.ivCopy::performClick));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(b.edText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void lineByLineListsEditsSavesAndRereads() throws Exception {
        write("UserCustom.ini", GameForPeace.codeGameK(2, 0) + "\n" + BACKUP);
        RecyclerView rv = Robolectric.buildActivity(LineByLineParsingActivity.class).setup().get().findViewById(R.id.rv_list);
        Host.waitFor(() -> rv.getChildCount() > 0);
        // The first row is always the header line, labelled "代码头部".
        assertEquals("代码头部", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_key)).getText().toString());
        // The row is located by the raw line text, and its value field is edited in place before
        // saving.
        EditText line = row(rv, "+CVars=r.MobileContentScaleFactor=1.0").findViewById(R.id.ed_value);
        line.setText("+CVars=r.MobileContentScaleFactor=2.0");
        assertEquals("保存成功", Host.toast(((Activity) rv.getContext()).findViewById(R.id.iv_save)::performClick));
        // The BACKUP section must still end the file after a line-by-line save.
        assertTrue(read("UserCustom.ini").endsWith(BACKUP));

        // A fresh activity rereads the file; the edited line keeps its description label, so the
        // key is recognised with the new value.
        RecyclerView again = Robolectric.buildActivity(LineByLineParsingActivity.class).setup().get().findViewById(R.id.rv_list);
        Host.waitFor(() -> again.getChildCount() > 0);
        assertEquals("分辨率 值0.75-3.0(新版2k为1.48)", ((TextView) row(again, "+CVars=r.MobileContentScaleFactor=2.0").findViewById(R.id.tv_key)).getText().toString());
    }

    @Test
    public void customKeepsChoicesAndAppliesThemToUcAndUs() throws Exception {
        Activity activity = Robolectric.buildActivity(CustomActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_custom);
        // The screen has six rows, each with a spinner.
        Host.waitFor(() -> rv.getChildCount() == 6);
        // Spinner indices, one per row; the same numbers must come back from MMKV under custom_1
        // to custom_6.
        int[] choice = {7, 3, 5, 4, 1, 3};
        for (int i = 0; i < 6; i++) {
            ((Spinner) rv.getChildAt(i).findViewById(R.id.s_select)).setSelection(choice[i]);
        }
        Host.waitFor(() -> true);
        // With no UserCustom.ini present, applying the choices fails with "文件不存在".
        assertEquals("文件不存在", Host.toast(activity.findViewById(R.id.cv_use)::performClick));

        // A header-only UserCustom section followed by BACKUP is enough for applying to succeed.
        write("UserCustom.ini", "[UserCustom DeviceProfile]\n" + BACKUP);
        assertEquals("配置成功", Host.toast(activity.findViewById(R.id.cv_use)::performClick));
        // The header-only section is replaced by the generated block, and BACKUP is kept after it.
        assertEquals(GameForPeace.codeGame(3, 5, 4, 0, 1, 7) + "\n" + BACKUP, read("UserCustom.ini"));
        // UserSettings.ini is written with SoundQualityType=2 followed by two blank lines.
        assertEquals("[SoundQuality]\n+CVars=SoundQualityType=2\n\n\n", read("UserSettings.ini"));
        MMKV mmkv = MMKV.mmkvWithID("hd_custom");
        for (int i = 0; i < 6; i++) {
            // Each row's index is stored under custom_ plus its one-based row number, read with 0
            // as the default.
            assertEquals(choice[i], mmkv.decodeInt("custom_" + (i + 1), 0));
        }

        // A new activity restores the stored choices: index 7 in row 0 shows "1920x1080" and index
        // 3 in row 5 shows "超高".
        RecyclerView again = Robolectric.buildActivity(CustomActivity.class).setup().get().findViewById(R.id.rv_custom);
        Host.waitFor(() -> again.getChildCount() == 6);
        assertEquals("1920x1080", ((Spinner) again.getChildAt(0).findViewById(R.id.s_select)).getSelectedItem());
        assertEquals("超高", ((Spinner) again.getChildAt(5).findViewById(R.id.s_select)).getSelectedItem());
    }

    @Test
    public void visualizationShowsValuesBeforeTheBackupOrDefaults() throws Exception {
        // 超高清 writes r.UserQualitySettingTA=2 after r.UserQualitySetting=3
        write("UserCustom.ini", GameForPeace.codeGameK(4, 4) + "[BackUp DeviceProfile]\n"
                + GameForPeace.codeGameK(0, 0).replace("[UserCustom DeviceProfile]\n", ""));
        RecyclerView rv = Robolectric.buildActivity(VisualizationActivity.class).setup().get().findViewById(R.id.rv_visualization);
        // The screen shows 21 rows once loaded.
        Host.waitFor(() -> rv.getChildCount() == 21);
        // Quality 3 and frame rate 60 select the fifth button; the anti-aliasing key is absent,
        // its row shows "=null", and the first button is checked.
        assertTrue(((RadioButton) row(rv, "游戏画质品质=3").findViewById(R.id.rb_5)).isChecked());
        assertTrue(((RadioButton) row(rv, "游戏帧率=60").findViewById(R.id.rb_5)).isChecked());
        assertTrue(((RadioButton) row(rv, "游戏抗锯齿开关=null").findViewById(R.id.rb_1)).isChecked());
    }
}
