package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;

/**
 * Wires the layout views into AddAskActivity's fields and routes the five clickable views to its
 * single onClick. findRequiredView throws if an id is missing from the layout, so every id here
 * must exist.
 */
public class AddAskActivity$$ViewBinder<T extends so.laodao.ngj.activity.AddAskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AddAskActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    viewBinding.titleBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, which limits
    // double taps on back, add, commit, reset and help.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noScrollgridview = (NoScrollGridView) finder.castView(finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'"), R.id.noScrollgridview, "field 'noScrollgridview'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = (ImageView) finder.castView(view, R.id.img_add, "field 'imgAdd'");
    viewBinding.imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIvLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.tv_iv_layout, "field 'tvIvLayout'"), R.id.tv_iv_layout, "field 'tvIvLayout'");
    target.titleLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'");
    target.etContent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = (Button) finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    viewBinding.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onClick'");
    target.btReset = (Button) finder.castView(view, R.id.bt_reset, "field 'btReset'");
    viewBinding.resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'"), R.id.refresh_view, "field 'refreshView'");
    target.titleLogin = (TextView) finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    target.etCropname = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_cropname, "field 'etCropname'"), R.id.et_cropname, "field 'etCropname'");
    // help has no field on the activity. Only its view is kept so the listener can be cleared on
    // unbind.
    view = finder.findRequiredView(source, R.id.help, "method 'onClick'");
    viewBinding.helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected AddAskActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new AddAskActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  /**
   * Keeps the clicked views so their listeners can be detached later, and keeps the target until
   * unbind.
   */
  protected static class ViewUnbinder<T extends so.laodao.ngj.activity.AddAskActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View imgAddView;

    View commitView;

    View resetView;

    View helpView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. The target is set to null after the first release, and that null
      // marks the bindings as cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Listeners are cleared along with the fields so the views hold no reference back to the
     * activity.
     */
    protected void releaseViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.noScrollgridview = null;
      imgAddView.setOnClickListener(null);
      target.imgAdd = null;
      target.tvIvLayout = null;
      target.titleLayout = null;
      target.etContent = null;
      commitView.setOnClickListener(null);
      target.btCommit = null;
      resetView.setOnClickListener(null);
      target.btReset = null;
      target.refreshView = null;
      target.titleLogin = null;
      target.etCropname = null;
      helpView.setOnClickListener(null);
    }
  }
}
