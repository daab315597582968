/*
 * Tests the game tab of FrameActivity and what picking one of its rows does. The tab lists
 * installed packages that appear in the service's list, and caches that list in MMKV under
 * "GameList" with its version under "glv". install() fakes an installed package, tree() builds the
 * document-tree URI for a package's data folder, and startGameTab() opens the tab and waits for
 * loading to end. A chosen row shows permission cards that depend on the game's power value. Once
 * access is complete, the fragment for its ft value goes into fl_game.
 */
package bom.game.aids.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.App;
import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.stub.WebServiceStandIn;
import bom.game.aids.ui.activity.FrameActivity;
import bom.game.aids.ui.activity.SetActivity;
import bom.game.aids.ui.game.GameForPeaceFragment;
import bom.game.aids.ui.game.MinecraftFragment;
import bom.game.aids.ui.game.PubgFragment;
import bom.game.aids.ui.game.UamFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    private static final String MC = "com.mojang.minecraftpe", UAM = "com.tencent.mf.uam";
    /**
     * Set by startGameTab and read by shown() and game(), so the checks always look at the frame
     * opened last.
     */
    private FrameActivity frame;

    @Before
    public void setUp() throws Exception {
        WebServiceStandIn.start();
        Host.fileAccess(false);
    }

    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // Registers the package with Robolectric's package manager shadow so the tab sees it as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static Uri tree(String pkg) {
        // The tree URI is the percent-encoded form of primary:Android/data/ plus the package, as a
        // document-tree picker returns it.
        return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + pkg);
    }

    /** Starts the app's frame on the Game tab and waits for the list (or the empty card). */
    private RecyclerView startGameTab() {
        frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ((BottomNavigationView) frame.findViewById(R.id.frame_bnv)).setSelectedItemId(R.id.item_game);
        // lin_load turning GONE marks the end of loading, whether the list or the empty card
        // follows.
        Host.waitFor(() -> frame.findViewById(R.id.lin_load) != null && frame.findViewById(R.id.lin_load).getVisibility() == View.GONE);
        return frame.findViewById(R.id.rv_game);
    }

    private void choose(RecyclerView rv, int row) {
        rv.getChildAt(row).findViewById(R.id.lin_item_button).performClick();
        // A condition that is already true is passed to waitFor only so the click's follow-up work
        // can settle before the checks.
        Host.waitFor(() -> true);
    }

    private boolean shown(int id) {
        return frame.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private Fragment game() {
        // The chosen game's own screen is attached to fl_game and is null until access is
        // complete.
        return frame.getSupportFragmentManager().findFragmentById(R.id.fl_game);
    }

    @Test
    public void listsInstalledSupportedGamesAndCachesTheList() {
        install(MC, "MC");
        install("com.example.other", "其他");
        RecyclerView rv = startGameTab();
        // Only MC is both installed and in the service's list, so the unrelated package gives no
        // row.
        assertEquals(1, rv.getChildCount());
        // the label, then the service's tag
        assertEquals(List.of("MC我的世界", MC), Host.texts(rv.getChildAt(0)));
        MMKV mmkv = MMKV.defaultMMKV();
        // The service's version 3 is cached in "glv" along with its whole list, which includes UAM
        // even though UAM is not installed.
        assertEquals(3, mmkv.decodeInt("glv", 0));
        assertTrue(mmkv.decodeString("GameList", "").contains(UAM));
    }

    @Test
    public void emptyCardWhenNoneInstalledAndSameGlvUsesTheCache() {
        // Nothing supported is installed, so cv_zero replaces the list.
        startGameTab();
        assertTrue(shown(R.id.cv_zero));
        assertFalse(shown(R.id.rv_game));
        install("com.example.cached", "缓存的游戏");
        // The first start left glv at 3. With an equal glv the tab takes this cached list, so the
        // otherwise unknown package gets a row tagged x.
        MMKV.defaultMMKV().encode("GameList", "[{\"package_name\":\"com.example.cached\",\"ft\":3,\"tag\":\"x\",\"power\":1}]");
        RecyclerView rv = startGameTab();
        assertEquals(List.of("缓存的游戏x", "com.example.cached"), Host.texts(rv.getChildAt(0)));
    }

    /** The cached list (same glv as the service) gives the games these power and ft values. */
    private RecyclerView startWith(String games) {
        // Matching glv to the service's value makes the tab use the given list instead of the
        // service's own.
        MMKV.defaultMMKV().encode("glv", 3);
        MMKV.defaultMMKV().encode("GameList", games);
        return startGameTab();
    }

    @Test
    public void choosingAGameAndGrantingAccessOpensItsScreen() {
        Host.registerStorage(MC);
        install(MC, "MC");
        // the service's own list
        RecyclerView rv = startGameTab();
        // Choosing the MC row selects it as the app's game and shows both permission cards, with
        // tv_power saying access is missing.
        choose(rv, 0);
        assertEquals(MC, App.getGamePackageName());
        assertTrue(Host.texts(frame.findViewById(R.id.lin_game)).containsAll(List.of("MC我的世界", MC)));
        assertTrue(shown(R.id.lin_start_game) && shown(R.id.cv_file_per) && shown(R.id.cv_data_per));
        assertEquals("（缺少权限）", Host.texts(frame.findViewById(R.id.tv_power)).get(0));

        // cv_file_per opens the all-files access settings screen for a result. Once access is
        // granted, returning RESULT_OK must hide the card.
        frame.findViewById(R.id.cv_file_per).performClick();
        Intent settings = shadowOf(frame).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        Host.fileAccess(true);
        shadowOf(frame).receiveResult(settings, Activity.RESULT_OK, null);
        Host.waitFor(() -> !shown(R.id.cv_file_per));

        frame.findViewById(R.id.cv_data_per).performClick();
        // cv_data_per first shows a dialog, and its tv_ok opens the document-tree picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent picker = shadowOf(frame).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // Returning MC's tree with read and write grant flags completes access, which attaches the
        // game fragment.
        shadowOf(frame).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree(MC))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        Host.waitFor(() -> game() != null);
        assertFalse(shown(R.id.cv_data_per));
        assertEquals("（皆已授权）", Host.texts(frame.findViewById(R.id.tv_power)).get(0));
        assertTrue(game() instanceof MinecraftFragment && shown(R.id.fl_game));
    }

    @Test
    public void power0AsksForFilesAndDataPower1ForFilesOnly() {
        install(MC, "我的世界");
        install(UAM, "暗区突围");
        RecyclerView rv = startWith("[{\"package_name\":\"" + MC + "\",\"ft\":3,\"tag\":\"x\",\"power\":0},"
                + "{\"package_name\":\"" + UAM + "\",\"ft\":4,\"tag\":\"x\",\"power\":1}]");
        // the rows follow the installed order
        int mc = Host.texts(rv.getChildAt(0)).contains(MC) ? 0 : 1;
        // A power 0 game needs both the files card and the data card.
        choose(rv, mc);
        assertTrue(shown(R.id.cv_file_per) && shown(R.id.cv_data_per));
        // Clicking lin_game returns to the list so that another row can be chosen.
        frame.findViewById(R.id.lin_game).performClick();
        choose(rv, 1 - mc);
        // A power 1 game asks only for file access.
        assertTrue(shown(R.id.cv_file_per));
        assertFalse(shown(R.id.cv_data_per));
    }

    /**
     * Finds the row by its package text because row order is not fixed; it fails with the package
     * name when no row matches.
     */
    private int row(RecyclerView rv, String pkg) {
        for (int i = 0; i < rv.getChildCount(); i++) if (Host.texts(rv.getChildAt(i)).contains(pkg)) return i;
        throw new AssertionError(pkg);
    }

    @Test
    public void eachFtOpensItsScreen() {
        String[] pkgs = {"com.tencent.tmgp.pubgmhd", "com.tencent.ig", MC, UAM};
        Class<?>[] screens = {GameForPeaceFragment.class, PubgFragment.class, MinecraftFragment.class, UamFragment.class};
        StringBuilder games = new StringBuilder();
        // Granting file access and persisting every tree up front lets each game open straight to
        // its screen.
        Host.fileAccess(true);
        for (int i = 0; i < pkgs.length; i++) {
            install(pkgs[i], "游戏" + i);
            RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(tree(pkgs[i]), Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // ft runs from 1 to 4 in pkgs order, matching the index into screens.
            games.append(i == 0 ? "[" : ",").append("{\"package_name\":\"").append(pkgs[i]).append("\",\"ft\":").append(i + 1).append(",\"tag\":\"x\",\"power\":1}");
        }
        RecyclerView rv = startWith(games + "]");
        for (int i = 0; i < pkgs.length; i++) {
            if (i > 0) frame.findViewById(R.id.lin_game).performClick();
            // After returning to the list, all four rows must be bound again before searching.
            Host.waitFor(() -> rv.getChildCount() == pkgs.length);
            choose(rv, row(rv, pkgs[i]));
            assertEquals("（皆已授权）", Host.texts(frame.findViewById(R.id.tv_power)).get(0));
            assertEquals(screens[i], game().getClass());
        }
    }

    @Test
    public void shizukuModeWarnsThatShizukuIsNotRunning() {
        // The row click on a separate SetActivity turns App.isShizuku on first. The chosen game
        // then shows cv_shizuku_per in place of cv_file_per, and clicking it gives the not-running
        // toast.
        Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.lin_file_shizuku).performClick();
        install(MC, "我的世界");
        RecyclerView rv = startGameTab();
        choose(rv, 0);
        assertTrue(shown(R.id.cv_shizuku_per));
        assertFalse(shown(R.id.cv_file_per));
        assertEquals("Shizuku未运行", Host.toast(() -> frame.findViewById(R.id.cv_shizuku_per).performClick()));
    }
}
