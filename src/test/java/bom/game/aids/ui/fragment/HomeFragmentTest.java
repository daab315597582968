/*
 * Tests the Home tab's shortcuts, stored as JSON under "shortcut" in the "GameTools" MMKV store.
 * install() fakes a game with a label, an icon and a launcher activity, saveShortcuts() writes the
 * JSON, and home() opens FrameActivity and waits for the list. Starting a shortcut rewrites its
 * game's UserCustom.ini from the shortcut's six custom values, keeps the backup section and
 * launches that game. A shortcut whose write fails launches nothing.
 */
package bom.game.aids.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.App;
import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.data.PathInfo;
import bom.game.aids.ui.activity.FrameActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The saved shortcuts on the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * HD is the game whose UserCustom.ini the shortcuts write; IG serves as the other game, both
     * as the selected one and as an unlisted shortcut.
     */
    private static final String HD = "com.tencent.tmgp.pubgmhd";
    private static final String IG = "com.tencent.ig";
    private static final String UC = "UC";

    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    /**
     * The UserCustom.ini path under HD's data folder, which a UC shortcut for HD rewrites.
     */
    private final File ucFile = new File(Environment.getExternalStorageDirectory(), "Android/data/" + HD
            + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini");

    @Before
    public void setUp() {
        // Robolectric lists no storage volume; the permission check (isExternalStorageManager) reads the first
        ShadowEnvironment.addExternalDir("primary");
        Host.registerStorage(HD);
        // The Config/Android folder exists, but UserCustom.ini is absent until a test writes it.
        ucFile.getParentFile().mkdirs();
    }

    /** Installs a game with a label, an icon and a launcher activity. */
    private Drawable install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "和平精英";
        info.applicationInfo.icon = R.drawable.ic_game;
        shadowOf(pm).installPackage(info);
        // A distinct drawable is resolved for the package's icon id so the row's image can be
        // checked with assertSame.
        Drawable icon = new ColorDrawable(0xFF00FF00);
        shadowOf(pm).addDrawableResolution(pkg, R.drawable.ic_game, icon);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER activity gives the package a launch target, which the shortcut start
        // needs.
        shadowOf(pm).addActivityIfNotPresent(launcher);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        return icon;
    }

    /** Saves shortcuts as CustomActivity does: pairs of package name and file type. */
    private void saveShortcuts(String... pairs) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < pairs.length; i += 2) {
            // Every saved shortcut carries the same six custom values; the row title and the
            // codeGame header expected later come from them.
            json.append(i == 0 ? "" : ",").append("{\"custom_1\":0,\"custom_2\":1,\"custom_3\":2,\"custom_4\":0,\"custom_5\":1,\"custom_6\":0,")
                    .append("\"packageName\":\"").append(pairs[i]).append("\",\"fileType\":\"").append(pairs[i + 1]).append("\"}");
        }
        MMKV.mmkvWithID("GameTools").encode("shortcut", json.append("]").toString());
    }

    /** Opens the app's frame on the Home tab and waits for the list to load. */
    private FrameActivity home() {
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        // Loading counts as done when either the list is hidden (no shortcuts) or at least one row
        // is bound.
        Host.waitFor(() -> frame.findViewById(R.id.rv_shortcut) != null
                && (frame.findViewById(R.id.rv_shortcut).getVisibility() == View.GONE
                || ((RecyclerView) frame.findViewById(R.id.rv_shortcut)).getChildCount() > 0));
        return frame;
    }

    private int listed(FrameActivity frame) {
        RecyclerView rv = frame.findViewById(R.id.rv_shortcut);
        // Counts adapter items rather than bound views, and gives 0 when the list is hidden.
        return rv.getVisibility() == View.GONE ? 0 : rv.getAdapter().getItemCount();
    }

    private void start(FrameActivity frame, String message) {
        ((RecyclerView) frame.findViewById(R.id.rv_shortcut)).getChildAt(0).findViewById(R.id.tv_start).performClick();
        // The result of a start is read from a custom toast whose tv_text matches the message.
        Host.waitFor(() -> ShadowToast.showedCustomToast(message, R.id.tv_text));
    }

    @Test
    public void shortcutIsListedAndStartsTheGame() throws Exception {
        Drawable icon = install(HD);
        saveShortcuts(HD, UC);
        // The file holds an old UserCustom section followed by a backup section with one CVars
        // line.
        Files.write(ucFile.toPath(), "[UserCustom DeviceProfile]\nold\n[BackUp DeviceProfile]\n+CVars=backup\n".getBytes(StandardCharsets.UTF_8));
        // The selected game is IG, a package other than the shortcut's HD.
        App.setGamePackageName(IG);
        // the selected game's paths were used before (its screen); the shortcut still writes its own game's file
        assertTrue(PathInfo.ALL_UC_PATH.getPath().contains(IG));
        FrameActivity frame = home();
        View row = ((RecyclerView) frame.findViewById(R.id.rv_shortcut)).getChildAt(0);
        // The title is the package label followed by a bracketed part built from the custom
        // values.
        assertEquals("和平精英[均衡+高]", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertSame(icon, ((ImageView) row.findViewById(R.id.iv_icon)).getDrawable());

        start(frame, "配置成功");
        String uc = new String(Files.readAllBytes(ucFile.toPath()), StandardCharsets.UTF_8);
        // The old UserCustom section is replaced by the codeGame block, and the backup section
        // still follows it unchanged.
        assertTrue(uc.startsWith(GameForPeace.codeGame(1, 2, 0, 0, 1, 0) + "\n[BackUp DeviceProfile]"));
        assertTrue(uc.contains("+CVars=backup"));
        // The launch goes to HD, and the selected game is still IG afterwards.
        assertEquals(HD, shadowOf(frame).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(IG, App.getGamePackageName());
    }

    @Test
    public void failedShortcutDoesNotLaunch() {
        install(HD);
        saveShortcuts(HD, UC);
        FrameActivity frame = home();
        // With no UserCustom.ini the write fails with a toast, and no activity is started.
        start(frame, "文件不存在");
        assertNull(shadowOf(frame).getNextStartedActivity());
    }

    @Test
    public void emptyViewWithoutShortcut() {
        FrameActivity frame = home();
        assertEquals(View.VISIBLE, frame.findViewById(R.id.lin_shortcut_zero).getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.rv_shortcut).getVisibility());
    }

    @Test
    public void skipRules() {
        install(IG);
        // Three shortcuts are saved: HD/UC while HD is not yet installed, IG/UC, and HD/EC.
        saveShortcuts(HD, UC, IG, UC, HD, "EC");
        // the game is not installed; other games and other file types are never listed
        assertEquals(0, listed(home()));
        install(HD);
        // After HD is installed, only the HD/UC entry joins the list; IG/UC and HD/EC stay out.
        assertEquals(1, listed(home()));
    }
}
