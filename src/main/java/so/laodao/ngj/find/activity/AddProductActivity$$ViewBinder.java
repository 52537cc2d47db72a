package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Binds the views of AddProductActivity and routes four of them to onViewClicked. The Unbinder it
 * returns undoes both the fields and the listeners.
 */
public class AddProductActivity$$ViewBinder<T extends so.laodao.ngj.find.activity.AddProductActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddProductActivity$$ViewBinder.AddProductUnbinder<T> unbinder = createUnbinder(target);
    View view3;
    // findRequiredView fails when the id is absent from the layout, and the message names the
    // field and method involved.
    view3 = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view3, R.id.ll_back, "field 'llBack'");
    // The unbinder keeps the view so unbindViews can remove its click listener.
    unbinder.llBackView = view3;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    View view2;
    view2 = finder.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = finder.castView(view2, R.id.iv_upload, "field 'ivUpload'");
    unbinder.ivUploadView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUpload = finder.castView(finder.findRequiredView(source, R.id.ll_upload, "field 'llUpload'"), R.id.ll_upload, "field 'llUpload'");
    target.etProductName = finder.castView(finder.findRequiredView(source, R.id.et_product_name, "field 'etProductName'"), R.id.et_product_name, "field 'etProductName'");
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    View view1;
    view1 = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view1, R.id.btn_commit, "field 'btnCommit'");
    unbinder.btnCommitView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    View view0;
    view0 = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view0, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flPic = finder.castView(finder.findRequiredView(source, R.id.fl_pic, "field 'flPic'"), R.id.fl_pic, "field 'flPic'");
    return unbinder;
  }

  protected AddProductActivity$$ViewBinder.AddProductUnbinder<T> createUnbinder(T target) {
    return new AddProductActivity$$ViewBinder.AddProductUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that received click listeners.
   */
  protected static class AddProductUnbinder<T extends so.laodao.ngj.find.activity.AddProductActivity> implements Unbinder {
    private T target;

    View llBackView;

    View ivUploadView;

    View btnCommitView;

    View ivDeleteView;

    protected AddProductUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Removes every listener and nulls every bound field, so the views no longer hold the activity
     * and vice versa.
     */
    protected void unbindViews(T target) {
      this.llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      this.ivUploadView.setOnClickListener(null);
      target.ivUpload = null;
      target.llUpload = null;
      target.etProductName = null;
      target.etContent = null;
      target.tvCount = null;
      target.rlContent = null;
      this.btnCommitView.setOnClickListener(null);
      target.btnCommit = null;
      target.ivPic = null;
      this.ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      target.flPic = null;
    }
  }
}
