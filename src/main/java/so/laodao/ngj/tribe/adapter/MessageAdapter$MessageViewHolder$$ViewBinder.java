package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import so.laodao.ngj.R;

/**
 * Binds the four views of a MessageViewHolder by id and returns an Unbinder that clears them.
 */
public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends MessageAdapter.MessageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MessageAdapter$MessageViewHolder$$ViewBinder.MessageViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the row layout, and castView fails when
    // the view has another type. So item_msg must hold all four ids with these types.
    view = (View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = (ImageView) finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.rl_badge, "field 'rlBadge'");
    target.rlBadge = (BGABadgeRelativeLayout) finder.castView(view, R.id.rl_badge, "field 'rlBadge'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }

  protected MessageViewHolderUnbinder<T> createUnbinder(T target) {
    return new MessageViewHolderUnbinder<T>(target);
  }

  protected static class MessageViewHolderUnbinder<T extends MessageAdapter.MessageViewHolder> implements Unbinder {
    private T target;

    protected MessageViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.rlBadge = null;
      target.tvContent = null;
    }
  }
}
