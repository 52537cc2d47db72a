package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds CompanyDetailActivity's views and its back-button click; each required view throws if it
 * is missing from the layout.
 */
public class CompanyDetailActivity$$ViewBinder<T extends CompanyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept on the unbinder because target.titleBack is nulled during release, yet the listener
    // still has to be cleared.
    unbinder.backView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    target.companyName = finder.castView(finder.findRequiredView(source, R.id.company_name, "field 'companyName'"), R.id.company_name, "field 'companyName'");
    target.segmentImg1 = finder.castView(finder.findRequiredView(source, R.id.segment_img1, "field 'segmentImg1'"), R.id.segment_img1, "field 'segmentImg1'");
    target.rlTitle1 = finder.castView(finder.findRequiredView(source, R.id.rl_title1, "field 'rlTitle1'"), R.id.rl_title1, "field 'rlTitle1'");
    target.lvProduction = finder.castView(finder.findRequiredView(source, R.id.lv_production, "field 'lvProduction'"), R.id.lv_production, "field 'lvProduction'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends CompanyDetailActivity> implements Unbinder {
    private T target;

    View backView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, since the target is cleared after the first release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.titleText = null;
      backView.setOnClickListener(null);
      target.titleBack = null;
      target.headview = null;
      target.companyName = null;
      target.segmentImg1 = null;
      target.rlTitle1 = null;
      target.lvProduction = null;
    }
  }
}
