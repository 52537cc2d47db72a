// Stand-in for an internal flag of the Umeng analytics SDK (com.umeng.analytics) that StartPageActivity
// sets below API 23; the served SDK has no such boolean, so the flag is kept here and read by nothing.
package com.umeng.analytics;

public final class a_2 {

    public static boolean h;

    private a_2() {
    }
}
