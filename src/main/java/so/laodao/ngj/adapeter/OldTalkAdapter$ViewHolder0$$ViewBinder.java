package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four view fields of ViewHolder0. A missing id or a mismatched view type in the
 * inflated layout throws during bind.
 */
public class OldTalkAdapter$ViewHolder0$$ViewBinder<T extends OldTalkAdapter.ViewHolder0> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    OldTalkAdapter$ViewHolder0$$ViewBinder.ViewHolder0$$Unbinder<T> unbinder = createUnbinder(target);
    target.cover = finder.castView(finder.findRequiredView(source, R.id.cover, "field 'cover'"), R.id.cover, "field 'cover'");
    target.imgHeaderCenter = finder.castView(finder.findRequiredView(source, R.id.img_header_center, "field 'imgHeaderCenter'"), R.id.img_header_center, "field 'imgHeaderCenter'");
    target.userName = finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'");
    // img_cover keeps the id's underscore form, unlike the camel-case fields above.
    target.img_cover = finder.castView(finder.findRequiredView(source, R.id.img_cover, "field 'img_cover'"), R.id.img_cover, "field 'img_cover'");
    return unbinder;
  }

  protected ViewHolder0$$Unbinder<T> createUnbinder(T target) {
    return new ViewHolder0$$Unbinder<T>(target);
  }

  protected static class ViewHolder0$$Unbinder<T extends OldTalkAdapter.ViewHolder0> implements Unbinder {
    private T target;

    protected ViewHolder0$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a second call, since target is cleared after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.cover = null;
      target.imgHeaderCenter = null;
      target.userName = null;
      target.img_cover = null;
    }
  }
}
