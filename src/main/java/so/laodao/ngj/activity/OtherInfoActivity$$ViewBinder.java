package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class OtherInfoActivity$$ViewBinder<T extends so.laodao.ngj.activity.OtherInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks the id, naming the field in the message.
    view = finder.findRequiredView(source, R.id.title_back_person, "field 'titleBackPerson' and method 'onClick'");
    target.titleBackPerson = finder.castView(view, R.id.title_back_person, "field 'titleBackPerson'");
    // The four click-bound views are kept so unbind can clear their listeners. llContentPerson has
    // no listener and is not kept.
    viewBinding.titleBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContentPerson = finder.castView(finder.findRequiredView(source, R.id.ll_content_person, "field 'llContentPerson'"), R.id.ll_content_person, "field 'llContentPerson'");
    view = finder.findRequiredView(source, R.id.img_backtotop_person, "field 'imgBacktotopPerson' and method 'onClick'");
    target.imgBacktotopPerson = finder.castView(view, R.id.img_backtotop_person, "field 'imgBacktotopPerson'");
    viewBinding.imgBackToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invitedexperts, "field 'rlInvitedexperts' and method 'onClick'");
    target.rlInvitedexperts = finder.castView(view, R.id.rl_invitedexperts, "field 'rlInvitedexperts'");
    viewBinding.rlInvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_answerbyme, "field 'rlAnswerbyme' and method 'onClick'");
    target.rlAnswerbyme = finder.castView(view, R.id.rl_answerbyme, "field 'rlAnswerbyme'");
    viewBinding.rlAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends so.laodao.ngj.activity.OtherInfoActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View imgBackToTopView;

    View rlInvitedView;

    View rlAnswerView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the views no longer hold the
     * activity.
     */
    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBackPerson = null;

      target.llContentPerson = null;

      imgBackToTopView.setOnClickListener(null);
      target.imgBacktotopPerson = null;

      rlInvitedView.setOnClickListener(null);
      target.rlInvitedexperts = null;

      rlAnswerView.setOnClickListener(null);
      target.rlAnswerbyme = null;
    }
  }
}
