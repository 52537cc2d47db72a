package so.laodao.ngj.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds every field of the activity to its view and routes the five clickable views to
 * onViewClicked. Every lookup is required, so a layout missing any of these ids fails at bind time
 * with the given description.
 */
public class EnterpriseDetialActivity$$ViewBinder<T extends EnterpriseDetialActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder<T> holder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing-view error says what
    // depended on it.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept in the holder so unbind can clear this listener independently of the activity field.
    holder.llBackView = view;
    // Debouncing drops further clicks on any bound view until the current one has been handled, so
    // a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.tvClaim = finder.castView(finder.findRequiredView(source, R.id.tv_claim, "field 'tvClaim'"), R.id.tv_claim, "field 'tvClaim'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    holder.rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    holder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvWeb = finder.castView(finder.findRequiredView(source, R.id.tv_web, "field 'tvWeb'"), R.id.tv_web, "field 'tvWeb'");
    target.tvZipcode = finder.castView(finder.findRequiredView(source, R.id.tv_zipcode, "field 'tvZipcode'"), R.id.tv_zipcode, "field 'tvZipcode'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvFax = finder.castView(finder.findRequiredView(source, R.id.tv_fax, "field 'tvFax'"), R.id.tv_fax, "field 'tvFax'");
    view = finder.findRequiredView(source, R.id.tv_commerce_edit, "field 'tvCommerceEdit' and method 'onViewClicked'");
    target.tvCommerceEdit = finder.castView(view, R.id.tv_commerce_edit, "field 'tvCommerceEdit'");
    holder.tvCommerceEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewCommerce = finder.castView(finder.findRequiredView(source, R.id.recyclerview_commerce, "field 'recyclerviewCommerce'"), R.id.recyclerview_commerce, "field 'recyclerviewCommerce'");
    target.videoplayer = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'"), R.id.videoplayer, "field 'videoplayer'");
    target.tvRead = finder.castView(finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'"), R.id.tv_read, "field 'tvRead'");
    target.tvReport = finder.castView(finder.findRequiredView(source, R.id.tv_report, "field 'tvReport'"), R.id.tv_report, "field 'tvReport'");
    target.llPicDes = finder.castView(finder.findRequiredView(source, R.id.ll_pic_des, "field 'llPicDes'"), R.id.ll_pic_des, "field 'llPicDes'");
    target.ly_play = finder.castView(finder.findRequiredView(source, R.id.ly_play, "field 'ly_play'"), R.id.ly_play, "field 'ly_play'");
    target.flFrame = finder.castView(finder.findRequiredView(source, R.id.fl_frame, "field 'flFrame'"), R.id.fl_frame, "field 'flFrame'");
    view = finder.findRequiredView(source, R.id.rl_count, "field 'rlCount' and method 'onViewClicked'");
    target.rlCount = finder.castView(view, R.id.rl_count, "field 'rlCount'");
    holder.rlCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return holder;
  }

  /**
   * Kept as a separate factory so a subclass binder can supply its own holder.
   */
  protected BindingHolder<T> createUnbinder(T target) {
    return new BindingHolder<>(target);
  }

  /**
   * Holds the clickable views apart from the activity fields, so their listeners can still be
   * removed after the fields are nulled.
   */
  protected static class BindingHolder<T extends EnterpriseDetialActivity> implements Unbinder {
    private T target;

    View llBackView;

    View rlHeaderView;

    View tvEditView;

    View tvCommerceEditView;

    View rlCountView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice is an error, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears each listener before nulling its field. This releases the anonymous listeners that
     * capture the activity.
     */
    protected void unbindViews(T target) {
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.ivHeader = null;
      target.tvTip = null;
      target.tvClaim = null;
      rlHeaderView.setOnClickListener(null);
      target.rlHeader = null;
      target.banner = null;
      target.tvDes = null;
      target.tvCount = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.tvAddress = null;
      target.tvWeb = null;
      target.tvZipcode = null;
      target.tvPhone = null;
      target.tvFax = null;
      tvCommerceEditView.setOnClickListener(null);
      target.tvCommerceEdit = null;
      target.recyclerviewCommerce = null;
      target.videoplayer = null;
      target.tvRead = null;
      target.tvReport = null;
      target.llPicDes = null;
      target.ly_play = null;
      target.flFrame = null;
      rlCountView.setOnClickListener(null);
      target.rlCount = null;
    }
  }
}
