package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds AddGoodsNewActivity's views by id. A missing view in the layout makes findRequiredView
 * fail.
 */
public class AddGoodsNewActivity$$ViewBinder<T extends AddGoodsNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddGoodsNewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can detach the listener after the field is cleared.
    unbinder.titleBackView = view;
    // Back and share both call onClick(View), which tells them apart by view id. Taps arriving
    // before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    // Kept for the same reason as the back view: its listener must be removed on unbind.
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cerPhoto, "field 'cerPhoto'");
    target.cerPhoto = finder.castView(view, R.id.cerPhoto, "field 'cerPhoto'");
    view = finder.findRequiredView(source, R.id.add_title, "field 'addTitle'");
    target.addTitle = finder.castView(view, R.id.add_title, "field 'addTitle'");
    view = finder.findRequiredView(source, R.id.add_content, "field 'addContent'");
    target.addContent = finder.castView(view, R.id.add_content, "field 'addContent'");
    view = finder.findRequiredView(source, R.id.user_art_title, "field 'userArtTitle'");
    target.userArtTitle = finder.castView(view, R.id.user_art_title, "field 'userArtTitle'");
    return unbinder;
  }

  protected AddGoodsNewUnbinder<T> createUnbinder(T target) {
    return new AddGoodsNewUnbinder<T>(target);
  }

  protected static class AddGoodsNewUnbinder<T extends AddGoodsNewActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    protected AddGoodsNewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so neither view keeps a reference to the
     * activity.
     */
    protected void clearFields(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.cerPhoto = null;
      target.addTitle = null;
      target.addContent = null;
      target.userArtTitle = null;
    }
  }
}
