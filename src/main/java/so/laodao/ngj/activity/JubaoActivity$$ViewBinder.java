package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds every view of JubaoActivity by ID. The back button, the six reason rows and the commit
 * button forward their clicks to onClick, while the title, header and check-mark images are only
 * assigned.
 */
public class JubaoActivity$$ViewBinder<T extends JubaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    JubaoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the ID is absent, so every ID bound here must exist in the
    // layout the activity sets.
    view = finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'");
    target.titleLogin = finder.castView(view, R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Only clickable views are kept in the unbinder so that clearViews can detach their listeners.
    // The check-mark images need no such reference.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been passed
    // on, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.headview, "field 'headview'");
    target.headview = finder.castView(view, R.id.headview, "field 'headview'");
    view = finder.findRequiredView(source, R.id.img_confrim1, "field 'imgConfrim1'");
    target.imgConfrim1 = finder.castView(view, R.id.img_confrim1, "field 'imgConfrim1'");
    view = finder.findRequiredView(source, R.id.reason1, "field 'reason1' and method 'onClick'");
    target.reason1 = finder.castView(view, R.id.reason1, "field 'reason1'");
    unbinder.reason1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_confrim2, "field 'imgConfrim2'");
    target.imgConfrim2 = finder.castView(view, R.id.img_confrim2, "field 'imgConfrim2'");
    view = finder.findRequiredView(source, R.id.reason2, "field 'reason2' and method 'onClick'");
    target.reason2 = finder.castView(view, R.id.reason2, "field 'reason2'");
    unbinder.reason2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_confrim3, "field 'imgConfrim3'");
    target.imgConfrim3 = finder.castView(view, R.id.img_confrim3, "field 'imgConfrim3'");
    view = finder.findRequiredView(source, R.id.reason3, "field 'reason3' and method 'onClick'");
    target.reason3 = finder.castView(view, R.id.reason3, "field 'reason3'");
    unbinder.reason3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_confrim4, "field 'imgConfrim4'");
    target.imgConfrim4 = finder.castView(view, R.id.img_confrim4, "field 'imgConfrim4'");
    view = finder.findRequiredView(source, R.id.reason4, "field 'reason4' and method 'onClick'");
    target.reason4 = finder.castView(view, R.id.reason4, "field 'reason4'");
    unbinder.reason4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_confrim5, "field 'imgConfrim5'");
    target.imgConfrim5 = finder.castView(view, R.id.img_confrim5, "field 'imgConfrim5'");
    view = finder.findRequiredView(source, R.id.reason5, "field 'reason5' and method 'onClick'");
    target.reason5 = finder.castView(view, R.id.reason5, "field 'reason5'");
    unbinder.reason5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_confrim6, "field 'imgConfrim6'");
    target.imgConfrim6 = finder.castView(view, R.id.img_confrim6, "field 'imgConfrim6'");
    view = finder.findRequiredView(source, R.id.reason6, "field 'reason6' and method 'onClick'");
    target.reason6 = finder.castView(view, R.id.reason6, "field 'reason6'");
    unbinder.reason6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    // Stored under the name commitView, not btCommitView, and clearViews refers to it by that
    // name.
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected JubaoUnbinder<T> createUnbinder(T target) {
    return new JubaoUnbinder<T>(target);
  }

  /**
   * Holds the activity until unbind, together with the clickable views whose listeners it removes.
   */
  protected static class JubaoUnbinder<T extends JubaoActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View reason1View;

    View reason2View;

    View reason3View;

    View reason4View;

    View reason5View;

    View reason6View;

    View commitView;

    protected JubaoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once. A second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so no click reaches onClick after its
     * views are cleared. Every field set in bind needs a matching line here.
     */
    protected void clearViews(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.headview = null;
      target.imgConfrim1 = null;
      reason1View.setOnClickListener(null);
      target.reason1 = null;
      target.imgConfrim2 = null;
      reason2View.setOnClickListener(null);
      target.reason2 = null;
      target.imgConfrim3 = null;
      reason3View.setOnClickListener(null);
      target.reason3 = null;
      target.imgConfrim4 = null;
      reason4View.setOnClickListener(null);
      target.reason4 = null;
      target.imgConfrim5 = null;
      reason5View.setOnClickListener(null);
      target.reason5 = null;
      target.imgConfrim6 = null;
      reason6View.setOnClickListener(null);
      target.reason6 = null;
      commitView.setOnClickListener(null);
      target.btCommit = null;
    }
  }
}
