package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the six header fields from item_botany_weedetail_header; each id must be present or
 * binding throws.
 */
public class BotanyWeedDetailAdapter$ViewHolder0$$ViewBinder<T extends BotanyWeedDetailAdapter.ViewHolder0> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HeaderViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.segment_img, "field 'segmentImg'");
    target.segmentImg = finder.castView(view, R.id.segment_img, "field 'segmentImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.titlrelayout, "field 'titlrelayout'");
    target.titlrelayout = finder.castView(view, R.id.titlrelayout, "field 'titlrelayout'");
    // myspace is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.myspace, "field 'myspace'");
    target.myspace = view;
    view = finder.findRequiredView(source, R.id.tv_koujue, "field 'tvKoujue'");
    target.tvKoujue = finder.castView(view, R.id.tv_koujue, "field 'tvKoujue'");
    view = finder.findRequiredView(source, R.id.read_more, "field 'readMore'");
    target.readMore = finder.castView(view, R.id.read_more, "field 'readMore'");
    return unbinder;
  }

  protected HeaderViewHolderUnbinder<T> createUnbinder(T target) {
    return new HeaderViewHolderUnbinder<>(target);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class HeaderViewHolderUnbinder<T extends BotanyWeedDetailAdapter.ViewHolder0> implements Unbinder {
    private T target;

    protected HeaderViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws; the target is dropped only after its fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the same six fields bind sets, so the holder releases the header's views.
     */
    protected void clearFields(T target) {
      target.segmentImg = null;
      target.tvName = null;
      target.titlrelayout = null;
      target.myspace = null;
      target.tvKoujue = null;
      target.readMore = null;
    }
  }
}
