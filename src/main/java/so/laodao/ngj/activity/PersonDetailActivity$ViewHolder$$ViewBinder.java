package so.laodao.ngj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the single list of one page; a page layout without lv_content fails at bind time.
 */
public class PersonDetailActivity$ViewHolder$$ViewBinder<T extends PersonDetailActivity.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.list = finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'list'"), R.id.lv_content, "field 'list'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends PersonDetailActivity.ViewHolder> implements Unbinder {
    private T holder;

    protected ViewHolderUnbinder(T holder) {
      this.holder = holder;
    }

    /**
     * A second call throws, because holder is nulled once the list is released.
     */
    @Override public final void unbind() {
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      releaseList(holder);
      holder = null;
    }

    protected void releaseList(T target) {
      target.list = null;
    }
  }
}
