package so.laodao.ngj.adapeter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four row views by id. findRequiredView fails if the layout lacks any of them.
 */
public class MySkillsAdapter$ViewHolder$$ViewBinder<T extends MySkillsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target so the same fields can be cleared later.
    SkillViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.mySkillImg = finder.castView(finder.findRequiredView(source, R.id.my_skill_img, "field 'mySkillImg'"), R.id.my_skill_img, "field 'mySkillImg'");
    target.careerArtTitle = finder.castView(finder.findRequiredView(source, R.id.career_art_title, "field 'careerArtTitle'"), R.id.career_art_title, "field 'careerArtTitle'");
    target.seeMorethings = finder.castView(finder.findRequiredView(source, R.id.see_morethings, "field 'seeMorethings'"), R.id.see_morethings, "field 'seeMorethings'");
    target.popViewArtReply = finder.castView(finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
    return unbinder;
  }

  protected SkillViewHolderUnbinder<T> createUnbinder(T target) {
    return new SkillViewHolderUnbinder(target);
  }

  protected static class SkillViewHolderUnbinder<T extends MySkillsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected SkillViewHolderUnbinder(T target) { this.target = target; }

    @Override public final void unbind() {
      // Unbinding works only once. A second call throws because the target is already null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(this.target);
      this.target = null;
    }

    /**
     * Clears every bound field so the holder no longer references the row's views.
     */
    protected void releaseViews(T target) {
      target.mySkillImg = null;
      target.careerArtTitle = null;
      target.seeMorethings = null;
      target.popViewArtReply = null;
    }
  }
}
