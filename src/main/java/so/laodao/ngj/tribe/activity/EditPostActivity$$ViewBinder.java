package so.laodao.ngj.tribe.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the views of activity_edit_post to the fields of EditPostActivity. The clickable ones are
 * routed to onViewClicked.
 */
public class EditPostActivity$$ViewBinder<T extends EditPostActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EditPostViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if the layout lacks this id. The text names the field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept so unbind can detach the listener later.
    unbinder.backView = view;
    // Debounced, so a rapid second tap on the same view is ignored instead of running
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There is no click handler here, so the view is not stored in the unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    unbinder.createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'onViewClicked'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    unbinder.etTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview' and method 'onViewClicked'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    unbinder.recyclerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    unbinder.locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = finder.castView(view, R.id.ll_open, "field 'llOpen'");
    unbinder.openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = finder.castView(view, R.id.ll_remind, "field 'llRemind'");
    unbinder.remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconReply = finder.castView(finder.findRequiredView(source, R.id.icon_reply, "field 'iconReply'"), R.id.icon_reply, "field 'iconReply'");
    target.rvRemain = finder.castView(finder.findRequiredView(source, R.id.rv_remain, "field 'rvRemain'"), R.id.rv_remain, "field 'rvRemain'");
    return unbinder;
  }

  protected EditPostViewUnbinder<T> createUnbinder(T target) {
    return new EditPostViewUnbinder<T>(target);
  }

  protected static class EditPostViewUnbinder<T extends EditPostActivity> implements Unbinder {
    private T target;

    View backView;

    View createView;

    View etTitleView;

    View recyclerView;

    View locationView;

    View openView;

    View remindView;

    protected EditPostViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views first, then every bound field is nulled so the
     * views are not held.
     */
    protected void clearViews(T target) {
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      createView.setOnClickListener(null);
      target.tvCreate = null;
      etTitleView.setOnClickListener(null);
      target.etTitle = null;
      recyclerView.setOnClickListener(null);
      target.recyclerview = null;
      locationView.setOnClickListener(null);
      target.llLocation = null;
      openView.setOnClickListener(null);
      target.llOpen = null;
      target.tvStatus = null;
      remindView.setOnClickListener(null);
      target.llRemind = null;
      target.iconReply = null;
      target.rvRemain = null;
    }
  }
}
