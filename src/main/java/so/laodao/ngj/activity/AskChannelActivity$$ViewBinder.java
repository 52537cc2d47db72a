package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class AskChannelActivity$$ViewBinder<T extends AskChannelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is kept in a variable because it is both a field and a click source. The unbinder
    // stores it so the listener can be cleared after the field is nulled.
    view = finder.findRequiredView(source, R.id.jobinfo_back, "field 'jobinfoBack' and method 'onClick'");
    target.jobinfoBack = finder.castView(view, R.id.jobinfo_back, "field 'jobinfoBack'");
    unbinder.jobinfoBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button uses the no-argument onClick; the four tabs call onClick(View), which
        // switches on the id.
        target.onClick();
      }
    });
    target.myCategoryText = finder.castView(finder.findRequiredView(source, R.id.my_category_text, "field 'myCategoryText'"), R.id.my_category_text, "field 'myCategoryText'");
    target.myCategoryTipText = finder.castView(finder.findRequiredView(source, R.id.my_category_tip_text, "field 'myCategoryTipText'"), R.id.my_category_tip_text, "field 'myCategoryTipText'");
    target.seperateLine = finder.findRequiredView(source, R.id.seperate_line, "field 'seperateLine'");
    target.seperateLine2 = finder.findRequiredView(source, R.id.seperate_line2, "field 'seperateLine2'");
    target.rbAsk1 = finder.castView(finder.findRequiredView(source, R.id.rb_ask_1, "field 'rbAsk1'"), R.id.rb_ask_1, "field 'rbAsk1'");
    target.rbAsk2 = finder.castView(finder.findRequiredView(source, R.id.rb_ask_2, "field 'rbAsk2'"), R.id.rb_ask_2, "field 'rbAsk2'");
    target.rbAsk3 = finder.castView(finder.findRequiredView(source, R.id.rb_ask_3, "field 'rbAsk3'"), R.id.rb_ask_3, "field 'rbAsk3'");
    target.rgTrueFalse = finder.castView(finder.findRequiredView(source, R.id.rg_true_false, "field 'rgTrueFalse'"), R.id.rg_true_false, "field 'rgTrueFalse'");
    target.img1 = finder.castView(finder.findRequiredView(source, R.id.img_1, "field 'img1'"), R.id.img_1, "field 'img1'");
    target.img2 = finder.castView(finder.findRequiredView(source, R.id.img_2, "field 'img2'"), R.id.img_2, "field 'img2'");
    target.img3 = finder.castView(finder.findRequiredView(source, R.id.img_3, "field 'img3'"), R.id.img_3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.comp_mianpage, "field 'compMianpage' and method 'onClick'");
    target.compMianpage = finder.castView(view, R.id.comp_mianpage, "field 'compMianpage'");
    unbinder.compMianpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comp_job, "field 'compJob' and method 'onClick'");
    target.compJob = finder.castView(view, R.id.comp_job, "field 'compJob'");
    unbinder.compJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comp_awd, "field 'compAwd' and method 'onClick'");
    target.compAwd = finder.castView(view, R.id.comp_awd, "field 'compAwd'");
    unbinder.compAwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.subscribeMainLayout = finder.castView(finder.findRequiredView(source, R.id.subscribe_main_layout, "field 'subscribeMainLayout'"), R.id.subscribe_main_layout, "field 'subscribeMainLayout'");
    target.textItem = finder.castView(finder.findRequiredView(source, R.id.text_item, "field 'textItem'"), R.id.text_item, "field 'textItem'");
    target.img4 = finder.castView(finder.findRequiredView(source, R.id.img_4, "field 'img4'"), R.id.img_4, "field 'img4'");
    target.img5 = finder.castView(finder.findRequiredView(source, R.id.img_5, "field 'img5'"), R.id.img_5, "field 'img5'");
    target.img6 = finder.castView(finder.findRequiredView(source, R.id.img_6, "field 'img6'"), R.id.img_6, "field 'img6'");
    view = finder.findRequiredView(source, R.id.crop_shucai, "field 'cropShucai' and method 'onClick'");
    target.cropShucai = finder.castView(view, R.id.crop_shucai, "field 'cropShucai'");
    unbinder.cropShucaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img7 = finder.castView(finder.findRequiredView(source, R.id.img_7, "field 'img7'"), R.id.img_7, "field 'img7'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the clickable views separately because releaseViews nulls the activity fields that also
   * point at them.
   */
  protected static class ActivityUnbinder<T extends AskChannelActivity> implements Unbinder {
    private T target;

    View jobinfoBackView;

    View compMianpageView;

    View compJobView;

    View compAwdView;

    View cropShucaiView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping target releases the activity once its bindings are cleared.
      target = null;
    }

    protected void releaseViews(T target) {
      // Clearing listeners stops these views from calling back into the activity after unbind.
      jobinfoBackView.setOnClickListener(null);
      target.jobinfoBack = null;
      target.myCategoryText = null;
      target.myCategoryTipText = null;
      target.seperateLine = null;
      target.seperateLine2 = null;
      target.rbAsk1 = null;
      target.rbAsk2 = null;
      target.rbAsk3 = null;
      target.rgTrueFalse = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      compMianpageView.setOnClickListener(null);
      target.compMianpage = null;
      compJobView.setOnClickListener(null);
      target.compJob = null;
      compAwdView.setOnClickListener(null);
      target.compAwd = null;
      target.subscribeMainLayout = null;
      target.textItem = null;
      target.img4 = null;
      target.img5 = null;
      target.img6 = null;
      cropShucaiView.setOnClickListener(null);
      target.cropShucai = null;
      target.img7 = null;
    }
  }
}
