package so.laodao.ngj.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each ViewHolder field to its view by id. A missing id or a mismatched view type throws
 * from findRequiredView or castView.
 */
public class RedPacketPop$ViewHolder$$ViewBinder<T extends RedPacketPop.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built first and wraps the same target that the lookups fill.
    RedPacketPopUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'");
    target.tvFive = finder.castView(view, R.id.tv_five, "field 'tvFive'");
    view = finder.findRequiredView(source, R.id.thanks, "field 'thanks'");
    target.thanks = finder.castView(view, R.id.thanks, "field 'thanks'");
    return unbinder;
  }

  protected RedPacketPopUnbinder<T> createUnbinder(T target) {
    return new RedPacketPopUnbinder<T>(target);
  }

  protected static class RedPacketPopUnbinder<T extends RedPacketPop.ViewHolder> implements Unbinder {
    private T target;

    protected RedPacketPopUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once. A repeated call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears every bound field so the holder stops referencing views.
     */
    protected void releaseViews(T target) {
      target.cancel = null;
      target.header = null;
      target.tvOne = null;
      target.tvTwo = null;
      target.tvThree = null;
      target.tvFour = null;
      target.tvFive = null;
      target.thanks = null;
    }
  }
}
