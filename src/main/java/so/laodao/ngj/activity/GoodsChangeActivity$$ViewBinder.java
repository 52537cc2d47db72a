package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views and routes five click ids to its onClick. Every view is looked up as
 * required, so a layout lacking any of these ids fails at bind time rather than leaving a null
 * field.
 */
public class GoodsChangeActivity$$ViewBinder<T extends GoodsChangeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitleCenter = finder.castView(finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'"), R.id.tv_title_center, "field 'tvTitleCenter'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept on the unbinder because clearFields needs it to detach the listener after
    // the field itself is nulled.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a quick double tap on bt_commit does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    target.tvRead = finder.castView(finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'"), R.id.tv_read, "field 'tvRead'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.userName = finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'");
    target.userNum = finder.castView(finder.findRequiredView(source, R.id.user_num, "field 'userNum'"), R.id.user_num, "field 'userNum'");
    target.locationImg = finder.castView(finder.findRequiredView(source, R.id.location_img, "field 'locationImg'"), R.id.location_img, "field 'locationImg'");
    target.userAddress = finder.castView(finder.findRequiredView(source, R.id.user_address, "field 'userAddress'"), R.id.user_address, "field 'userAddress'");
    target.rowLeft = finder.castView(finder.findRequiredView(source, R.id.row_left, "field 'rowLeft'"), R.id.row_left, "field 'rowLeft'");
    target.llChangeAddress = finder.castView(finder.findRequiredView(source, R.id.ll_change_address, "field 'llChangeAddress'"), R.id.ll_change_address, "field 'llChangeAddress'");
    target.goodsName = finder.castView(finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.neededPrice = finder.castView(finder.findRequiredView(source, R.id.needed_price, "field 'neededPrice'"), R.id.needed_price, "field 'neededPrice'");
    target.neededCount = finder.castView(finder.findRequiredView(source, R.id.needed_count, "field 'neededCount'"), R.id.needed_count, "field 'neededCount'");
    target.llPriceinfo = finder.castView(finder.findRequiredView(source, R.id.ll_priceinfo, "field 'llPriceinfo'"), R.id.ll_priceinfo, "field 'llPriceinfo'");
    target.goodsPic = finder.castView(finder.findRequiredView(source, R.id.goods_pic, "field 'goodsPic'"), R.id.goods_pic, "field 'goodsPic'");
    target.goodsCount = finder.castView(finder.findRequiredView(source, R.id.goods_count, "field 'goodsCount'"), R.id.goods_count, "field 'goodsCount'");
    target.yunfee = finder.castView(finder.findRequiredView(source, R.id.yunfee, "field 'yunfee'"), R.id.yunfee, "field 'yunfee'");
    target.neededScore = finder.castView(finder.findRequiredView(source, R.id.needed_score, "field 'neededScore'"), R.id.needed_score, "field 'neededScore'");
    target.leaveMsg = finder.castView(finder.findRequiredView(source, R.id.leave_msg, "field 'leaveMsg'"), R.id.leave_msg, "field 'leaveMsg'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = finder.castView(view, R.id.pop_reduce, "field 'popReduce'");
    unbinder.reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    target.popNum = finder.castView(finder.findRequiredView(source, R.id.pop_num, "field 'popNum'"), R.id.pop_num, "field 'popNum'");
    view = finder.findRequiredView(source, R.id.pop_add, "field 'popAdd' and method 'onClick'");
    target.popAdd = finder.castView(view, R.id.pop_add, "field 'popAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    // rl_edit_address has no field in the activity, so only the unbinder keeps a reference to it.
    view = finder.findRequiredView(source, R.id.rl_edit_address, "method 'onClick'");
    unbinder.editAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder whose clearFields does more.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends GoodsChangeActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View commitView;

    View reduceView;

    View addView;

    View editAddressView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, since target is set to null after the first clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every bound field and detaches the five click listeners through the saved views rather
     * than through target's fields.
     */
    protected void clearFields(T target) {
      target.tvTitleCenter = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.tvRead = null;
      target.title = null;
      target.userName = null;
      target.userNum = null;
      target.locationImg = null;
      target.userAddress = null;
      target.rowLeft = null;
      target.llChangeAddress = null;
      target.goodsName = null;
      target.neededPrice = null;
      target.neededCount = null;
      target.llPriceinfo = null;
      target.goodsPic = null;
      target.goodsCount = null;
      target.yunfee = null;
      target.neededScore = null;
      target.leaveMsg = null;
      commitView.setOnClickListener(null);
      target.btCommit = null;
      reduceView.setOnClickListener(null);
      target.popReduce = null;
      target.popNum = null;
      addView.setOnClickListener(null);
      target.popAdd = null;
      editAddressView.setOnClickListener(null);
    }
  }
}
