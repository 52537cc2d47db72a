package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder field from the row view by id. findRequiredView fails when the id is
 * absent, and castView fails when the view is not of the field's type, so the layout must match
 * these fields. Each field set here needs a matching reset in unbindViews.
 */
public class MyFormuladapter$ViewHolder$$ViewBinder<T extends MyFormuladapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FormulaUnbinder<T> unbinder = createUnbinder(target);
    // Plain View fields skip castView, so any view with this id is accepted.
    target.space = (View) finder.findRequiredView(source, R.id.space, "field 'space'");
    target.segmentImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.segment_img, "field 'segmentImg'"), R.id.segment_img, "field 'segmentImg'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.titlrelayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlrelayout, "field 'titlrelayout'"), R.id.titlrelayout, "field 'titlrelayout'");
    target.myspace = (View) finder.findRequiredView(source, R.id.myspace, "field 'myspace'");
    target.disDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dis_des, "field 'disDes'"), R.id.dis_des, "field 'disDes'");
    target.contentsDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contents_des, "field 'contentsDes'"), R.id.contents_des, "field 'contentsDes'");
    target.noteDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.note_des, "field 'noteDes'"), R.id.note_des, "field 'noteDes'");
    target.llContents = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_contents, "field 'llContents'"), R.id.ll_contents, "field 'llContents'");
    target.imgArtReply = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_art_reply, "field 'imgArtReply'"), R.id.img_art_reply, "field 'imgArtReply'");
    target.rlContext = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_context, "field 'rlContext'"), R.id.rl_context, "field 'rlContext'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder that also clears extra fields.
   */
  protected FormulaUnbinder<T> createUnbinder(T target) {
    return new FormulaUnbinder<T>(target);
  }

  protected static class FormulaUnbinder<T extends MyFormuladapter.ViewHolder> implements Unbinder {
    private T target;

    protected FormulaUnbinder(T target) {
      this.target = target;
    }

    /**
     * Can be called once only. target is cleared after the first call, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls every field bound above, so the holder no longer holds the row's views.
     */
    protected void unbindViews(T target) {
      target.space = null;
      target.segmentImg = null;
      target.tvName = null;
      target.titlrelayout = null;
      target.myspace = null;
      target.disDes = null;
      target.contentsDes = null;
      target.noteDes = null;
      target.llContents = null;
      target.imgArtReply = null;
      target.rlContext = null;
    }
  }
}
