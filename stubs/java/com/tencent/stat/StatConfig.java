// Stand-in for Tencent MTA statistics (com.tencent.stat), which the registry does not serve: an
// analytics service, so nothing is recorded or sent.
package com.tencent.stat;

public final class StatConfig {

    private StatConfig() {
    }

    public static void setDebugEnable(boolean enable) {
    }
}
