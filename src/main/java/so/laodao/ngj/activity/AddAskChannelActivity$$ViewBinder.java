package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.CropDragGrid;

/**
 * Binds the activity's views and routes clicks on the title and the four tab buttons to onClick.
 * DebouncingOnClickListener drops a second click that arrives before the first one has been
 * handled.
 */
public class AddAskChannelActivity$$ViewBinder<T extends AddAskChannelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AddAskChannelUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this ID. The description string goes into that
    // error message.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so releaseViews can remove this listener later.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vgv must be a CropDragGrid in the layout, or the cast fails.
    target.vgv = finder.castView(finder.findRequiredView(source, R.id.vgv, "field 'vgv'"), R.id.vgv, "field 'vgv'");
    view = finder.findRequiredView(source, R.id.rb_ask_1, "field 'rbAsk1' and method 'onClick'");
    target.rbAsk1 = finder.castView(view, R.id.rb_ask_1, "field 'rbAsk1'");
    unbinder.rbAsk1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ask_2, "field 'rbAsk2' and method 'onClick'");
    target.rbAsk2 = finder.castView(view, R.id.rb_ask_2, "field 'rbAsk2'");
    unbinder.rbAsk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ask_3, "field 'rbAsk3' and method 'onClick'");
    target.rbAsk3 = finder.castView(view, R.id.rb_ask_3, "field 'rbAsk3'");
    unbinder.rbAsk3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ask_4, "field 'rbAsk4' and method 'onClick'");
    target.rbAsk4 = finder.castView(view, R.id.rb_ask_4, "field 'rbAsk4'");
    unbinder.rbAsk4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image views and list get no listener, so the unbinder keeps no reference to them.
    target.img1 = finder.castView(finder.findRequiredView(source, R.id.img_1, "field 'img1'"), R.id.img_1, "field 'img1'");
    target.img2 = finder.castView(finder.findRequiredView(source, R.id.img_2, "field 'img2'"), R.id.img_2, "field 'img2'");
    target.img3 = finder.castView(finder.findRequiredView(source, R.id.img_3, "field 'img3'"), R.id.img_3, "field 'img3'");
    target.img4 = finder.castView(finder.findRequiredView(source, R.id.img_4, "field 'img4'"), R.id.img_4, "field 'img4'");
    target.lvCircleNew = finder.castView(finder.findRequiredView(source, R.id.lv_circle_new, "field 'lvCircleNew'"), R.id.lv_circle_new, "field 'lvCircleNew'");
    return unbinder;
  }

  protected AddAskChannelUnbinder<T> createUnbinder(T target) {
    return new AddAskChannelUnbinder<T>(target);
  }

  /**
   * Holds the target from bind until unbind and clears every bound field.
   */
  protected static class AddAskChannelUnbinder<T extends AddAskChannelActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View rbAsk1View;

    View rbAsk2View;

    View rbAsk3View;

    View rbAsk4View;

    protected AddAskChannelUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Removes the five click listeners and nulls every bound field. The activity's view fields
     * cannot be used after this.
     */
    protected void releaseViews(T target) {
      this.titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.vgv = null;
      this.rbAsk1View.setOnClickListener(null);
      target.rbAsk1 = null;
      this.rbAsk2View.setOnClickListener(null);
      target.rbAsk2 = null;
      this.rbAsk3View.setOnClickListener(null);
      target.rbAsk3 = null;
      this.rbAsk4View.setOnClickListener(null);
      target.rbAsk4 = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.img4 = null;
      target.lvCircleNew = null;
    }
  }
}
