// Stand-in for Tencent MTA statistics (com.tencent.stat), which the registry does not serve: an
// analytics service, so nothing is recorded or sent.
package com.tencent.stat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void trackCustomEvent(Context context, String event, String... args) {
    }
}
