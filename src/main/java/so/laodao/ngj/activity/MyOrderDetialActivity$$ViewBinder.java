package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the order detail views and the back button click for MyOrderDetialActivity.
 * findRequiredView throws if any id is missing from the inflated layout.
 */
public class MyOrderDetialActivity$$ViewBinder<T extends MyOrderDetialActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        OrderDetailUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // A single lookup supplies both the titleBack field and the click target, so the view is
        // fetched once and reused.
        View view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
        // Kept on the unbinder so unbindViews can detach the click listener later.
        unbinder.view = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so finish is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        target.shared = (TextView) finder.castView(finder.findRequiredView(source, R.id.shared, "field 'shared'"), R.id.shared, "field 'shared'");
        target.title = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.GoodsInfo = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_goodsinfo, "field 'GoodsInfo'"), R.id.rl_goodsinfo, "field 'GoodsInfo'");
        target.orderStatus = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'"), R.id.order_status, "field 'orderStatus'");
        target.goodsName = (TextView) finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
        target.goodsPic = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.goods_pic, "field 'goodsPic'"), R.id.goods_pic, "field 'goodsPic'");
        target.goodsCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.goods_count, "field 'goodsCount'"), R.id.goods_count, "field 'goodsCount'");
        target.neededPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.needed_price, "field 'neededPrice'"), R.id.needed_price, "field 'neededPrice'");
        target.orderCode = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_code, "field 'orderCode'"), R.id.order_code, "field 'orderCode'");
        target.orderDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_date, "field 'orderDate'"), R.id.order_date, "field 'orderDate'");
        target.orderScore = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_score, "field 'orderScore'"), R.id.order_score, "field 'orderScore'");
        target.name = (TextView) finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.phoneNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'"), R.id.phone_num, "field 'phoneNum'");
        target.address = (TextView) finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.note = (TextView) finder.castView(finder.findRequiredView(source, R.id.note, "field 'note'"), R.id.note, "field 'note'");
        return unbinder;
    }

    protected OrderDetailUnbinder<T> createUnbinder(T target) {
        return new OrderDetailUnbinder<T>(target);
    }

    /**
     * Clears everything that bind set, so views are not kept alive through the target after
     * unbinding.
     */
    protected static class OrderDetailUnbinder<T extends MyOrderDetialActivity> implements Unbinder {
        private T target;

        View view;

        protected OrderDetailUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is allowed only once. A second call throws because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            // Cleared last so that unbindViews still receives a non-null target.
            target = null;
        }

        protected void unbindViews(T target) {
            target.tvTitle = null;
            view.setOnClickListener(null);
            target.titleBack = null;
            target.shared = null;
            target.title = null;
            target.GoodsInfo = null;
            target.orderStatus = null;
            target.goodsName = null;
            target.goodsPic = null;
            target.goodsCount = null;
            target.neededPrice = null;
            target.orderCode = null;
            target.orderDate = null;
            target.orderScore = null;
            target.name = null;
            target.phoneNum = null;
            target.address = null;
            target.note = null;
        }
    }
}
