// Stand-in (stubs/): the QQ SDK cannot be used here because it is not served to this build; only
// the members this app calls.
package com.tencent.connect.share;

public final class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "qq_share_type";
    public static final String SHARE_TO_QQ_TITLE = "qq_share_title";
    public static final String SHARE_TO_QQ_SUMMARY = "qq_share_summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "qq_share_target_url";
    public static final String SHARE_TO_QQ_IMAGE_URL = "qq_share_image_url";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;

    private QQShare() {
    }
}
