package so.laodao.ngj.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the fragment's views by id. find, totop and add_new call onClick(View), and ll_add_art
 * calls onClick() with no argument. findRequiredView throws if a layout lacks any of these ids.
 */
public class TalkFragMent$$ViewBinder<T extends so.laodao.ngj.fragments.TalkFragMent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.find, "field 'find' and method 'onClick'");
    target.find = finder.castView(view, R.id.find, "field 'find'");
    unbinder.findView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive while one is being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.totop, "field 'totop' and method 'onClick'");
    target.totop = finder.castView(view, R.id.totop, "field 'totop'");
    unbinder.totopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.default_page, "field 'default_page'");
    target.default_page = finder.castView(view, R.id.default_page, "field 'default_page'");
    view = finder.findRequiredView(source, R.id.company_resume, "field 'PersonResume'");
    target.PersonResume = finder.castView(view, R.id.company_resume, "field 'PersonResume'");
    view = finder.findRequiredView(source, R.id.to_complete_resume, "field 'toCompleteResume'");
    target.toCompleteResume = finder.castView(view, R.id.to_complete_resume, "field 'toCompleteResume'");
    view = finder.findRequiredView(source, R.id.tv_info_percent, "field 'tvInfoPercent'");
    target.tvInfoPercent = finder.castView(view, R.id.tv_info_percent, "field 'tvInfoPercent'");
    view = finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.jobinfoCompHrimg = finder.castView(view, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    view = finder.findRequiredView(source, R.id.add_new, "field 'addNew' and method 'onClick'");
    target.addNew = finder.castView(view, R.id.add_new, "field 'addNew'");
    unbinder.addNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_add_art has no field; only its view is kept so unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.ll_add_art, "method 'onClick'");
    unbinder.llAddArtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Keeps the clickable views so that unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  protected static class ViewUnbinder<T extends so.laodao.ngj.fragments.TalkFragMent> implements Unbinder {
    private T target;

    View totopView;
    View addNewView;
    View llAddArtView;
    View findView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * After this every bound field is null. Any later access to these fields throws
     * NullPointerException.
     */
    protected void releaseViews(T target) {
      target.tvTitle = null;
      findView.setOnClickListener(null);
      target.find = null;
      target.title = null;
      target.lvContent = null;
      totopView.setOnClickListener(null);
      target.totop = null;
      target.default_page = null;
      target.PersonResume = null;
      target.toCompleteResume = null;
      target.tvInfoPercent = null;
      target.jobinfoCompHrimg = null;
      addNewView.setOnClickListener(null);
      target.addNew = null;
      llAddArtView.setOnClickListener(null);
    }
  }
}
