/*
 * Fixes the parent decoration's orientation to VERTICAL, so list screens only need to pass a
 * Context.
 */
package so.laodao.commonlib.decoration;

import android.content.Context;

/**
 * Divider below each item of a vertical list: the list form of find.ui.DividerItemDecoration.
 */
public class DividerItemDecoration extends so.laodao.ngj.find.ui.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
