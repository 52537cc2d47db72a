package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;

/**
 * Binds every view by id. findRequiredView throws if the layout lacks one, so the layout must
 * contain all thirteen ids.
 */
public class PesticideActivity$$ViewBinder<T extends PesticideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PesticideUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'");
    target.titleLogin = finder.castView(view, R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Only the back view gets a listener, so it is the only view the unbinder keeps for detaching.
    unbinder.titleBackView = view;
    // The debouncing listener lets through one click from a rapid series, so a double tap calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view calls the no-argument onClick, which the activity declares to match.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_other_name, "field 'tvOtherName'");
    target.tvOtherName = finder.castView(view, R.id.tv_other_name, "field 'tvOtherName'");
    view = finder.findRequiredView(source, R.id.tv_jixing, "field 'tvJixing'");
    target.tvJixing = finder.castView(view, R.id.tv_jixing, "field 'tvJixing'");
    view = finder.findRequiredView(source, R.id.tv_duxing, "field 'tvDuxing'");
    target.tvDuxing = finder.castView(view, R.id.tv_duxing, "field 'tvDuxing'");
    view = finder.findRequiredView(source, R.id.tv_xingneng, "field 'tvXingneng'");
    target.tvXingneng = finder.castView(view, R.id.tv_xingneng, "field 'tvXingneng'");
    view = finder.findRequiredView(source, R.id.tv_zhuyi, "field 'tvZhuyi'");
    target.tvZhuyi = finder.castView(view, R.id.tv_zhuyi, "field 'tvZhuyi'");
    view = finder.findRequiredView(source, R.id.tv_zhongdu, "field 'tvZhongdu'");
    target.tvZhongdu = finder.castView(view, R.id.tv_zhongdu, "field 'tvZhongdu'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.none_gridview, "field 'none_gridview'");
    target.none_gridview = finder.castView(view, R.id.none_gridview, "field 'none_gridview'");
    view = finder.findRequiredView(source, R.id.gv_tox, "field 'gvTox'");
    target.gvTox = finder.castView(view, R.id.gv_tox, "field 'gvTox'");
    view = finder.findRequiredView(source, R.id.gv_dos, "field 'gvDos'");
    target.gvDos = finder.castView(view, R.id.gv_dos, "field 'gvDos'");
    view = finder.findRequiredView(source, R.id.main_contents, "field 'gvMainContents'");
    target.gvMainContents = finder.castView(view, R.id.main_contents, "field 'gvMainContents'");
    return unbinder;
  }

  protected PesticideUnbinder<T> createUnbinder(T target) {
    return new PesticideUnbinder<T>(target);
  }

  /**
   * Keeps the target until unbind. Afterwards the target is null, and a second unbind throws.
   */
  protected static class PesticideUnbinder<T extends PesticideActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected PesticideUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Detaches the back listener before clearing the fields, so the view no longer calls into the
     * activity.
     */
    protected void unbindViews(T target) {
      target.titleLogin = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      target.tvName = null;
      target.tvOtherName = null;
      target.tvJixing = null;
      target.tvDuxing = null;
      target.tvXingneng = null;
      target.tvZhuyi = null;
      target.tvZhongdu = null;
      target.tvCompany = null;
      target.none_gridview = null;
      target.gvTox = null;
      target.gvDos = null;
      target.gvMainContents = null;
    }
  }
}
