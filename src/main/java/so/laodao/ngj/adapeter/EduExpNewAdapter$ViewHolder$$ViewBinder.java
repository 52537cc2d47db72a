package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds five views and routes clicks on the edit icon to the holder's onClick through a debouncing
 * listener.
 */
public class EduExpNewAdapter$ViewHolder$$ViewBinder<T extends EduExpNewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    EduExpNewViewBinderUnbinder<T> unbinder = createUnbinder(target);
    target.tvGraduatedtime = finder.castView(finder.findRequiredView(source, R.id.tv_graduate_time, "field 'tvGraduatedtime'"), R.id.tv_graduate_time, "field 'tvGraduatedtime'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_me_edu_edit, "field 'imgEduEdit' and method 'onClick'");
    target.imgEduEdit = finder.castView(view, R.id.iv_me_edu_edit, "field 'imgEduEdit'");
    // Kept so that unbind can detach the click listener from the same view later.
    unbinder.clickView = view;
    // The debouncing listener drops rapid repeat clicks, so the edit callback does not fire twice
    // for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCollege = finder.castView(finder.findRequiredView(source, R.id.me_college, "field 'tvCollege'"), R.id.me_college, "field 'tvCollege'");
    target.tvSubject = finder.castView(finder.findRequiredView(source, R.id.tv_me_subject, "field 'tvSubject'"), R.id.tv_me_subject, "field 'tvSubject'");
    target.tvDiploma = finder.castView(finder.findRequiredView(source, R.id.tv_me_diploma, "field 'tvDiploma'"), R.id.tv_me_diploma, "field 'tvDiploma'");
    return unbinder;
  }

  protected EduExpNewViewBinderUnbinder<T> createUnbinder(T target) {
    return new EduExpNewViewBinderUnbinder<>(target);
  }

  protected static class EduExpNewViewBinderUnbinder<T extends EduExpNewAdapter.ViewHolder>
      implements Unbinder {
    private T target;

    View clickView;

    protected EduExpNewViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvGraduatedtime = null;
      // Detaches the listener before the fields are nulled, so the view stops holding the holder
      // through the click callback.
      clickView.setOnClickListener(null);
      target.imgEduEdit = null;
      target.tvCollege = null;
      target.tvSubject = null;
      target.tvDiploma = null;
    }
  }
}
