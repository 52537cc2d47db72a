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

/**
 * ButterKnife binder for AddSkillCropsActivity. It looks up each bound view in source, assigns the
 * target's field and wires click handlers. The clickable views are kept in the unbinder, so their
 * listeners can be removed later.
 */
public class AddSkillCropsActivity$$ViewBinder<T extends AddSkillCropsActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without any of
    // these views fails at bind time.
    view = finder.findRequiredView(source, R.id.jobinfo_back, "field 'jobinfoBack' and method 'onClick'");
    target.jobinfoBack = finder.castView(view, R.id.jobinfo_back, "field 'jobinfoBack'");
    unbinder.jobinfoBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has been
    // handled. The back button calls the no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // The tab views pass the clicked view on, so onClick(View) can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comp_job, "field 'compJob' and method 'onClick'");
    target.compJob = finder.castView(view, R.id.comp_job, "field 'compJob'");
    unbinder.compJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comp_awd, "field 'compAwd' and method 'onClick'");
    target.compAwd = finder.castView(view, R.id.comp_awd, "field 'compAwd'");
    unbinder.compAwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
      @Override public void doClick(View p0) {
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
   * Holds the target and the views that received click listeners, so unbind can detach them.
   */
  protected static class ActivityUnbinder<T extends AddSkillCropsActivity> implements Unbinder {
    private T target;

    View jobinfoBackView;

    View compMianpageView;

    View compJobView;

    View compAwdView;

    View cropShucaiView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind may be called only once, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      // Listeners are removed from the views held here, because the target's fields are being
      // nulled at the same time.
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
