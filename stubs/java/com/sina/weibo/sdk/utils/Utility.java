// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), which the registry does not serve. Weibo
// is treated as not installed: nothing is shared and no response comes back.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public final class Utility {

    private Utility() {
    }

    /** A new unique id for a media object. */
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}
