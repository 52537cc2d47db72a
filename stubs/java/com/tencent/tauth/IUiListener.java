// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect), which the registry does not
// serve. QQ is treated as not installed: a share reports an error to its listener at once.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
