package so.laodao.ngj.interfaces;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the eight buttons to their fields and sends every click to the single onClick(View)
 * method.
 */
public class InterfaceTestActivity$$ViewBinder<T extends InterfaceTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up as required. The description string only labels the error when the id
    // is absent from the layout.
    view = finder.findRequiredView(source, R.id.upload, "field 'upload' and method 'onClick'");
    target.upload = finder.castView(view, R.id.upload, "field 'upload'");
    // The view is kept on the unbinder so unbind can clear this listener later without looking the
    // view up again.
    unbinder.uploadView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, so a double tap
    // starts the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.download, "field 'download' and method 'onClick'");
    target.download = finder.castView(view, R.id.download, "field 'download'");
    unbinder.downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'list' and method 'onClick'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    unbinder.listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage, "field 'manage' and method 'onClick'");
    target.manage = finder.castView(view, R.id.manage, "field 'manage'");
    unbinder.manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resumable, "field 'resumable' and method 'onClick'");
    target.resumable = finder.castView(view, R.id.resumable, "field 'resumable'");
    unbinder.resumableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign, "field 'sign' and method 'onClick'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    unbinder.signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.multipart, "field 'multipart' and method 'onClick'");
    target.multipart = finder.castView(view, R.id.multipart, "field 'multipart'");
    unbinder.multipartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bucket, "field 'bucket' and method 'onClick'");
    target.bucket = finder.castView(view, R.id.bucket, "field 'bucket'");
    unbinder.bucketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Separate factory method so a subclass can return its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound views and the target until unbind is called. After that it cannot be reused.
   */
  protected static class ActivityUnbinder<T extends InterfaceTestActivity> implements Unbinder {
    private T target;

    View uploadView;

    View downloadView;

    View listView;

    View manageView;

    View resumableView;

    View signView;

    View multipartView;

    View bucketView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners and fields are cleared before target is dropped, since unbindViews needs the
      // target to null its fields.
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      uploadView.setOnClickListener(null);
      target.upload = null;
      downloadView.setOnClickListener(null);
      target.download = null;
      listView.setOnClickListener(null);
      target.list = null;
      manageView.setOnClickListener(null);
      target.manage = null;
      resumableView.setOnClickListener(null);
      target.resumable = null;
      signView.setOnClickListener(null);
      target.sign = null;
      multipartView.setOnClickListener(null);
      target.multipart = null;
      bucketView.setOnClickListener(null);
      target.bucket = null;
    }
  }
}
