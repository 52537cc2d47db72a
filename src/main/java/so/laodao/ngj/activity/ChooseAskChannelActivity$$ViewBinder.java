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
 * Binds the activity's views by id and routes the back button and the four tab buttons to onClick.
 * findRequiredView fails if any of these ids is missing from the layout.
 */
public class ChooseAskChannelActivity$$ViewBinder<T extends ChooseAskChannelActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleView = view;
    // The debouncing listener ignores repeated clicks that arrive together, so a quick double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vgv = (CropDragGrid) finder.castView(finder.findRequiredView(source, R.id.vgv, "field 'vgv'"), R.id.vgv, "field 'vgv'");
    view = finder.findRequiredView(source, R.id.rb_ask_1, "field 'rbAsk1' and method 'onClick'");
    target.rbAsk1 = (RadioButton) finder.castView(view, R.id.rb_ask_1, "field 'rbAsk1'");
    unbinder.rbAsk1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ask_2, "field 'rbAsk2' and method 'onClick'");
    target.rbAsk2 = (RadioButton) finder.castView(view, R.id.rb_ask_2, "field 'rbAsk2'");
    unbinder.rbAsk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ask_3, "field 'rbAsk3' and method 'onClick'");
    target.rbAsk3 = (RadioButton) finder.castView(view, R.id.rb_ask_3, "field 'rbAsk3'");
    unbinder.rbAsk3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ask_4, "field 'rbAsk4' and method 'onClick'");
    target.rbAsk4 = (RadioButton) finder.castView(view, R.id.rb_ask_4, "field 'rbAsk4'");
    unbinder.rbAsk4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_1, "field 'img1'"), R.id.img_1, "field 'img1'");
    target.img2 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_2, "field 'img2'"), R.id.img_2, "field 'img2'");
    target.img3 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_3, "field 'img3'"), R.id.img_3, "field 'img3'");
    target.img4 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_4, "field 'img4'"), R.id.img_4, "field 'img4'");
    target.lvCircleNew = (ListView) finder.castView(finder.findRequiredView(source, R.id.lv_circle_new, "field 'lvCircleNew'"), R.id.lv_circle_new, "field 'lvCircleNew'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps the clickable views so their listeners can be removed on unbind.
   */
  protected static class ActivityUnbinder<T extends ChooseAskChannelActivity> implements Unbinder {
    private T target;
    View titleView;
    View rbAsk1View;
    View rbAsk2View;
    View rbAsk3View;
    View rbAsk4View;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);

      // Cleared last so releaseViews still gets the target and any later unbind is rejected.
      this.target = null;
    }

    /**
     * Removes the click listeners and nulls every bound field, so the activity no longer holds
     * these views.
     */
    protected void releaseViews(T target) {
      titleView.setOnClickListener(null);
      target.titleBack = null;
      target.vgv = null;
      rbAsk1View.setOnClickListener(null);
      target.rbAsk1 = null;
      rbAsk2View.setOnClickListener(null);
      target.rbAsk2 = null;
      rbAsk3View.setOnClickListener(null);
      target.rbAsk3 = null;
      rbAsk4View.setOnClickListener(null);
      target.rbAsk4 = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.img4 = null;
      target.lvCircleNew = null;
    }
  }
}
