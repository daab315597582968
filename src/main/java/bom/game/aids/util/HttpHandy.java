package bom.game.aids.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bom.game.aids.App;
import bom.game.aids.data.WebUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络接口：请求在子线程发出，每次调用在主线程回调且只回调一次
 */
public class HttpHandy {

    public static void WebApi(onWebApiListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        JSONObject json = new JSONObject();
        try {
            listener.onSetParameter(json);
        } catch (JSONException e) {
            handler.post(() -> listener.onRequestError(e.getMessage()));
            return;
        }
        new Thread(() -> {
            String data = null;
            try {
                data = HttpRequest.Build(WebUrl.HOST.getUrl())
                        .addHeaders("Content-Type", "application/json; charset=utf-8")
                        .addBody(json.toString())
                        .doPost();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            final String result = data;
            handler.post(() -> {
                if (result == null || result.isEmpty()) {
                    listener.onRequestError("无法连接服务器");
                } else {
                    listener.onRequest(result);
                }
            });
        }).start();
    }

    /**
     * 查询会员：是会员回调天数，今日分享体验回调-2，否则回调可开通的方式（付费、分享、任务）
     */
    public static void isMember(onMemberListener listener) {
        WebApi(new onWebApiListener() {
            @Override
            public void onSetParameter(JSONObject json) throws JSONException {
                json.put("method", "v1.query.member");
                json.put("device", App.getDid());
            }

            @Override
            public void onRequest(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.getBoolean("member")) {
                        listener.onTrue(json.getLong("day"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onRequestError(null);
            }

            @Override
            public void onRequestError(String error) {
                if (ShareUtils.getInstance().checkShare()) {
                    listener.onTrue(-2);
                } else {
                    listener.onFalse(true, true, false);
                }
            }
        });
    }

    /**
     * 先检查文件，损坏时弹出修复框（不放行），否则查询会员
     */
    public static void isMember(Context context, String path, String fileName, String assetPath, onMemberListener listener) {
        if (PowerUtils.checkFile(path)) {
            LayoutUtils.sheetFileRepair(context, path, fileName + "文件异常，是否修复？", assetPath);
            new Handler(Looper.getMainLooper()).post(() -> listener.onFalse(false, false, false));
            return;
        }
        isMember(listener);
    }

    public interface onWebApiListener {
        void onSetParameter(JSONObject json) throws JSONException;

        void onRequest(String data);

        void onRequestError(String error);
    }

    public interface onMemberListener {
        void onTrue(long value);

        void onFalse(boolean a, boolean b, boolean c);
    }
}
