/*
 * Reads and writes string values through ACache for the Context given at construction, with an
 * optional save time on writes.
 */
package so.laodao.ngj.utils;

import android.content.Context;

public class CacheHelper {

    Context context;

    public CacheHelper(Context context) {
        this.context = context;
    }

    //缓存string
    public void setCacheStr(String key, String value) {
        // A value that StringUtils.isEmpty rejects is not written, so any value already cached
        // under that key stays in place.
        if (!StringUtils.isEmpty(value)) {
            ACache.get(context).put(key, value);
        }
    }

    //缓存string 指定过期时间
    public void setCacheStrBysaveTime(String key, String value, int time) {
        if (!StringUtils.isEmpty(value)) {
            ACache.get(context).put(key, value, time);
        }
    }

    //返回string
    public String getCacheStr(String key) {
        return ACache.get(context).getAsString(key);
    }


}
