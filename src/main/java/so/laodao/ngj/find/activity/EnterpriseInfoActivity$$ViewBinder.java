package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class EnterpriseInfoActivity$$ViewBinder<T extends EnterpriseInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> result = createUnbinder(target);
    View view;
    // Throws if the layout lacks this id; the text names the field in the error message.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept so clearFields can remove the listener set below.
    result.llBackView = view;
    // Debounced so taps that land before the previous one is handled reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only cast and stored; unbind just nulls them.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    result.tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etWeb = finder.castView(finder.findRequiredView(source, R.id.et_web, "field 'etWeb'"), R.id.et_web, "field 'etWeb'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etFax = finder.castView(finder.findRequiredView(source, R.id.et_fax, "field 'etFax'"), R.id.et_fax, "field 'etFax'");
    target.etAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
    return result;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  /**
   * Holds the target plus the two views that got click listeners, so unbind can detach them.
   */
  protected static class BindingUnbinder<T extends EnterpriseInfoActivity> implements Unbinder {
    private T activity;

    View llBackView;

    View tvCreateView;

    protected BindingUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once; a second call throws.
      if (this.activity == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.clearFields(this.activity);
      this.activity = null;
    }

    protected void clearFields(T activity) {
      // Removing the listeners stops the views from keeping a reference to the target after
      // unbind.
      this.llBackView.setOnClickListener(null);
      activity.llBack = null;
      activity.tvTitle = null;
      this.tvCreateView.setOnClickListener(null);
      activity.tvCreate = null;
      activity.etWeb = null;
      activity.etCode = null;
      activity.etPhone = null;
      activity.etFax = null;
      activity.etAddress = null;
    }
  }
}
