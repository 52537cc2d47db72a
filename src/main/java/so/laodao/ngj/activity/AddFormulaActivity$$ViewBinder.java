package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;

/**
 * Wires AddFormulaActivity's fields and routes both title_back and bt_save clicks to its
 * onClick(View).
 */
public class AddFormulaActivity$$ViewBinder<T extends AddFormulaActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails fast if the layout lacks the id, so the layout must contain every
    // bound view.
    view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener drops rapid repeat taps. The auto-save timer's performClick also
    // passes through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etCrop = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_crop, "field 'etCrop'"), R.id.et_crop, "field 'etCrop'");
    target.etDissname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_dissname, "field 'etDissname'"), R.id.et_dissname, "field 'etDissname'");
    target.etContdes = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_contdes, "field 'etContdes'"), R.id.et_contdes, "field 'etContdes'");
    target.etNote = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'");
    view = (View) finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = (Button) finder.castView(view, R.id.bt_save, "field 'btSave'");
    // Kept so unbind can detach the click listener, which holds a reference to the activity.
    unbinder.saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cerPhoto = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.cerPhoto, "field 'cerPhoto'"), R.id.cerPhoto, "field 'cerPhoto'");
    return unbinder;
  }

  /** Creates a unbinder which can nullify views bound to fields. */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Clears the view fields and listeners that bind() set. Each instance may be unbound only once.
   */
  protected static class ViewUnbinder<T extends AddFormulaActivity> implements Unbinder {
    private T target;

    View titleBackView;
    View saveButtonView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind is an error, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Detaches listeners before nulling fields so no click can reach an activity without views.
     */
    protected void clearViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.etCrop = null;
      target.etDissname = null;
      target.etContdes = null;
      target.etNote = null;
      saveButtonView.setOnClickListener(null);
      target.btSave = null;
      target.cerPhoto = null;
    }
  }
}
