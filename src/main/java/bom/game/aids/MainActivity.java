/*
 * Serves as the launch screen: onCreate shows the layout, sets the Tencent permission flag, runs
 * ShareUtils' data check and then asks the server for an update through HttpHandy.WebApi. The
 * anonymous listener fills the request in onSetParameter and reads the reply in onRequest. Errors
 * go to onRequestError, which onRequest also calls when the reply can't be parsed. The check ends
 * in FrameActivity when there is no update or the user goes on, back in MainActivity on retry, or
 * in the browser with the download link.
 */
package bom.game.aids;

import android.os.Bundle;

import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.data.PathInfo;
import bom.game.aids.ui.activity.FrameActivity;
import bom.game.aids.util.AppUtils;
import bom.game.aids.util.HttpHandy;
import bom.game.aids.util.ShareUtils;
import bom.game.aids.util.ShowDialog;
import bom.game.aids.util.SuperFile;
import bom.game.aids.util.gvas.serialization.GvasSerialization;

import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始
 */
public class MainActivity extends BaseAppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Tencent.setIsPermissionGranted(true);
        ShareUtils.getInstance().checkData();
        checkForUpdates();
    }


    /**
     * Reads the bytes of the file at PathInfo.HD_UI on a new thread so the file read stays off the
     * caller's thread.
     */
    private void readSav() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] b = new SuperFile(PathInfo.HD_UI.getPath()).readFileToByte();
                GvasSerialization gvasSerialization = new GvasSerialization();
            }
        }).start();
    }


    /**
     * 检测更新
     */
    private void checkForUpdates() {
        // 检测更新
        HttpHandy.WebApi(new HttpHandy.onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject jsonObject) throws JSONException {
                // Sends the method name and this build's version code from AppUtils, so the server
                // can decide whether a newer version exists.
                jsonObject.put("method", "v1.check.for.updates");
                jsonObject.put("version", AppUtils.getVersionCode(MainActivity.this));
            }

            @Override
            public void onRequest(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing or null renew field means no update, so the app moves straight on
                    // to FrameActivity.
                    if (jsonObject.isNull("renew")) {
                        toActivityAndFinish(FrameActivity.class);
                        return;
                    }
                    // Each getX call below throws JSONException when its key is missing or has the
                    // wrong type, and the catch turns that into the error dialog.
                    JSONObject renew = jsonObject.getJSONObject("renew");
                    String versionName = renew.getString("version_name");
                    boolean mode = renew.getBoolean("mode");
                    String url = renew.getString("download_url");
                    String content = renew.getString("content");
                    final ShowDialog dialog = new ShowDialog(MainActivity.this);
                    dialog.setTitle("发现了新版本<font color=\"red\">" + versionName + "</font>");
                    // Newlines become <br> to match the HTML markup used in the title.
                    content = content.replace("\n", "<br>");
                    dialog.setMassage(content);
                    // mode marks a forced update: when true the dialog can't be cancelled, which
                    // leaves only its two buttons.
                    dialog.setCancelable(!mode);
                    dialog.setDefineButton("立即更新", view -> {
                        dialog.dismiss();
                        toOutBrowser(url);
                        finish();
                    });
                    dialog.setCancelButton("暂不更新", view -> {
                        dialog.dismiss();
                        // For a forced update, declining skips FrameActivity and only finishes
                        // this activity, so the app closes instead of going on.
                        if (!mode) {
                            toActivityAndFinish(FrameActivity.class);
                        }
                        finish();
                    });
                    dialog.show();
                } catch (JSONException e) {
                    onRequestError(e.getMessage());
                }
            }

            @Override
            public void onRequestError(String error) {
                final ShowDialog dialog = new ShowDialog(MainActivity.this);
                dialog.setTitle("温馨提示");
                dialog.setMassage("链接服务器失败！！！" +
                        "\n错误原因：" + error +
                        "\n" +
                        "\n" +
                        "\n防止失联QQ:123456789 微信：wx_example ");
                dialog.setDefineButton("进入应用", view -> {
                    dialog.dismiss();
                    toActivityAndFinish(FrameActivity.class);
                });
                dialog.setCancelButton("重新尝试", view -> {
                    dialog.dismiss();
                    // Retrying goes through MainActivity again, so its onCreate runs the whole
                    // update check once more.
                    toActivityAndFinish(MainActivity.class);
                });
                dialog.show();
            }
        });
    }
}
