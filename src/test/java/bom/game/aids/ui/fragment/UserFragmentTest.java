package bom.game.aids.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;
import bom.game.aids.stub.WebServiceStandIn;
import bom.game.aids.ui.activity.AboutActivity;
import bom.game.aids.ui.activity.FeedbackActivity;
import bom.game.aids.ui.activity.FrameActivity;
import bom.game.aids.ui.activity.LoginActivity;
import bom.game.aids.ui.activity.MemberActivity;
import bom.game.aids.ui.activity.NoticeActivity;
import bom.game.aids.ui.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserFragmentTest extends ServiceTest {

    //打开“我的”页，等会员状态回来
    private FrameActivity openMe() {
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class).setup().get();
        ((BottomNavigationView) frame.findViewById(R.id.frame_bnv)).setSelectedItemId(R.id.item_me);
        Host.waitFor(() -> frame.findViewById(R.id.tv_time) != null
                && ((TextView) frame.findViewById(R.id.tv_time)).length() > 0);
        return frame;
    }

    @Test
    public void showsDeviceIdAndRefusedMembership() {
        FrameActivity frame = openMe();
        // DEVICE comes from ServiceTest and is the id the tab shows.
        assertEquals(DEVICE, ((TextView) frame.findViewById(R.id.tv_deviceId)).getText().toString());
        assertEquals("未开通", ((TextView) frame.findViewById(R.id.tv_time)).getText().toString());
        // For a non-member the contact row lin_server stays hidden.
        assertEquals(View.GONE, frame.findViewById(R.id.lin_server).getVisibility());
    }

    @Test
    public void memberCopiesCustomerService() {
        // Membership of 30 exists only while the tab loads and is cleared right after, so the
        // shown text comes from the value read at opening.
        WebServiceStandIn.setMember(DEVICE, 30L);
        FrameActivity frame = openMe();
        WebServiceStandIn.setMember(DEVICE, null);
        assertEquals("已经成为会员30天", ((TextView) frame.findViewById(R.id.tv_time)).getText().toString());
        frame.findViewById(R.id.lin_server).performClick();
        assertEquals("复制成功", Host.toast());
        ClipboardManager clipboard = (ClipboardManager) frame.getSystemService(Context.CLIPBOARD_SERVICE);
        // The click puts the contact string as the first item of the primary clip.
        assertEquals("QQ:123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void rowsOpenTheirScreens() {
        FrameActivity frame = openMe();
        // rows and screens are paired by index, and each click must start exactly the matching
        // activity.
        int[] rows = {R.id.lin_about, R.id.lin_feedback, R.id.lin_notice, R.id.lin_member, R.id.lin_user, R.id.lin_set};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, NoticeActivity.class,
                MemberActivity.class, LoginActivity.class, SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            frame.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
        }
        // lin_welfare only shows a toast, so no activity is queued after it.
        frame.findViewById(R.id.lin_welfare).performClick();
        assertEquals("正在努力开发中...", Host.toast());
        assertNull(shadowOf(frame).getNextStartedActivity());
    }
}
