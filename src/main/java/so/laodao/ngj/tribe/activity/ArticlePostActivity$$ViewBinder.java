package so.laodao.ngj.tribe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the three clickable views of ArticlePostActivity and routes every click to onViewClicked.
 * The returned unbinder reverses this.
 */
public class ArticlePostActivity$$ViewBinder<T extends ArticlePostActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ArticlePostUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in the error.
    view = finder.findRequiredView(source, R.id.ll_article, "field 'llArticle' and method 'onViewClicked'");
    target.llArticle = finder.castView(view, R.id.ll_article, "field 'llArticle'");
    // The view is kept so unbind can detach its listener after the field on the target is nulled.
    unbinder.articleView = view;
    // Debounced, so a rapid second tap is dropped until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_post, "field 'llPost' and method 'onViewClicked'");
    target.llPost = finder.castView(view, R.id.ll_post, "field 'llPost'");
    unbinder.postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected ArticlePostUnbinder<T> createUnbinder(T target) {
    return new ArticlePostUnbinder<T>(target);
  }

  protected static class ArticlePostUnbinder<T extends ArticlePostActivity> implements Unbinder {
    private T target;

    View articleView;
    View postView;
    View closeView;

    protected ArticlePostUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Clearing the listener drops the anonymous listener's reference to the activity.
      articleView.setOnClickListener(null);
      target.llArticle = null;

      postView.setOnClickListener(null);
      target.llPost = null;

      closeView.setOnClickListener(null);
      target.ivClose = null;
    }
  }
}
