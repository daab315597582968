package bom.game.aids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.stub.WebServiceStandIn;
import bom.game.aids.ui.activity.FrameActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

/** The whole app from the README's start: every tab and every screen it opens shows content. */
public class AppTourTest extends ServiceTest {
    /**
     * Simple class names in sorted order; a screen reached twice counts once, and the failed
     * assertion prints the whole set.
     */
    private final Set<String> seen = new TreeSet<>();
    private FrameActivity frame;

    //有文字，或列表有行（选择准星页只有图片）
    private static boolean shows(View view) {
        // A hidden view hides its whole subtree, because visibility is checked before recursing;
        // the search stops at the first visible text or row.
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).length() > 0) return true;
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    //点击后打开的页面，启动它并等它显示内容
    private Activity open(Activity from, View view) throws Exception {
        view.performClick();
        // peek leaves the intent recorded and getNextStartedActivity then removes it, so the next
        // open call waits for a fresh start rather than reusing this one.
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Host.waitFor(() -> shows(screen.getWindow().getDecorView()));
        seen.add(screen.getClass().getSimpleName());
        return screen;
    }

    private View tab(int item, int position) {
        ((BottomNavigationView) frame.findViewById(R.id.frame_bnv)).setSelectedItemId(item);
        // Pager fragments are looked up by the tag "f" plus their position, and the wait also
        // needs the fragment's view to show content.
        Host.waitFor(() -> frame.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && shows(frame.getSupportFragmentManager().findFragmentByTag("f" + position).getView()));
        return frame.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    @Test
    public void everyTabAndScreenIsReached() throws Exception {
        String[] games = {"com.tencent.tmgp.pubgmhd", "com.tencent.ig", "com.mojang.minecraftpe", "com.tencent.mf.uam"};
        int[][] buttons = {{R.id.cv_code_editor, R.id.cv_sav, R.id.cv_lmd, R.id.cv_line_by_parsing, R.id.cv_jcsz, R.id.cv_custom},
                {R.id.cv_sav, R.id.cv_lmd}, {R.id.tv_file_storage_location_conversion}, {R.id.tv_visualization}};
        Host.fileAccess(true);
        File root = Environment.getExternalStorageDirectory();
        new File(root, "games/com.mojang/minecraftWorlds/w1").mkdirs();
        //游戏自己的文件（应用修复时写入的同一份）
        String saved = "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/";
        // Each pair maps an asset of the test to its place under Android/data; the first two go to
        // the first game, the third to the second.
        String[][] files = {{"hd/Active.sav", games[0] + saved + "SaveGames/Active.sav"}, {"hd/UserCustom.ini", games[0] + saved + "Config/Android/UserCustom.ini"},
                {"ig/Active.sav", games[1] + saved + "SaveGames/Active.sav"}};
        for (String[] f : files) {
            File to = new File(root, "Android/data/" + f[1]);
            to.getParentFile().mkdirs();
            Files.write(to.toPath(), RuntimeEnvironment.getApplication().getAssets().open(f[0]).readAllBytes());
        }
        // For each game: the storage provider, a persisted read grant on the tree of the game's
        // data folder (the encoded form of primary:Android/data/<pkg>), and an installed package
        // entry, all set before launch so the first screens already see them.
        for (String pkg : games) {
            Host.registerStorage(pkg);
            RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + pkg), Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        frame = AppStart.launch();

        View home = tab(R.id.item_home, 0);
        // Each open call starts from the activity whose view it clicked, so the compass picker
        // opens from the compass screen and the version page from the about screen.
        Activity compass = open(frame, home.findViewById(R.id.lin_compass));
        open(compass, compass.findViewById(R.id.iv_select_compass));
        tab(R.id.item_device, 2);
        View me = tab(R.id.item_me, 3);
        Activity about = open(frame, me.findViewById(R.id.lin_about));
        open(about, about.findViewById(R.id.lin_version));
        for (int row : new int[]{R.id.lin_feedback, R.id.lin_notice, R.id.lin_user, R.id.lin_set}) open(frame, me.findViewById(row));
        Activity member = open(frame, me.findViewById(R.id.lin_member));
        open(member, member.findViewById(R.id.tv_changeBinding));

        //会员由测试自己的调用标记，门后的页面才会打开
        WebServiceStandIn.setMember(DEVICE, 30L);
        try {
            View game = tab(R.id.item_game, 1);
            RecyclerView rv = game.findViewById(R.id.rv_game);
            for (int i = 0; i < games.length; i++) {
                // The list is opened by tapping lin_game only when it is not visible, and the wait
                // needs one row per game before a row is picked.
                if (rv.getVisibility() != View.VISIBLE) game.findViewById(R.id.lin_game).performClick();
                Host.waitFor(() -> rv.getChildCount() == games.length);
                for (int r = 0; r < rv.getChildCount(); r++) {
                    // The row is chosen by its texts containing the package name, so row order
                    // does not matter.
                    if (Host.texts(rv.getChildAt(r)).contains(games[i])) rv.getChildAt(r).findViewById(R.id.lin_item_button).performClick();
                }
                // The chosen game's screen is a fragment in fl_game rather than a new activity, so
                // it is found in the frame's fragment manager.
                Host.waitFor(() -> frame.getSupportFragmentManager().findFragmentById(R.id.fl_game) != null
                        && shows(frame.getSupportFragmentManager().findFragmentById(R.id.fl_game).getView()));
                Fragment screen = frame.getSupportFragmentManager().findFragmentById(R.id.fl_game);
                seen.add(screen.getClass().getSimpleName());
                // games[i] and buttons[i] go together: each game's screen is checked with its own
                // list of buttons.
                for (int button : buttons[i]) open(frame, screen.getView().findViewById(button));
            }
        } finally {
            // The finally block clears membership even when a step above fails.
            WebServiceStandIn.setMember(DEVICE, null);
        }
        //18 个页面与 4 个游戏页
        assertEquals(seen.toString(), 22, seen.size());
    }
}
