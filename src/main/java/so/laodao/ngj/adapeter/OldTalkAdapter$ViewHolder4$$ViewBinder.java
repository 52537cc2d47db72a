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
 * Binds twelve required views of OldTalkAdapter.ViewHolder4. Each lookup throws if the id is
 * missing from the row or the view is not of the field's class.
 */
public class OldTalkAdapter$ViewHolder4$$ViewBinder<T extends OldTalkAdapter.ViewHolder4>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.haoyou = (TextView) finder.castView(finder.findRequiredView(source, R.id.haoyou, "field 'haoyou'"), R.id.haoyou, "field 'haoyou'");
    target.haoyouName = (TextView) finder.castView(finder.findRequiredView(source, R.id.haoyou_name, "field 'haoyouName'"), R.id.haoyou_name, "field 'haoyouName'");
    // ViewHolder3 and ViewHolder6 use the same id, but this holder casts it to ImageView, so its
    // layout must put an image view there.
    target.gotoDetailList = (ImageView) finder.castView(finder.findRequiredView(source, R.id.goto_detail_list, "field 'gotoDetailList'"), R.id.goto_detail_list, "field 'gotoDetailList'");
    // expHeader1 and expHeader come from two separate ids, exp_header1 and exp_header, and both
    // must exist.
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

  protected OldTalkAdapter$ViewHolder4$$ViewBinder.HolderUnbinder<T> createUnbinder(
      T target) {
    return new OldTalkAdapter$ViewHolder4$$ViewBinder.HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends OldTalkAdapter.ViewHolder4>
      implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Once-only: it clears the fields and then drops the target, so a later call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * This must null every field that bind fills. A field left out here keeps its view alive after
     * unbind.
     */
    protected void clearViews(@SuppressWarnings("unused") T target) {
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
