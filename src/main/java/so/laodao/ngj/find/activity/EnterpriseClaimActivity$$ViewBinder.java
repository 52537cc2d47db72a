package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the form views. Back, enterprise image and submit all route to onViewClicked(View), which
 * switches on the view id, so every id in its switch must be bound here with a listener.
 */
public class EnterpriseClaimActivity$$ViewBinder<T extends EnterpriseClaimActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Each clickable view is kept on the unbinder so unbind can clear its listener.
    unbinder.backView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap on submit does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the three sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etPeople = finder.castView(finder.findRequiredView(source, R.id.et_people, "field 'etPeople'"), R.id.et_people, "field 'etPeople'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etEmail = finder.castView(finder.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'");
    target.etQq = finder.castView(finder.findRequiredView(source, R.id.et_qq, "field 'etQq'"), R.id.et_qq, "field 'etQq'");
    view = finder.findRequiredView(source, R.id.iv_enterprise, "field 'ivEnterprise' and method 'onViewClicked'");
    target.ivEnterprise = finder.castView(view, R.id.iv_enterprise, "field 'ivEnterprise'");
    unbinder.enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends EnterpriseClaimActivity> implements Unbinder {
    private T target;

    View backView;

    View enterpriseView;

    View submitView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared together with the fields so the views stop referring to the activity
     * after unbind.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.ivHeader = null;
      target.etName = null;
      target.etPeople = null;
      target.etPhone = null;
      target.etEmail = null;
      target.etQq = null;
      enterpriseView.setOnClickListener(null);
      target.ivEnterprise = null;
      submitView.setOnClickListener(null);
      target.btnSubmit = null;
    }
  }
}
