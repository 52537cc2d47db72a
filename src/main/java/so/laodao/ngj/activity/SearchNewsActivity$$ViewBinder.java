package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import so.laodao.ngj.R;

/**
 * Binds the four annotated views of SearchNewsActivity. findRequiredView fails if any of these ids
 * is missing from the layout.
 */
public class SearchNewsActivity$$ViewBinder<T extends SearchNewsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchNewsViewUnbinder<T> unbinder = createUnbinder(target);
    target.etInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
    target.tvCancel = finder.castView(finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'");
    target.xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    target.rlNoResult = finder.castView(finder.findRequiredView(source, R.id.rl_no_result, "field 'rlNoResult'"), R.id.rl_no_result, "field 'rlNoResult'");
    return unbinder;
  }

  protected SearchNewsViewUnbinder<T> createUnbinder(T target) {
    return new SearchNewsViewUnbinder<T>(target);
  }

  protected static class SearchNewsViewUnbinder<T extends SearchNewsActivity> implements Unbinder {
    private T target;

    protected SearchNewsViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind may run only once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference keeps the unbinder from holding on to the activity after unbinding.
      target = null;
    }

    protected void unbindViews(T target) {
          target.etInput = null;
          target.tvCancel = null;
          target.xrecyclerview = null;
          target.rlNoResult = null;
    }
  }
}
