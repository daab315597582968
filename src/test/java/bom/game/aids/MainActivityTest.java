package bom.game.aids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import bom.game.aids.stub.WebServiceStandIn;
import bom.game.aids.ui.activity.FrameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends ServiceTest {

    //启动并等到跳转或弹窗
    private static MainActivity start() {
        // Resetting first means the latest dialog can only come from this start; the update test
        // starts twice and would otherwise see the first dialog.
        ShadowDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> main.isFinishing() || ShadowDialog.getLatestDialog() != null);
        return main;
    }

    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // null means nothing was started, as when the forced-update cancel quits.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String dialogText() {
        return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void noNewerVersionGoesToFrame() {
        MainActivity main = start();
        assertTrue(main.isFinishing());
        assertEquals(FrameActivity.class.getName(), next(main));
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        //可选更新：可取消，“暂不更新”进入应用
        setVersionCode(7);
        MainActivity main = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passing dialogText as the message prints the shown texts when the check fails.
        assertTrue(dialogText(), dialogText().contains("发现了新版本1.0.7"));
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.cv_cancel).performClick();
        // Both cancel paths click the same cv_cancel; only the dialog's cancelable flag and the
        // outcome differ.
        assertEquals(FrameActivity.class.getName(), next(main));
        //强制更新：不可取消，“暂不更新”直接退出
        setVersionCode(5);
        main = start();
        dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.cv_cancel).performClick();
        assertTrue(main.isFinishing());
        assertNull(next(main));
    }

    @Test
    public void unreachableServiceShowsErrorDialog() throws Exception {
        WebServiceStandIn.stop();
        try {
            MainActivity main = start();
            assertTrue(dialogText(), dialogText().contains("链接服务器失败"));
            ShadowDialog.getLatestDialog().findViewById(R.id.cv_define).performClick();
            assertEquals(FrameActivity.class.getName(), next(main));
        } finally {
            WebServiceStandIn.start();
        }
    }
}
