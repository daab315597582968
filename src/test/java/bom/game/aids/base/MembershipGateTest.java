package bom.game.aids.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;
import bom.game.aids.ui.activity.AboutActivity;
import bom.game.aids.ui.activity.FrameActivity;
import bom.game.aids.ui.activity.MemberActivity;
import bom.game.aids.util.HttpHandy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gate as its callers use it: isMember, then on onFalse the fragment's pay/share/task sheet or
 * the activity's pay/task sheet.
 */
public class MembershipGateTest extends ServiceTest {

    private static void gate(HttpHandy.onMemberListener open) {
        // Clearing the recorded dialogs first makes the wait below end only on the sheet this call
        // opens, not on one left from an earlier gate.
        ShadowDialog.reset();
        HttpHandy.isMember(open);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
    }

    //付费、分享、任务三张卡片是否显示
    private static String cards(Dialog sheet) {
        // One digit per card, in pay, share, task order, with 1 for visible. So "110" means pay
        // and share are shown and task is hidden.
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.cv_pay, R.id.cv_share, R.id.cv_task}) {
            out.append(sheet.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return out.toString();
    }

    @Test
    public void notMemberShowsPaySheets() {
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ((BottomNavigationView) frame.findViewById(R.id.frame_bnv)).setSelectedItemId(R.id.item_me);
        // A one-slot array, since the polling lambda can only assign into an effectively final
        // holder. The wait lasts until the Me tab's BaseFragment is attached.
        BaseFragment<?>[] me = {null};
        Host.waitFor(() -> {
            for (Fragment f : frame.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseFragment) me[0] = (BaseFragment<?>) f;
            }
            return me[0] != null;
        });
        BaseFragment<?> fragment = me[0];
        gate(new HttpHandy.onMemberListener() {
            @Override
            public void onTrue(long value) {
            }

            @Override
            public void onFalse(boolean a, boolean b, boolean c) {
                fragment.loadMember(a, b, c);
            }
        });
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The fragment's sheet shows pay and share but not task.
        assertEquals("110", cards(sheet));
        //QQ 替身：分享永远不会完成
        sheet.findViewById(R.id.cv_share).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // After the failed share, the counter still reads zero of three.
        assertEquals("[已分享：0/3次]", Host.texts(sheet.findViewById(R.id.tv_share_count)).toString());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        gate(new HttpHandy.onMemberListener() {
            @Override
            public void onTrue(long value) {
            }

            @Override
            public void onFalse(boolean a, boolean b, boolean c) {
                // The activity takes only the first and third flags, so it never has a share card;
                // the result is "100".
                about.loadMemberPayOrTask(a, c);
            }
        });
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("100", cards(sheet));
        sheet.findViewById(R.id.cv_pay).performClick();
        // Tapping pay starts MemberActivity.
        assertEquals(MemberActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
