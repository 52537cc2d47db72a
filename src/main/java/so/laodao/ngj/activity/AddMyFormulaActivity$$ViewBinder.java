package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binder. It looks up each required view by id, assigns it to the activity field, and
 * routes title_back and bt_save clicks to onClick.
 */
public class AddMyFormulaActivity$$ViewBinder<T extends so.laodao.ngj.activity.AddMyFormulaActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AddMyFormulaActivity$$ViewBinder.FormulaUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks the id. The quoted text names the field in that
    // error.
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The View is kept here so unbind can detach its listener after the activity field has been
    // cleared.
    viewBinding.titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.etCrop = finder.castView(finder.findRequiredView(source, R.id.et_crop, "field 'etCrop'"), R.id.et_crop, "field 'etCrop'");
    target.etDissname = finder.castView(finder.findRequiredView(source, R.id.et_dissname, "field 'etDissname'"), R.id.et_dissname, "field 'etDissname'");
    target.etDissdes = finder.castView(finder.findRequiredView(source, R.id.et_dissdes, "field 'etDissdes'"), R.id.et_dissdes, "field 'etDissdes'");
    target.etContdes = finder.castView(finder.findRequiredView(source, R.id.et_contdes, "field 'etContdes'"), R.id.et_contdes, "field 'etContdes'");
    target.etNote = finder.castView(finder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'");
    viewBinding.saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl11 = finder.castView(finder.findRequiredView(source, R.id.rl_11, "field 'rl11'"), R.id.rl_11, "field 'rl11'");
    target.scl1 = finder.castView(finder.findRequiredView(source, R.id.scl_1, "field 'scl1'"), R.id.scl_1, "field 'scl1'");
    return viewBinding;
  }

  /**
   * Factory hook, so a subclass binder can supply its own unbinder.
   */
  protected FormulaUnbinder<T> createUnbinder(T target){
    return new FormulaUnbinder<T>(target);
  }

  protected static class FormulaUnbinder<T extends so.laodao.ngj.activity.AddMyFormulaActivity> implements Unbinder {
    private T target;

    View titleBackView;
    View saveButtonView;

    protected FormulaUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: a second unbind throws, because target is cleared after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, since the matching activity fields are
     * nulled just before.
     */
    protected void clearFields(T target) {
      target.titleLogin = null;
      target.titleBack = null;
      titleBackView.setOnClickListener(null);
      target.title = null;
      target.etCrop = null;
      target.etDissname = null;
      target.etDissdes = null;
      target.etContdes = null;
      target.etNote = null;
      target.btSave = null;
      saveButtonView.setOnClickListener(null);
      target.rl11 = null;
      target.scl1 = null;
    }
  }
}
