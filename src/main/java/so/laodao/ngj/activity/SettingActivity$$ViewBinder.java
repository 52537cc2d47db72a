package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SettingActivity$$ViewBinder.SettingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks the id, so the layout and these ids must change
    // together.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // Debouncing ignores further clicks until the main loop has handled the first one, so a double
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are plain fields with no click handler, so they are not kept in the unbinder.
    target.tvPrivacyStatus = finder.castView(finder.findRequiredView(source, R.id.tv_privacy_status, "field 'tvPrivacyStatus'"), R.id.tv_privacy_status, "field 'tvPrivacyStatus'");
    target.tvApply = finder.castView(finder.findRequiredView(source, R.id.tv_ambassador_application, "field 'tvApply'"), R.id.tv_ambassador_application, "field 'tvApply'");
    view = finder.findRequiredView(source, R.id.rl_reset_pwd, "method 'onClick'");
    unbinder.resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable view is kept in the unbinder only so its listener can be removed on unbind.
    view = finder.findRequiredView(source, R.id.rl_pushmsg_setting, "method 'onClick'");
    unbinder.pushMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clean_cache, "method 'onClick'");
    unbinder.cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_snd, "method 'onClick'");
    unbinder.aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_logout, "method 'onClick'");
    unbinder.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_ambassador, "method 'onClick'");
    unbinder.ambassadorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privacy_setting, "method 'onClick'");
    unbinder.privacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected SettingActivity$$ViewBinder.SettingUnbinder<T> createUnbinder(T target) {
    return new SettingActivity$$ViewBinder.SettingUnbinder<>(target);
  }

  /**
   * Holds the clickable views and the target until unbind(). After unbind the target reference is
   * dropped.
   */
  protected static class SettingUnbinder<T extends SettingActivity> implements Unbinder {
    View titleBackView;
    View resetPwdView;
    View pushMsgView;
    View cleanCacheView;
    View aboutView;
    View logoutView;
    View ambassadorView;
    View privacySettingView;
    private T target;

    protected SettingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind() a second time is an error, not a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Removing the listeners keeps the views from calling onClick on an activity whose fields are
     * now null.
     */
    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.tvPrivacyStatus = null;
      target.tvApply = null;
      resetPwdView.setOnClickListener(null);
      pushMsgView.setOnClickListener(null);
      cleanCacheView.setOnClickListener(null);
      aboutView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
      ambassadorView.setOnClickListener(null);
      privacySettingView.setOnClickListener(null);
    }
  }
}
