package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the same four ids for the right chat row. Each is required, so the right layout must
 * define all of them or binding fails at once.
 */
public class ChatAdapter$ViewHolder1$$ViewBinder<T extends ChatAdapter.ViewHolder1> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.datetime = finder.castView(finder.findRequiredView(source, R.id.datetime, "field 'datetime'"), R.id.datetime, "field 'datetime'");
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
    target.bubbletextview = finder.castView(finder.findRequiredView(source, R.id.bubbletextview, "field 'bubbletextview'"), R.id.bubbletextview, "field 'bubbletextview'");
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    return unbinder;
  }

  protected ChatAdapter$ViewHolder1$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
    return new ChatAdapter$ViewHolder1$$ViewBinder.HolderUnbinder<>(target);
  }

  protected static class HolderUnbinder<T extends ChatAdapter.ViewHolder1> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, since the first clears target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Drops each view reference so a detached row can be collected.
     */
    protected void clearFields(T target) {
      target.datetime = null;
      target.textView2 = null;
      target.bubbletextview = null;
      target.jobinfoCompHrimg = null;
    }
  }
}
