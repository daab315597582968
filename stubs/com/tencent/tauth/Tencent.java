// Stand-in (stubs/): the QQ SDK cannot be used here because it is not served to this build; only
// the members this app calls. QQ is never available: a share never completes, it reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private Tencent() {
    }

    /** Nothing to grant: the stand-in collects no data. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    /**
     * All three arguments are ignored here, unlike the SDK, which binds the instance to appId.
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /** Reports an error to the listener straight away; onComplete is never called. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ not available", null));
        }
    }

    /** No QQ activity is ever started, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        return false;
    }
}
