package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AboutActivityTest extends ServiceTest {

    @Test
    public void showsVersionAndChecksForUpdates() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0.7", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        about.findViewById(R.id.lin_version).performClick();
        assertEquals(UpdateLogActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        //已是最新：显示服务端的 msg
        about.findViewById(R.id.lin_check_for_updates).performClick();
        // With the installed version code, the check toasts the service's up-to-date message.
        assertEquals("当前已是最新版本1.0.7", Host.toast());
        //有新版本：更新弹窗
        setVersionCode(7);
        about.findViewById(R.id.lin_check_for_updates).performClick();
        Host.waitFor(() -> Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("立即更新"));
    }

    @Test
    public void joinGroupUsesCrowdConfig() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.lin_joinQQGroup).performClick();
        // Waiting for the row to be enabled again is how the test knows the lookup has finished
        // before reading the started intent.
        Host.waitFor(() -> about.findViewById(R.id.lin_joinQQGroup).isEnabled());
        Intent intent = shadowOf(about).getNextStartedActivity();
        // The link ends with the URL-encoded k=example_group_key.
        assertTrue(intent.getDataString().endsWith("k%3Dexample_group_key"));
    }

    @Test
    public void profileRowWithoutItsAppShowsTheFailure() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(about.getApplication()).checkActivities(true); // no installed app handles the link
        // With no activity to take the link, the start fails and the row toasts the failure.
        assertEquals("启动失败", Host.toast(about.findViewById(R.id.lin_kuaishou)::performClick));
    }

    @Test
    public void updateLogIsListedFromService() {
        UpdateLogActivity log = Robolectric.buildActivity(UpdateLogActivity.class).setup().get();
        // Six texts are two entries, each with version, note and date, newest first.
        Host.waitFor(() -> Host.texts(log.findViewById(R.id.rv_update_log)).size() == 6);
        assertEquals("[1.0.7, 新增设备信息, 2023-05-01, 1.0.6, 修复画质修改, 2023-04-01]",
                Host.texts(log.findViewById(R.id.rv_update_log)).toString());
    }
}
