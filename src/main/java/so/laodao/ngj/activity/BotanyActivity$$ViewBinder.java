package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.PullToRefreshLayout;
import so.laodao.ngj.widget.WaitingView;

/**
 * Finds the views of BotanyActivity, assigns its fields and routes all twelve clickable views to
 * its single onClick, which switches on the view id.
 */
public class BotanyActivity$$ViewBinder<T extends so.laodao.ngj.activity.BotanyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks the id; the text names the field and method in
    // that error.
    view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // castView throws if the view is not of the declared field type.
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept so that unbind can detach its listener later.
    unbinder.titleBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on a tab starts
    // one load, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.binghai, "field 'binghai' and method 'onClick'");
    target.binghai = (LinearLayout) finder.castView(view, R.id.binghai, "field 'binghai'");
    unbinder.binghaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.chonghai, "field 'chonghai' and method 'onClick'");
    target.chonghai = (LinearLayout) finder.castView(view, R.id.chonghai, "field 'chonghai'");
    unbinder.chonghaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.caohai, "field 'caohai' and method 'onClick'");
    target.caohai = (LinearLayout) finder.castView(view, R.id.caohai, "field 'caohai'");
    unbinder.caohaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.quesu, "field 'quesu' and method 'onClick'");
    target.quesu = (LinearLayout) finder.castView(view, R.id.quesu, "field 'quesu'");
    unbinder.quesuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.shifei, "field 'shifei' and method 'onClick'");
    target.shifei = (LinearLayout) finder.castView(view, R.id.shifei, "field 'shifei'");
    unbinder.shifeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.turang, "field 'turang' and method 'onClick'");
    target.turang = (LinearLayout) finder.castView(view, R.id.turang, "field 'turang'");
    unbinder.turangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.shengli, "field 'shengli' and method 'onClick'");
    target.shengli = (LinearLayout) finder.castView(view, R.id.shengli, "field 'shengli'");
    unbinder.shengliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yinan, "field 'yinan' and method 'onClick'");
    target.yinan = (LinearLayout) finder.castView(view, R.id.yinan, "field 'yinan'");
    unbinder.yinanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.zhongmiao, "field 'zhongmiao' and method 'onClick'");
    target.zhongmiao = (LinearLayout) finder.castView(view, R.id.zhongmiao, "field 'zhongmiao'");
    unbinder.zhongmiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1' and method 'onClick'");
    target.rbMode1 = (RadioButton) finder.castView(view, R.id.rb_mode_1, "field 'rbMode1'");
    unbinder.rbMode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2' and method 'onClick'");
    target.rbMode2 = (RadioButton) finder.castView(view, R.id.rb_mode_2, "field 'rbMode2'");
    unbinder.rbMode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handlers are only assigned to fields; the unbinder keeps no reference to
    // them.
    view = (View) finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field 'llview'");
    target.llview = (ListView) finder.castView(view, R.id.id_stickynavlayout_innerscrollview, "field 'llview'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.no_result, "field 'noResult'");
    target.noResult = (RelativeLayout) finder.castView(view, R.id.no_result, "field 'noResult'");
    view = (View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = (View) finder.findRequiredView(source, R.id.wating_loading, "field 'watingLoading'");
    target.watingLoading = (WaitingView) finder.castView(view, R.id.wating_loading, "field 'watingLoading'");
    return unbinder;
  }

  /**
   * Override point for supplying an unbinder subclass.
   */
  protected ViewsUnbinder<T> createUnbinder(T target) {
    return new ViewsUnbinder<T>(target);
  }

  /**
   * Holds the clicked views and the target until unbind releases them.
   */
  protected static class ViewsUnbinder<T extends so.laodao.ngj.activity.BotanyActivity> implements Unbinder {
    View titleBackView;
    View binghaiView;
    View chonghaiView;
    View caohaiView;
    View quesuView;
    View shifeiView;
    View turangView;
    View shengliView;
    View yinanView;
    View zhongmiaoView;
    View rbMode1View;
    View rbMode2View;
    private T target;

    protected ViewsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the target afterwards means the unbinder no longer keeps the activity reachable.
      this.target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so no later click can reach onClick with
     * cleared fields.
     */
    protected void releaseViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      binghaiView.setOnClickListener(null);
      target.binghai = null;
      chonghaiView.setOnClickListener(null);
      target.chonghai = null;
      caohaiView.setOnClickListener(null);
      target.caohai = null;
      quesuView.setOnClickListener(null);
      target.quesu = null;
      shifeiView.setOnClickListener(null);
      target.shifei = null;
      turangView.setOnClickListener(null);
      target.turang = null;
      shengliView.setOnClickListener(null);
      target.shengli = null;
      yinanView.setOnClickListener(null);
      target.yinan = null;
      zhongmiaoView.setOnClickListener(null);
      target.zhongmiao = null;
      rbMode1View.setOnClickListener(null);
      target.rbMode1 = null;
      rbMode2View.setOnClickListener(null);
      target.rbMode2 = null;
      target.llview = null;
      target.tvTitle = null;
      target.noResult = null;
      target.refreshView = null;
      target.watingLoading = null;
    }
  }
}
