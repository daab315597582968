package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bom.game.aids.App;
import bom.game.aids.R;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.util.HttpHandy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号：登录、注册、找回密码，模式决定显示的输入行
 */
public class LoginActivity extends BaseAppCompatActivity {
    private static final String[] MODES = {"login", "register", "retrieve"};
    private static final String[] TITLES = {"登录", "注册", "找回密码"};
    //0 登录，1 注册，2 找回密码
    private int mMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_register).setOnClickListener(v -> setMode(mMode == 1 ? 0 : 1));
        findViewById(R.id.tv_retrieve).setOnClickListener(v -> setMode(mMode == 2 ? 0 : 2));
        findViewById(R.id.tv_get).setOnClickListener(v -> submit("code"));
        findViewById(R.id.tv_login).setOnClickListener(v -> submit(MODES[mMode]));
        setMode(0);
    }

    private void setMode(int mode) {
        mMode = mode;
        //注册：昵称、邀请码；注册和找回：验证码、确认密码
        int register = mode == 1 ? View.VISIBLE : View.GONE;
        int code = mode == 0 ? View.GONE : View.VISIBLE;
        for (int id : new int[]{R.id.lin_nick, R.id.v_nick, R.id.lin_invitation_code, R.id.v_invitation_code}) {
            findViewById(id).setVisibility(register);
        }
        for (int id : new int[]{R.id.lin_yzm, R.id.v_yzm, R.id.lin_qrmm, R.id.v_qrmm}) {
            findViewById(id).setVisibility(code);
        }
        ((TextView) findViewById(R.id.tv_login)).setText(TITLES[mode]);
    }

    //输入框按tag查找
    private String text(String tag) {
        return ((EditText) getWindow().getDecorView().findViewWithTag(tag)).getText().toString().trim();
    }

    private void submit(String mode) {
        if (TextUtils.isEmpty(text("user"))) {
            showWarn("请输入账号");
            return;
        }
        if (mMode != 0 && !mode.equals("code") && !text("password").equals(text("qrmm"))) {
            showWarn("两次输入的密码不一致");
            return;
        }
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                json.put("method", "v1.account");
                json.put("mode", mode);
                json.put("device", App.getDid());
                for (String tag : new String[]{"user", "password", "nick", "yzm", "invitation_code"}) {
                    json.put(tag, text(tag));
                }
            }

            @Override
            public void onRequest(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        showInfo("成功");
                        finish();
                    } else {
                        showError(json.optString("msg", "失败"));
                    }
                } catch (JSONException e) {
                    showError("失败");
                }
            }

            @Override
            public void onRequestError(String error) {
                showError(error);
            }
        });
    }
}
