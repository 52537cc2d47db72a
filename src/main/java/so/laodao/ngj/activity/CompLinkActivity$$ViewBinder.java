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

/**
 * Binds CompLinkActivity's annotated fields to layout views. title_back, add_pic and bt_commit all
 * route to onClick(View), which tells them apart by view id.
 */
public class CompLinkActivity$$ViewBinder<T extends CompLinkActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    CompLinkUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Each clickable view is kept on the unbinder so its listener can be removed after the
    // matching field is nulled.
    unbinder.titleBackView = view;
    // Debouncing ignores a repeat click that arrives before the first is handled, so a quick
    // double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through because the single handler switches on its id.
        target.onClick(p0);
      }
    });
    target.title = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.compName = (EditText) finder.castView(finder.findRequiredView(source, R.id.comp_name, "field 'compName'"), R.id.comp_name, "field 'compName'");
    target.mangerName = (EditText) finder.castView(finder.findRequiredView(source, R.id.manger_name, "field 'mangerName'"), R.id.manger_name, "field 'mangerName'");
    target.phoneNum = (EditText) finder.castView(finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'"), R.id.phone_num, "field 'phoneNum'");
    target.email = (EditText) finder.castView(finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
    target.qqNum = (EditText) finder.castView(finder.findRequiredView(source, R.id.qq_num, "field 'qqNum'"), R.id.qq_num, "field 'qqNum'");
    target.addImg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.add_img, "field 'addImg'"), R.id.add_img, "field 'addImg'");
    // The message names both the field and the method, so a missing add_pic id reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onClick'");
    target.addPic = (RelativeLayout) finder.castView(view, R.id.add_pic, "field 'addPic'");
    unbinder.addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_upload = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_upload, "field 'img_upload'"), R.id.img_upload, "field 'img_upload'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = (Button) finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    return unbinder;
  }

  protected CompLinkUnbinder<T> createUnbinder(T target) {
    return new CompLinkUnbinder<>(target);
  }

  protected static class CompLinkUnbinder<T extends CompLinkActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View addPicView;

    View commitView;

    protected CompLinkUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws. target is nulled only after all views are cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Each listener is removed through the stored view, not the field, since that field is nulled
     * right after.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.title = null;
      target.compName = null;
      target.mangerName = null;
      target.phoneNum = null;
      target.email = null;
      target.qqNum = null;
      target.addImg = null;
      addPicView.setOnClickListener(null);
      target.addPic = null;
      target.img_upload = null;
      commitView.setOnClickListener(null);
      target.btCommit = null;
      target.rootView = null;
    }
  }
}
