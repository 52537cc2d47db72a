package so.laodao.ngj.tribe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import so.laodao.ngj.R;

/**
 * Connects AddFriendActivity's fields to their views and connects ll_back to onViewClicked.
 * findRequiredView throws if a view id is missing from the layout.
 */
public class AddFriendActivity$$ViewBinder<T extends AddFriendActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Keeps the back view so that unbind can remove its click listener.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores repeated taps that come in quick succession, so finish is
    // not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    target.ivSearch = finder.castView(finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'");
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.rlSearch = finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    target.viewMask = finder.castView(finder.findRequiredView(source, R.id.view_mask, "field 'viewMask'"), R.id.view_mask, "field 'viewMask'");
    target.tvCancel = finder.castView(finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'");
    target.sRecyclerview = finder.castView(finder.findRequiredView(source, R.id.search_recyclerview, "field 'sRecyclerview'"), R.id.search_recyclerview, "field 'sRecyclerview'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends AddFriendActivity> implements Unbinder {
    private T activity;

    View backView;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the activity reference is cleared after the first call.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(activity);
      activity = null;
    }

    /**
     * Clears every bound field so the activity no longer holds on to its views.
     */
    protected void clearViews(T activity) {
      backView.setOnClickListener(null);
      activity.llBack = null;
      activity.tvTitle = null;
      activity.tvCreate = null;
      activity.xrecyclerview = null;
      activity.ivSearch = null;
      activity.etSearch = null;
      activity.rlSearch = null;
      activity.viewMask = null;
      activity.tvCancel = null;
      activity.sRecyclerview = null;
    }
  }
}
