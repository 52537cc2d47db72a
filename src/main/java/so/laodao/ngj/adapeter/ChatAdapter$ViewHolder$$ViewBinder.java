package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four views of the left chat row. Every lookup is required, so a layout missing any of
 * these ids fails here at bind time, not later on use.
 */
public class ChatAdapter$ViewHolder$$ViewBinder<T extends ChatAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.datetime = finder.castView(finder.findRequiredView(source, R.id.datetime, "field 'datetime'"), R.id.datetime, "field 'datetime'");
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
    target.bubbletextview = finder.castView(finder.findRequiredView(source, R.id.bubbletextview, "field 'bubbletextview'"), R.id.bubbletextview, "field 'bubbletextview'");
    return unbinder;
  }

  protected ChatAdapter$ViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
    return new ChatAdapter$ViewHolder$$ViewBinder.HolderUnbinder<>(target);
  }

  protected static class HolderUnbinder<T extends ChatAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding may happen only once; a second call throws because target was already set to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every bound view so the holder no longer keeps the row's views alive.
     */
    protected void clearFields(T target) {
      target.datetime = null;
      target.jobinfoCompHrimg = null;
      target.textView2 = null;
      target.bubbletextview = null;
    }
  }
}
