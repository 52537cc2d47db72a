package so.laodao.ngj.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the add_art and add_topic icons into the popup's ViewHolder. findRequiredView throws if
 * pop_addmenu lacks either id.
 */
public class TalkFragMent$MenupopupWindow$ViewHolder$$ViewBinder<T extends so.laodao.ngj.fragments.TalkFragMent.MenupopupWindow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.add_art, "field 'addArt'");
    target.addArt = finder.castView(view, R.id.add_art, "field 'addArt'");
    view = finder.findRequiredView(source, R.id.add_topic, "field 'addNew'");
    target.addNew = finder.castView(view, R.id.add_topic, "field 'addNew'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends so.laodao.ngj.fragments.TalkFragMent.MenupopupWindow.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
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
     * No listeners are detached here; the popup sets them itself.
     */
    protected void releaseViews(T target) {
      target.addArt = null;
      target.addNew = null;
    }
  }
}
