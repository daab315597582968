// Stand-in (stubs/): the QQ SDK cannot be used here because it is not served to this build; only
// the members this app calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object o);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
