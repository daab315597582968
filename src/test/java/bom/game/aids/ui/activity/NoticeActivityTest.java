/*
 * Checks that NoticeActivity lists two notices from ServiceTest's service, each as title, content
 * and time.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NoticeActivityTest extends ServiceTest {

    @Test
    public void noticesAreListedFromService() {
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // Waits until all six texts, three per notice, are shown.
        Host.waitFor(() -> Host.texts(notice.findViewById(R.id.rv_notice)).size() == 6);
        //标题和内容按 HTML 显示
        assertEquals("[欢迎使用GameTools, 使用前请先备份游戏配置文件, 2023-05-01 10:00, 会员说明, 会员可使用全部功能, 2023-04-20 09:30]",
                Host.texts(notice.findViewById(R.id.rv_notice)).toString());
    }
}
