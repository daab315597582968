/*
 * Walks LoginActivity through its login, register and password-retrieval modes against
 * ServiceTest's service. rows encodes the visibility of four rows as 0/1 digits followed by the
 * submit button's text, so each mode reduces to one string, and every submit or code request ends
 * in a refusal toast.
 */
package bom.game.aids.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bom.game.aids.R;
import bom.game.aids.Host;
import bom.game.aids.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends ServiceTest {

    //各行是否显示：昵称、验证码、确认密码、邀请码，加提交按钮文字
    private static String rows(LoginActivity login) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.lin_nick, R.id.lin_yzm, R.id.lin_qrmm, R.id.lin_invitation_code}) {
            out.append(login.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return out + ((TextView) login.findViewById(R.id.tv_login)).getText().toString();
    }

    /**
     * Input fields are found by view tag on the decor view, not by id.
     */
    private static void type(LoginActivity login, String tag, String text) {
        ((EditText) login.getWindow().getDecorView().findViewWithTag(tag)).setText(text);
    }

    @Test
    public void modesSwitchRowsAndSubmitMeetsRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // In login mode all four optional rows are hidden.
        assertEquals("0000登录", rows(login));
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入账号", Host.toast());
        type(login, "user", "gamer01");
        type(login, "password", "pw123456");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("账号不存在", Host.toast());

        login.findViewById(R.id.tv_register).performClick();
        // Register mode shows all four rows.
        assertEquals("1111注册", rows(login));
        login.findViewById(R.id.tv_get).performClick();
        assertEquals("短信服务未开通", Host.toast());
        // With the confirmation filled and no verification code entered, submitting is refused
        // with "验证码错误".
        type(login, "qrmm", "pw123456");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("验证码错误", Host.toast());

        // Retrieve shows only the verification code and confirmation rows, and a second click on
        // the same link returns to login mode.
        login.findViewById(R.id.tv_retrieve).performClick();
        assertEquals("0110找回密码", rows(login));
        login.findViewById(R.id.tv_retrieve).performClick();
        assertEquals("0000登录", rows(login));
    }
}
