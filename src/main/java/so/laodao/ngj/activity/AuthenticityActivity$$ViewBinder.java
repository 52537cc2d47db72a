package so.laodao.ngj.activity;

import android.view.View;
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

public class AuthenticityActivity$$ViewBinder<T extends AuthenticityActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id in the inflated layout fails here with the quoted
   * field name in the message. Must run after setContentView.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is bound.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can still detach the listener after target.titleBack has been nulled.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the next
    // main-thread pass, so a double tap cannot fire twice. All seven clickable views forward to
    // the one onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.search_some, "field 'searchSome' and method 'onClick'");
    target.searchSome = (RelativeLayout) finder.castView(view, R.id.search_some, "field 'searchSome'");
    unbinder.searchSomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
    target.footer = (RelativeLayout) finder.castView(view, R.id.footer, "field 'footer'");
    view = finder.findRequiredView(source, R.id.iv_nongyao, "field 'nongyao'");
    target.nongyao = (ImageView) finder.castView(view, R.id.iv_nongyao, "field 'nongyao'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.rl_nongyao, "field 'rlNongyao' and method 'onClick'");
    target.rlNongyao = (RelativeLayout) finder.castView(view, R.id.rl_nongyao, "field 'rlNongyao'");
    unbinder.nongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feiliao, "field 'feiliao'");
    target.feiliao = (ImageView) finder.castView(view, R.id.feiliao, "field 'feiliao'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = (TextView) finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.rl_feiliao, "field 'rlFeiliao' and method 'onClick'");
    target.rlFeiliao = (RelativeLayout) finder.castView(view, R.id.rl_feiliao, "field 'rlFeiliao'");
    unbinder.feiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhongzi, "field 'zhongzi'");
    target.zhongzi = (ImageView) finder.castView(view, R.id.zhongzi, "field 'zhongzi'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = (TextView) finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.rl_zhongzi, "field 'rlZhongzi' and method 'onClick'");
    target.rlZhongzi = (RelativeLayout) finder.castView(view, R.id.rl_zhongzi, "field 'rlZhongzi'");
    unbinder.zhongziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weifengwu, "field 'weifengwu'");
    target.weifengwu = (ImageView) finder.castView(view, R.id.weifengwu, "field 'weifengwu'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = (TextView) finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = (TextView) finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.rl_weishengwu, "field 'rlWeishengwu' and method 'onClick'");
    target.rlWeishengwu = (RelativeLayout) finder.castView(view, R.id.rl_weishengwu, "field 'rlWeishengwu'");
    unbinder.weishengwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_one, "field 'editOne'");
    target.editOne = (EditText) finder.castView(view, R.id.edit_one, "field 'editOne'");
    view = finder.findRequiredView(source, R.id.edit_two, "field 'editTwo'");
    target.editTwo = (EditText) finder.castView(view, R.id.edit_two, "field 'editTwo'");
    view = finder.findRequiredView(source, R.id.edit_three, "field 'editThree'");
    target.editThree = (EditText) finder.castView(view, R.id.edit_three, "field 'editThree'");
    // The editor listeners call performClick on this view, so keyboard searches pass through the
    // same debounced listener.
    view = finder.findRequiredView(source, R.id.btn_tosearch, "field 'btnTosearch' and method 'onClick'");
    target.btnTosearch = (TextView) finder.castView(view, R.id.btn_tosearch, "field 'btnTosearch'");
    unbinder.searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_for, "field 'searchFor'");
    target.searchFor = (LinearLayout) finder.castView(view, R.id.search_for, "field 'searchFor'");
    view = finder.findRequiredView(source, R.id.tv_authint, "field 'tvAuthint'");
    target.tvAuthint = (TextView) finder.castView(view, R.id.tv_authint, "field 'tvAuthint'");
    view = finder.findRequiredView(source, R.id.edit_four, "field 'editFour'");
    target.editFour = (EditText) finder.castView(view, R.id.edit_four, "field 'editFour'");
    view = finder.findRequiredView(source, R.id.ll_fzzw, "field 'llFzzw'");
    target.llFzzw = (LinearLayout) finder.castView(view, R.id.ll_fzzw, "field 'llFzzw'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the target plus the seven views that got listeners. Views without listeners need no
   * reference, since only their activity fields are nulled.
   */
  protected static class ActivityUnbinder<T extends AuthenticityActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View searchSomeView;

    View nongyaoView;

    View feiliaoView;

    View zhongziView;

    View weishengwuView;

    View searchButtonView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Views are cleared before target is dropped, because unbindViews needs the target.
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitle = null;

      // Removing the listener releases its captured reference to the activity; the view comes from
      // this unbinder because the activity field is nulled next.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      target.title = null;

      searchSomeView.setOnClickListener(null);
      target.searchSome = null;

      target.footer = null;

      target.nongyao = null;

      target.textView = null;

      target.textView2 = null;

      nongyaoView.setOnClickListener(null);
      target.rlNongyao = null;

      target.feiliao = null;

      target.textView1 = null;

      target.textView3 = null;

      feiliaoView.setOnClickListener(null);
      target.rlFeiliao = null;

      target.zhongzi = null;

      target.textView4 = null;

      target.textView5 = null;

      zhongziView.setOnClickListener(null);
      target.rlZhongzi = null;

      target.weifengwu = null;

      target.textView6 = null;

      target.textView7 = null;

      weishengwuView.setOnClickListener(null);
      target.rlWeishengwu = null;

      target.editOne = null;

      target.editTwo = null;

      target.editThree = null;

      searchButtonView.setOnClickListener(null);
      target.btnTosearch = null;

      target.searchFor = null;

      target.tvAuthint = null;

      target.editFour = null;

      target.llFzzw = null;
    }
  }
}
