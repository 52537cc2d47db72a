package so.laodao.ngj.adapeter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds twelve required views of a TalkAdapter.ViewHolder4 row. A missing id or a view of another
 * type makes bind throw.
 */
public class TalkAdapter$ViewHolder4$$ViewBinder<T extends TalkAdapter.ViewHolder4> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolder4Unbinder<T> unbinder = createUnbinder(target);
    target.haoyou = (TextView) finder.castView(finder.findRequiredView(source, R.id.haoyou, "field 'haoyou'"), R.id.haoyou, "field 'haoyou'");
    target.haoyouName = (TextView) finder.castView(finder.findRequiredView(source, R.id.haoyou_name, "field 'haoyouName'"), R.id.haoyou_name, "field 'haoyouName'");
    // Here goto_detail_list is cast to ImageView, while ViewHolder3 casts the same id to TextView.
    // Each holder must be inflated from a layout where that id has the matching type.
    target.gotoDetailList = (ImageView) finder.castView(finder.findRequiredView(source, R.id.goto_detail_list, "field 'gotoDetailList'"), R.id.goto_detail_list, "field 'gotoDetailList'");
    // expHeader1 and expHeader are separate views, read from the ids exp_header1 and exp_header.
    target.expHeader1 = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.exp_header1, "field 'expHeader1'"), R.id.exp_header1, "field 'expHeader1'");
    target.linkedPic = (ImageView) finder.castView(finder.findRequiredView(source, R.id.linked_pic, "field 'linkedPic'"), R.id.linked_pic, "field 'linkedPic'");
    target.expHeader = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'"), R.id.exp_header, "field 'expHeader'");
    target.expName = (TextView) finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.expUnfollowed = (ImageView) finder.castView(finder.findRequiredView(source, R.id.exp_unfollowed, "field 'expUnfollowed'"), R.id.exp_unfollowed, "field 'expUnfollowed'");
    target.expShuiping = (TextView) finder.castView(finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'"), R.id.exp_shuiping, "field 'expShuiping'");
    target.expFans = (TextView) finder.castView(finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'"), R.id.exp_fans, "field 'expFans'");
    target.expZan = (TextView) finder.castView(finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'"), R.id.exp_zan, "field 'expZan'");
    target.relativeLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    return unbinder;
  }

  protected ViewHolder4Unbinder<T> createUnbinder(T target) {
    return new ViewHolder4Unbinder<>(target);
  }

  protected static class ViewHolder4Unbinder<T extends TalkAdapter.ViewHolder4> implements Unbinder {
    private T target;

    protected ViewHolder4Unbinder(T target) {
      this.target = target;
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
      // Unbinding twice throws instead of silently succeeding.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(this.target);
      this.target = null;
    }

    /**
     * Every field set in bind is nulled here, so the row's views are not held after unbinding.
     */
    protected void clearFields(T target) {
      target.haoyou = null;
      target.haoyouName = null;
      target.gotoDetailList = null;
      target.expHeader1 = null;
      target.linkedPic = null;
      target.expHeader = null;
      target.expName = null;
      target.expUnfollowed = null;
      target.expShuiping = null;
      target.expFans = null;
      target.expZan = null;
      target.relativeLayout = null;
    }
  }
}
