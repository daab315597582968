package bom.game.aids.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityMemberBinding;
import bom.game.aids.util.DeviceUtils;
import bom.game.aids.util.HttpHandy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员：显示会员状态，卡密开通、购买卡密、换绑
 */
public class MemberActivity extends BaseAppCompatActivity {
    private ActivityMemberBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMemberBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvChangeBinding.setOnClickListener(v -> toActivity(ChangeBindingActivity.class));
        //显示或隐藏卡密输入
        mBinding.linSwitch.setOnClickListener(v -> mBinding.edCami.setVisibility(
                mBinding.edCami.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        //购买卡密
        mBinding.linShopping.setOnClickListener(v -> HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                json.put("method", "v1.get.config");
                json.put("k", "shop");
            }

            @Override
            public void onRequest(String data) {
                try {
                    toOutBrowser(new JSONObject(data).getString("value"));
                } catch (JSONException e) {
                    showError("暂无购买渠道");
                }
            }

            @Override
            public void onRequestError(String error) {
                showError(error);
            }
        }));
        //卡密开通
        mBinding.linOpenMember.setOnClickListener(v -> {
            String cami = mBinding.edCami.getText().toString().trim();
            if (TextUtils.isEmpty(cami)) {
                showWarn("请输入卡密");
                return;
            }
            mBinding.linOpenMember.setEnabled(false);
            HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
                @Override
                public void onSetParameter(JSONObject json) throws JSONException {
                    json.put("method", "v1.member.activate");
                    json.put("device", DeviceUtils.getAndroidID(MemberActivity.this));
                    json.put("cami", cami);
                }

                @Override
                public void onRequest(String data) {
                    mBinding.linOpenMember.setEnabled(true);
                    try {
                        JSONObject json = new JSONObject(data);
                        if (json.optInt("code") == 1) {
                            showInfo("开通成功");
                            loadMember();
                        } else {
                            showError(json.optString("msg", "开通失败"));
                        }
                    } catch (JSONException e) {
                        showError("开通失败");
                    }
                }

                @Override
                public void onRequestError(String error) {
                    mBinding.linOpenMember.setEnabled(true);
                    showError(error);
                }
            });
        });
        loadMember();
    }

    //会员状态
    private void loadMember() {
        HttpHandy.isMember(new HttpHandy.onMemberListener() {
            @Override
            public void onTrue(long value) {
                mBinding.ivMember.setVisibility(View.VISIBLE);
                mBinding.tvTime.setText(value == -2 ? "分享体验会员1天" : "已经成为会员" + value + "天");
            }

            @Override
            public void onFalse(boolean a, boolean b, boolean c) {
                mBinding.ivMember.setVisibility(View.GONE);
                mBinding.tvTime.setText("未开通");
            }
        });
    }
}
