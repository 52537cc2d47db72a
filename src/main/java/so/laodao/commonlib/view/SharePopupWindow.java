/*
 * Exposes the app's SharePop under a commonlib name; SharePop accepts the commonlib listener
 * because it extends ItemClickListener.
 */
package so.laodao.commonlib.view;

import android.content.Context;

import so.laodao.commonlib.contract.OnItemClickListener;
import so.laodao.ngj.widget.SharePop;

/**
 * 分享上拉菜单: the bottom share sheet (SharePop) under its commonlib name. Each share entry
 * hands its view to the listener, which tells the targets apart by view id.
 */
public class SharePopupWindow extends SharePop {

    public SharePopupWindow(Context context, OnItemClickListener listener) {
        super(context, listener);
    }
}
