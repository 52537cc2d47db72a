package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.ColorTextView;

/**
 * Binds ExtensionActivity's views and click handlers.
 */
public class ExtensionActivity$$ViewBinder<T extends ExtensionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps the clickable views, so unbind can remove their listeners later.
    ExtensionViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, so layout and fields must
    // match.
    view = finder.findRequiredView(source, R.id.img_qr, "field 'imgQr'");
    target.imgQr = finder.castView(view, R.id.img_qr, "field 'imgQr'");
    view = finder.findRequiredView(source, R.id.colortv, "field 'colortv'");
    target.colortv = finder.castView(view, R.id.colortv, "field 'colortv'");
    view = finder.findRequiredView(source, R.id.apply, "field 'apply' and method 'onClick'");
    target.apply = finder.castView(view, R.id.apply, "field 'apply'");
    unbinder.applyView = view;
    // Debounced, so a rapid second tap is dropped instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invitationnum, "field 'invitationnum'");
    target.invitationnum = finder.castView(view, R.id.invitationnum, "field 'invitationnum'");
    view = finder.findRequiredView(source, R.id.ll_sendtofrends, "field 'llsendtofrends' and method 'onClick'");
    target.llsendtofrends = finder.castView(view, R.id.ll_sendtofrends, "field 'llsendtofrends'");
    unbinder.sendToFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_back has no field. Only its listener is set and tracked.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ExtensionViewUnbinder<T> createUnbinder(T target) {
    return new ExtensionViewUnbinder<>(target);
  }

  protected static class ExtensionViewUnbinder<T extends ExtensionActivity> implements Unbinder {
    private T target;

    View applyView;

    View sendToFriendsView;

    View sharedView;

    View titleBackView;

    protected ExtensionViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Can run only once. A second call throws, because target is cleared at the end.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the listeners as well as the fields, so the views no longer call into the activity.
     */
    protected void unbindViews(T target) {
      target.imgQr = null;
      target.colortv = null;
      applyView.setOnClickListener(null);
      target.apply = null;
      target.invitationnum = null;
      sendToFriendsView.setOnClickListener(null);
      target.llsendtofrends = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      titleBackView.setOnClickListener(null);
    }
  }
}
