package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds each ViewHolder field to the view with the matching id in the row. findRequiredView throws
 * if an id is missing, so every id below must exist in the row view.
 */
public class HorizontalvAdapter$ViewHolder$$ViewBinder<T extends HorizontalvAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned at the end, so a caller can later clear the
    // fields set here.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    // castView checks the found view against the field's type and names the field in the error
    // when they differ.
    target.jobinfoCompHrimg = finder.castView(view, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    view = finder.findRequiredView(source, R.id.person_certification, "field 'personCertification'");
    target.personCertification = finder.castView(view, R.id.person_certification, "field 'personCertification'");
    view = finder.findRequiredView(source, R.id.exp_name, "field 'expName'");
    target.expName = finder.castView(view, R.id.exp_name, "field 'expName'");
    view = finder.findRequiredView(source, R.id.exp_unfollowed, "field 'expUnfollowed'");
    target.expUnfollowed = finder.castView(view, R.id.exp_unfollowed, "field 'expUnfollowed'");
    view = finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'");
    target.expShuiping = finder.castView(view, R.id.exp_shuiping, "field 'expShuiping'");
    view = finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'");
    target.expFans = finder.castView(view, R.id.exp_fans, "field 'expFans'");
    view = finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'");
    target.expZan = finder.castView(view, R.id.exp_zan, "field 'expZan'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends HorizontalvAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once. A second call throws, because target is set to null after the
     * fields are cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls every bound field so the holder drops its row views. A field added to bind must also
     * be cleared here.
     */
    protected void unbindViews(T target) {
      target.jobinfoCompHrimg = null;
      target.personCertification = null;
      target.expName = null;
      target.expUnfollowed = null;
      target.expShuiping = null;
      target.expFans = null;
      target.expZan = null;
      target.relativeLayout = null;
    }
  }
}
