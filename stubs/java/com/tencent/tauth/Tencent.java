// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect), which the registry does not
// serve. QQ is treated as not installed: a share reports an error to its listener at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        // appId and context are ignored; the QQ SDK binds the instance to them.
        return new Tencent();
    }

    /** Nothing is shared: the listener gets an error saying QQ is not installed. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError("未安装QQ"));
        }
    }

    /** Returns false: no QQ result is ever delivered through onActivityResult. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
