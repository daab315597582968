/*
 * Opens MemberActivity against ServiceTest's service: membership shows as not opened, each
 * purchase action is refused with a toast, and the change-binding link starts
 * ChangeBindingActivity.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import bom.game.aids.Host;
import bom.game.aids.R;
import bom.game.aids.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MemberActivityTest extends ServiceTest {

    @Test
    public void showsStateAndEveryActionMeetsRefusal() {
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        TextView time = member.findViewById(R.id.tv_time);
        // Membership state is loaded asynchronously, so the test waits until the text is set.
        Host.waitFor(() -> time.length() > 0);
        assertEquals("未开通", time.getText().toString());

        member.findViewById(R.id.lin_open_member).performClick();
        assertEquals("请输入卡密", Host.toast());
        ((EditText) member.findViewById(R.id.ed_cami)).setText("GT-8F3K-2Q7M");
        member.findViewById(R.id.lin_open_member).performClick();
        assertEquals("卡密无效", Host.toast());
        member.findViewById(R.id.lin_shopping).performClick();
        assertEquals("暂无购买渠道", Host.toast());

        member.findViewById(R.id.tv_changeBinding).performClick();
        // Robolectric records started activities, and the next one must be ChangeBindingActivity.
        assertEquals(ChangeBindingActivity.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
    }
}
