package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the two reply text views by id. Either id missing from item_reply makes binding throw with
 * the field named.
 */
public class ReplyAdapter$ViewHolder$$ViewBinder<T extends ReplyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ReplyViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.replyer_name, "field 'replyerName'");
    target.replyerName = finder.castView(view, R.id.replyer_name, "field 'replyerName'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.reply_content, "field 'replyContent'");
    return unbinder;
  }

  protected ReplyViewHolderUnbinder<T> createUnbinder(T target) {
    return new ReplyViewHolderUnbinder<T>(target);
  }

  protected static class ReplyViewHolderUnbinder<T extends ReplyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ReplyViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind runs once. The cleared target makes a repeated call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Clears the same two fields that bind set.
     */
    protected void unbindFields(T target) {
      target.replyerName = null;
      target.replyContent = null;
    }
  }
}
