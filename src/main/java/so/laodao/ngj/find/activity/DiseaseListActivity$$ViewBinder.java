/*
 * Connects DiseaseListActivity's five view fields to the views in its layout and returns an
 * unbinder that clears them again. bind looks up each id in source, casts the view to the field's
 * type and assigns it; no listeners are attached. The unbinder keeps the target until unbind runs,
 * then nulls every field and drops the target, so a second unbind throws IllegalStateException.
 */
package so.laodao.ngj.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class DiseaseListActivity$$ViewBinder<T extends DiseaseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DiseaseListUnbinder<T> viewBinding = createUnbinder(target);
    // Each view is required: findRequiredView fails, naming the field, when the id is missing from
    // source.
    target.llBack = finder.castView(finder.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    return viewBinding;
  }

  protected DiseaseListUnbinder<T> createUnbinder(T target) {
    return new DiseaseListUnbinder<T>(target);
  }

  protected static class DiseaseListUnbinder<T extends DiseaseListActivity> implements Unbinder {
    private T target;

    protected DiseaseListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.rlContent = null;
      target.recyclerview = null;
    }
  }
}
