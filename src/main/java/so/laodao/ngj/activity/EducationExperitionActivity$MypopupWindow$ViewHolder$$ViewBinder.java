package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the popup's seven option views and popLayout. No listeners are set here, because the popup
 * constructor adds them, so the unbinder only nulls fields.
 */
public class EducationExperitionActivity$MypopupWindow$ViewHolder$$ViewBinder<T extends EducationExperitionActivity.MypopupWindow.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each id must exist in pop_choose_edutip, or findRequiredView throws.
    target.gaozhong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.gaozhong, "field 'gaozhong'"), R.id.gaozhong, "field 'gaozhong'");
    target.zhongzhuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zhongzhuan, "field 'zhongzhuan'"), R.id.zhongzhuan, "field 'zhongzhuan'");
    target.dazhuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dazhuan, "field 'dazhuan'"), R.id.dazhuan, "field 'dazhuan'");
    target.benke = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.benke, "field 'benke'"), R.id.benke, "field 'benke'");
    target.shuoshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shuoshi, "field 'shuoshi'"), R.id.shuoshi, "field 'shuoshi'");
    target.boshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.boshi, "field 'boshi'"), R.id.boshi, "field 'boshi'");
    target.qita = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qita, "field 'qita'"), R.id.qita, "field 'qita'");
    target.popLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pop_layout, "field 'popLayout'"), R.id.pop_layout, "field 'popLayout'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends EducationExperitionActivity.MypopupWindow.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: calling unbind twice throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls every bound field, including popLayout, which the popup's touch listener reads.
     */
    protected void releaseViews(T target) {
      target.gaozhong = null;
      target.zhongzhuan = null;
      target.dazhuan = null;
      target.benke = null;
      target.shuoshi = null;
      target.boshi = null;
      target.qita = null;
      target.popLayout = null;
    }
  }
}
