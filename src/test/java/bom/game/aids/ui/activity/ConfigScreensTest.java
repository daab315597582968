package bom.game.aids.ui.activity;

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

import bom.game.aids.App;
import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.code.CodeEncryption;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.databinding.ActivityCodeEditorBinding;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The config-file screens (code editor, line-by-line, custom, visualization) on the game's files,
 * reached through SuperFile and the documents-provider stand-in. Gated screens are opened directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ConfigScreensTest {
    private static final String BACKUP = "[BackUp DeviceProfile]\n+CVars=48\n";
    private File dir;

    @Before
    public void setUp() {
        App.setGamePackageName("com.tencent.tmgp.pubgmhd");
        dir = new File(Host.gameData("com.tencent.tmgp.pubgmhd"), "files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android");
        dir.mkdirs();
    }

    private void write(String name, String text) throws Exception {
        Files.writeString(new File(dir, name).toPath(), text);
    }

    private String read(String name) throws Exception {
        return Files.readString(new File(dir, name).toPath());
    }

    /** The row of a RecyclerView holding a view with this text. */
    private static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Host.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + Host.texts(rv));
    }

    @Test
    public void codeEditorLoadsEditsSavesAndRereadsEachFile() throws Exception {
        write("UserCustom.ini", GameForPeace.codeGameK(2, 0) + "\n" + BACKUP);
        write("EnjoyCJZC.ini", GameForPeace.codeGameECK(GameForPeace.codeGameK(1, 5)));
        write("UserSettings.ini", "[SoundQuality]\n+CVars=SoundQualityType=1\n");
        Activity activity = Robolectric.buildActivity(CodeEditorActivity.class).setup().get();
        ActivityCodeEditorBinding b = ActivityCodeEditorBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        String[] names = {"UserCustom.ini", "EnjoyCJZC.ini", "UserSettings.ini"};
        String[] from = {"r.UserQualitySetting=2", "r.UserQualitySetting=1", "SoundQualityType=1"};
        String[] to = {"r.UserQualitySetting=3", "r.UserQualitySetting=0", "SoundQualityType=2"};
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                b.linSelectFile.performClick();
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            }
            final String name = names[i];
            Host.waitFor(() -> b.tvTitle.getText().toString().equals(name) && b.edText.length() > 0);
            String text = b.edText.getText().toString();
            assertTrue(text, text.contains(from[i] + "\n"));
            assertEquals("共" + text.split("\n").length + "行", b.tvLines.getText().toString());

            b.edText.setText(text.replace(from[i], to[i]));
            assertEquals("保存成功", Host.toast(b.ivSave::performClick));
            b.edText.setText("");
            b.ivRefresh.performClick();
            Host.waitFor(() -> b.edText.length() > 0);
            assertEquals(text.replace(from[i], to[i]), b.edText.getText().toString());
        }
        // each file is kept in its own format: UC encrypted before the untouched backup, EC's FansCustom encrypted
        assertEquals(CodeEncryption.jiami(CodeEncryption.jiemi(GameForPeace.codeGameK(2, 0)).replace(from[0], to[0])) + BACKUP, read("UserCustom.ini"));
        assertEquals(GameForPeace.codeGameECK(CodeEncryption.jiami(CodeEncryption.jiemi(GameForPeace.codeGameK(1, 5)).replace(from[1], to[1]))), read("EnjoyCJZC.ini"));
        assertEquals("[SoundQuality]\n+CVars=SoundQualityType=2\n", read("UserSettings.ini"));

        assertEquals("复制成功", Host.toast(b.ivCopy::performClick));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(b.edText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
