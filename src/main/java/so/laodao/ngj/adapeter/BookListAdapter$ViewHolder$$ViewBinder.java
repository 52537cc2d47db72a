package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the five views of a book list row: the cover image and four text views. Every id must
 * exist in the row layout, and each view must match its field's type, or binding fails.
 */
public class BookListAdapter$ViewHolder$$ViewBinder<T extends BookListAdapter.ViewHolder> implements ViewBinder<T>{
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BookListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.book_cover, "field 'bookCover'");
    target.bookCover = finder.castView(view, R.id.book_cover, "field 'bookCover'");
    view = finder.findRequiredView(source, R.id.audio_title, "field 'audioTitle'");
    target.audioTitle = finder.castView(view, R.id.audio_title, "field 'audioTitle'");
    view = finder.findRequiredView(source, R.id.audio_book_title, "field 'audioBookTitle'");
    target.audioBookTitle = finder.castView(view, R.id.audio_book_title, "field 'audioBookTitle'");
    view = finder.findRequiredView(source, R.id.audio_book_abs, "field 'audioBookAbs'");
    target.audioBookAbs = finder.castView(view, R.id.audio_book_abs, "field 'audioBookAbs'");
    view = finder.findRequiredView(source, R.id.book_price, "field 'bookPrice'");
    target.bookPrice = finder.castView(view, R.id.book_price, "field 'bookPrice'");
    return unbinder;
  }

  protected BookListUnbinder<T> createUnbinder(T target) {
    return new BookListUnbinder<T>(target);
  }

  protected static class BookListUnbinder<T extends BookListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected BookListUnbinder(T target) {
      this.target = target;
    }

    /**
     * May run once per binding. The target is nulled after release, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls all five fields so the holder no longer references the row's views.
     */
    protected void releaseViews(T target) {
      target.bookCover = null;
      target.audioTitle = null;
      target.audioBookTitle = null;
      target.audioBookAbs = null;
      target.bookPrice = null;
    }
  }
}
