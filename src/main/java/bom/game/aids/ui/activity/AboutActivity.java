/*
 * Shows the About screen, and onCreate wires each row of ActivityAboutBinding to an action. Some
 * rows open another screen, an outside browser or an app through a custom URI, and unfinished ones
 * show an info message. The group-join row and the update check both go through HttpHandy.WebApi:
 * the listener fills in the request parameters, then onRequest parses the JSON reply or
 * onRequestError shows the error text. While a request runs, the group row is disabled and the
 * update check keeps a loading dialog open, and both are restored in either callback.
 */
package bom.game.aids.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.databinding.ActivityAboutBinding;
import bom.game.aids.util.AppUtils;
import bom.game.aids.util.HttpHandy;
import bom.game.aids.util.ShowDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutActivity extends BaseAppCompatActivity {
    /**
     * Set in onCreate before any listener is attached, then read again inside the listeners and
     * the web callbacks.
     */
    private ActivityAboutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root must become the content view, or the views the binding holds would not
        // be on screen.
        mBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.linKuaishou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // startActivity throws ActivityNotFoundException when no installed app handles
                // this scheme, which is shown as a failed launch.
                intent.setData(Uri.parse("ksnebula://profile/1000000001"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    showError("启动失败");
                }
            }
        });
        mBinding.linJoinQQGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until a callback returns, so repeated taps cannot start several
                // requests at once.
                mBinding.linJoinQQGroup.setEnabled(false);
                HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
                    @Override
                    public void onSetParameter(JSONObject jsonObject) throws JSONException {
                        // Asks for the config entry "crowd"; the reply's "value" field is then
                        // used as the group key.
                        jsonObject.put("method", "v1.get.config");
                        jsonObject.put("k", "crowd");
                    }

                    @Override
                    public void onRequest(String jsonResponse) {
                        // Re-enabled before parsing, so the row becomes usable again even when the
                        // reply is not valid JSON or lacks "value".
                        mBinding.linJoinQQGroup.setEnabled(true);
                        try {
                            JSONObject response = new JSONObject(jsonResponse);
                            // A failed launch is shown to the user.
                            if (!joinQQGroup(response.getString("value"))) {
                                showError("启动失败");
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; the user sees no message in this
                            // case.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRequestError(String jsonResponse) {
                        mBinding.linJoinQQGroup.setEnabled(true);
                        showError(jsonResponse);
                    }
                });
            }
        });
        mBinding.tvVersionName.setText(AppUtils.getVersionName(this));
        mBinding.linVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(UpdateLogActivity.class);
            }
        });
        mBinding.linOfficialWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toOutBrowser("http://ga.example");
            }
        });
        mBinding.linCheckForUpdates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkForUpdates();
            }
        });
        mBinding.linCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo("正在努力开发中...");
            }
        });
        mBinding.linOpenSourceLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo("正在努力开发中...");
            }
        });
        mBinding.linHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfo("正在努力开发中...");
            }
        });
    }

    private void checkForUpdates() {
        // The dialog from loadDialog is held here so that both callbacks can dismiss it as their
        // first step.
        BottomSheetDialog sheetDialog = loadDialog();
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject jsonObject) throws JSONException {
                jsonObject.put("method", "v1.check.for.updates");
                // The installed version code is sent so the reply can say whether an update
                // exists.
                jsonObject.put("version", AppUtils.getVersionCode(AboutActivity.this));
                jsonObject.put("set", true);
            }

            @Override
            public void onRequest(String jsonResponse) {
                sheetDialog.dismiss();
                try {
                    JSONObject response = new JSONObject(jsonResponse);
                    // isNull is true both when "renew" is missing and when it is JSON null; either
                    // way the reply's "msg" is shown as an error instead of the update dialog.
                    if (!response.isNull("renew")) {
                        JSONObject renewInforObject = response.getJSONObject("renew");
                        String version_name = renewInforObject.getString("version_name");
                        String downloadUrl = renewInforObject.getString("download_url");
                        String content = renewInforObject.getString("content");
                        ShowDialog showDialog = new ShowDialog(AboutActivity.this);
                        // The title wraps the version name in a font tag, and the content follows
                        // the same markup, with its newlines turned into br tags.
                        showDialog.setTitle("发现了新版本<font color=\"red\">" + version_name + "</font>");
                        showDialog.setMassage(content.replace("\n", "<br>"));
                        showDialog.setDefineButton("立即更新", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes first, then the download URL from the reply
                                // opens in an outside browser.
                                showDialog.dismiss();
                                toOutBrowser(downloadUrl);
                            }
                        });
                        showDialog.setCancelButton("暂不更新", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog.dismiss();
                            }
                        });
                        showDialog.show();
                    } else {
                        showError(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestError(String jsonResponse) {
                sheetDialog.dismiss();
                showError(jsonResponse);
            }
        });
    }

    /****************
     *
     * 发起手Q客户端申请加群流程
     *
     * @param key 群的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended as is to the end of an inner URL that is already percent-encoded as
        // a query value.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            // Success means only that startActivity returned without throwing; any exception from
            // it yields false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
}
