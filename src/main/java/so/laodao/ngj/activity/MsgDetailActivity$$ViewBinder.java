package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binding for MsgDetailActivity. It looks up each required view, casts it to the field
 * type, and routes the four clickable views to onClick through a DebouncingOnClickListener.
 */
public class MsgDetailActivity$$ViewBinder<T extends MsgDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    // The view is kept on the unbinder so that unbind can remove its click listener.
    View view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage, "field 'manage' and method 'onClick'");
    target.manage = finder.castView(view, R.id.manage, "field 'manage'");
    unbinder.manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    target.lvContent = finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.rl_concern, "field 'rlConcern' and method 'onClick'");
    target.rlConcern = finder.castView(view, R.id.rl_concern, "field 'rlConcern'");
    unbinder.rlConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_addfriend, "field 'rlAddfriend' and method 'onClick'");
    target.rlAddfriend = finder.castView(view, R.id.rl_addfriend, "field 'rlAddfriend'");
    unbinder.rlAddfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.footer = finder.castView(finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views until unbind. After that, target is null.
   */
  protected static class BindingUnbinder<T extends MsgDetailActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View manageView;

    View rlConcernView;

    View rlAddfriendView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removes every listener set in bind and nulls every bound field. This stops the activity from
     * holding on to its views.
     */
    protected void clearFields(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      manageView.setOnClickListener(null);
      target.manage = null;
      target.headview = null;
      target.lvContent = null;
      rlConcernView.setOnClickListener(null);
      target.rlConcern = null;
      rlAddfriendView.setOnClickListener(null);
      target.rlAddfriend = null;
      target.footer = null;
    }
  }
}
