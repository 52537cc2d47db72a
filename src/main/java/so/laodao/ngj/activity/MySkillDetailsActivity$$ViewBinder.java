package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity fields. title_back and sendto also forward clicks to onClick through
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession.
 * findRequiredView throws if an id is missing, and castView checks the view's type.
 */
public class MySkillDetailsActivity$$ViewBinder<T extends so.laodao.ngj.activity.MySkillDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The clicked views are kept so unbind can clear their listeners.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shared = finder.castView(finder.findRequiredView(source, R.id.shared, "field 'shared'"), R.id.shared, "field 'shared'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.stickylist = finder.castView(finder.findRequiredView(source, R.id.commentlist, "field 'stickylist'"), R.id.commentlist, "field 'stickylist'");
    target.sendthink = finder.castView(finder.findRequiredView(source, R.id.sendthink, "field 'sendthink'"), R.id.sendthink, "field 'sendthink'");
    view = finder.findRequiredView(source, R.id.sendto, "field 'sendto' and method 'onClick'");
    target.sendto = finder.castView(view, R.id.sendto, "field 'sendto'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.footer = finder.castView(finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends so.laodao.ngj.activity.MySkillDetailsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sendView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once. A second call throws because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvTitle = null;
      // The listener is cleared through the kept view, so the view no longer holds the activity.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.shared = null;
      target.title = null;
      target.stickylist = null;
      target.sendthink = null;
      sendView.setOnClickListener(null);
      target.sendto = null;
      target.footer = null;
    }
  }
}
