/*
 * Inflates one of two menu layouts chosen by type and shows it as a wrap-content popup. Back or a
 * tap outside closes it; the caller finds and wires the entries through contentView.
 */
package so.laodao.commonlib.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import so.laodao.ngj.R;

/**
 * 文章详情"更多"菜单. Type 1 (another user's article): 打赏 tv_offer, 收藏 tv_store, 举报 tv_relay.
 * Type 2 (own article): 编辑 tv_edit, 删除 tv_delete, 取消 tv_cancel. The caller wires the entries
 * through contentView.
 */
public class ArticleDetailPopup extends PopupWindow {

    public View contentView;

    public ArticleDetailPopup(Context context, int type) {
        super(context);
        // Any type other than 1 gets the own-article layout, so 0 or 3 behave like 2.
        int layout = type == 1 ? R.layout.popup_article_more_other : R.layout.popup_article_more_own;
        // Inflated with a null parent, so the root's layout params are dropped and the setWidth
        // and setHeight calls below decide the size.
        contentView = LayoutInflater.from(context).inflate(layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background: Back or a tap outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
