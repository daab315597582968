/*
 * Shares an app promotion to QQ through the Tencent SDK and keeps a per-day share counter in the
 * MMKV store with ID share. One lazily built instance holds the SDK object and the listener from
 * the last onClickShare, to which onActivityResult passes the SDK's result. checkData resets the
 * counter when the stored day differs from today, and checkShare reports whether today's count is
 * exactly three.
 */
package bom.game.aids.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import bom.game.aids.App;

import com.tencent.connect.share.QQShare;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareUtils {
    private static ShareUtils instance;
    private final Tencent mTencent;
    private IUiListener mIUiListener;
    private final MMKV mmkv;

    private ShareUtils() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getAppContext(), "bom.game.aids.fileprovider");
        mmkv = MMKV.mmkvWithID("share");
    }

    public static ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    public void onClickShare(Activity activity, IUiListener IUiListener) {
        // Kept so onActivityResult, called later from the activity, routes the share result to
        // this same listener.
        mIUiListener = IUiListener;
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "我正在使用超强的游戏工具箱");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY,  "和平精英、PUBG MOBILE[超高清+90FPS]等，更多功能！免费使用！");
        // The target page carries the device id from App.getDid.
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://share.example/?did=" + App.getDid());
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://share.example/logo.png");
        mTencent.shareToQQ(activity, params, mIUiListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be forwarded from the activity's onActivityResult for the SDK to reach
        // mIUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
    }

    public void checkData() {
        // A yyyyMMdd day key in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String time = sdf.format(date);
        MMKV mmkv = MMKV.mmkvWithID("share");
        String oldTime = mmkv.getString("date", "");
        // A new day, or no stored date, resets the count to 0 and records today.
        if (!oldTime.equals(time)) {
            mmkv.encode("share", 0);
            mmkv.encode("date", time);
        }
    }

    public int getShareCount() {
        return mmkv.getInt("share", 0);
    }

    public boolean checkSuccess() {
        // True only at exactly 3: a count of 2 or 4 gives false.
        return getShareCount() == 3;
    }

    public int shareSuccess() {
        int count = getShareCount() + 1;
        mmkv.encode("share", count);
        return count;
    }

    public boolean checkShare() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String time = sdf.format(date);
        String oldTime = mmkv.getString("date", "");
        // A stale date gives false without resetting the count; the reset happens only in
        // checkData.
        if (oldTime.equals(time)) {
            return checkSuccess();
        }
        return false;
    }
}
