package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds every view field of MyScoreActivity by ID. Each view that also has a click binding is
 * wired to target.onClick. findRequiredView fails when the layout lacks any listed ID, so the
 * layout and these IDs must change together.
 */
public class MyScoreActivity$$ViewBinder<T extends so.laodao.ngj.activity.MyScoreActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    MyScoreUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The view is found once and used for three things: the field, the click listener, and the
    // unbinder reference. The unbinder can then clear the listener without relying on the target's
    // field.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled. A quick double tap therefore starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = finder.castView(view, R.id.rule, "field 'rule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.useScore = finder.castView(finder.findRequiredView(source, R.id.use_score, "field 'useScore'"), R.id.use_score, "field 'useScore'");
    target.totalScore = finder.castView(finder.findRequiredView(source, R.id.total_score, "field 'totalScore'"), R.id.total_score, "field 'totalScore'");
    target.alGetScore = finder.castView(finder.findRequiredView(source, R.id.al_get_score, "field 'alGetScore'"), R.id.al_get_score, "field 'alGetScore'");
    target.noGetScore = finder.castView(finder.findRequiredView(source, R.id.no_get_score, "field 'noGetScore'"), R.id.no_get_score, "field 'noGetScore'");
    target.imgJob = finder.castView(finder.findRequiredView(source, R.id.img_job, "field 'imgJob'"), R.id.img_job, "field 'imgJob'");
    target.tvJobName = finder.castView(finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'"), R.id.tv_job_name, "field 'tvJobName'");
    target.tvJobData1 = finder.castView(finder.findRequiredView(source, R.id.tv_job_data1, "field 'tvJobData1'"), R.id.tv_job_data1, "field 'tvJobData1'");
    target.tvJobJieshao = finder.castView(finder.findRequiredView(source, R.id.tv_job_jieshao, "field 'tvJobJieshao'"), R.id.tv_job_jieshao, "field 'tvJobJieshao'");
    target.layoutJob = finder.castView(finder.findRequiredView(source, R.id.layout_job, "field 'layoutJob'"), R.id.layout_job, "field 'layoutJob'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgJob1 = finder.castView(finder.findRequiredView(source, R.id.img_job_1, "field 'imgJob1'"), R.id.img_job_1, "field 'imgJob1'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgJob2 = finder.castView(finder.findRequiredView(source, R.id.img_job_2, "field 'imgJob2'"), R.id.img_job_2, "field 'imgJob2'");
    view = finder.findRequiredView(source, R.id.btn_comp_info, "field 'btnCompInfo' and method 'onClick'");
    target.btnCompInfo = finder.castView(view, R.id.btn_comp_info, "field 'btnCompInfo'");
    unbinder.compInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgJob3 = finder.castView(finder.findRequiredView(source, R.id.img_job_3, "field 'imgJob3'"), R.id.img_job_3, "field 'imgJob3'");
    view = finder.findRequiredView(source, R.id.btn_comp_cert, "field 'btnCompCert' and method 'onClick'");
    target.btnCompCert = finder.castView(view, R.id.btn_comp_cert, "field 'btnCompCert'");
    unbinder.compCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_goto_mall, "field 'btGotoMall' and method 'onClick'");
    target.btGotoMall = finder.castView(view, R.id.bt_goto_mall, "field 'btGotoMall'");
    unbinder.gotoMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder. Calling unbind on it is the only way the listeners set above
    // get removed.
    return unbinder;
  }

  /**
   * This is an overridable hook, so a binder for a subclass of MyScoreActivity can return its own
   * unbinder subclass.
   */
  protected MyScoreUnbinder<T> createUnbinder(T target) {
    return new MyScoreUnbinder<>(target);
  }

  /**
   * Holds the target plus each view that got a click listener. These are exactly the views whose
   * listeners must be detached on unbind.
   */
  protected static class MyScoreUnbinder<T extends so.laodao.ngj.activity.MyScoreActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View ruleView;

    View loginView;

    View shareView;

    View compInfoView;

    View compCertView;

    View gotoMallView;

    protected MyScoreUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once. The target is nulled after clearing, so a second call throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Each anonymous listener captures the target. Setting the listeners to null lets the activity
     * be released even if the views outlive it. Every field is then nulled to drop the view
     * references.
     */
    protected void clearBindings(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      ruleView.setOnClickListener(null);
      target.rule = null;
      target.title = null;
      target.useScore = null;
      target.totalScore = null;
      target.alGetScore = null;
      target.noGetScore = null;
      target.imgJob = null;
      target.tvJobName = null;
      target.tvJobData1 = null;
      target.tvJobJieshao = null;
      target.layoutJob = null;
      loginView.setOnClickListener(null);
      target.btnLogin = null;
      target.imgJob1 = null;
      shareView.setOnClickListener(null);
      target.btnShare = null;
      target.imgJob2 = null;
      compInfoView.setOnClickListener(null);
      target.btnCompInfo = null;
      target.imgJob3 = null;
      compCertView.setOnClickListener(null);
      target.btnCompCert = null;
      gotoMallView.setOnClickListener(null);
      target.btGotoMall = null;
    }
  }
}
