package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the seven views of a book row, including the cover image view and the enclosing layout.
 * Each id must exist in the row layout. castView fails when the view under an id is not of the
 * field's type, such as a cover that is not a SimpleDraweeView.
 */
public class BookColumeAdapter$ViewHolder$$ViewBinder<T extends BookColumeAdapter.ViewHolder> implements ViewBinder<T>{
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BookColumeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.auther_header, "field 'autherHeader'");
    target.autherHeader = finder.castView(view, R.id.auther_header, "field 'autherHeader'");
    view = finder.findRequiredView(source, R.id.book_title, "field 'bookTitle'");
    target.bookTitle = finder.castView(view, R.id.book_title, "field 'bookTitle'");
    view = finder.findRequiredView(source, R.id.tv_book_abs, "field 'tvBookAbs'");
    target.tvBookAbs = finder.castView(view, R.id.tv_book_abs, "field 'tvBookAbs'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.tv_book_hint, "field 'tvBookHint'");
    target.tvBookHint = finder.castView(view, R.id.tv_book_hint, "field 'tvBookHint'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.book_price, "field 'bookPrice'");
    target.bookPrice = finder.castView(view, R.id.book_price, "field 'bookPrice'");
    return unbinder;
  }

  protected BookColumeUnbinder<T> createUnbinder(T target) {
    return new BookColumeUnbinder<T>(target);
  }

  protected static class BookColumeUnbinder<T extends BookColumeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected BookColumeUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once. After release the target is set to null, so any further call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls all seven fields so the holder keeps no view of the row.
     */
    protected void releaseViews(T target) {
      target.autherHeader = null;
      target.bookTitle = null;
      target.tvBookAbs = null;
      target.tvUpdate = null;
      target.tvBookHint = null;
      target.relativeLayout = null;
      target.bookPrice = null;
    }
  }
}
