package so.laodao.ngj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the 13 header fields of ViewHolder. Every id is required, so a header layout missing any
 * of them fails here rather than later as a null view.
 */
public class GoodsDetailsActivity$ViewHolder$$ViewBinder<T extends GoodsDetailsActivity.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // No click bindings exist for the holder, so the unbinder needs only the target.
    HolderUnbinder<T> unbinder = createUnbinder(target);

      target.imgHeader = finder.castView(finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
      target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
      target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
      target.text2 = finder.castView(finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'");
      target.rlImgFollow = finder.castView(finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'"), R.id.rl_img_follow, "field 'rlImgFollow'");
      target.header = finder.castView(finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
      target.artTitle = finder.castView(finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
      target.imgComp = finder.castView(finder.findRequiredView(source, R.id.img_comp, "field 'imgComp'"), R.id.img_comp, "field 'imgComp'");
      target.goodsStandard = finder.castView(finder.findRequiredView(source, R.id.goods_standard, "field 'goodsStandard'"), R.id.goods_standard, "field 'goodsStandard'");
      target.artLocationTime = finder.castView(finder.findRequiredView(source, R.id.art_location_time, "field 'artLocationTime'"), R.id.art_location_time, "field 'artLocationTime'");
      target.imgHot = finder.castView(finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'"), R.id.img_hot, "field 'imgHot'");
      target.hotnum = finder.castView(finder.findRequiredView(source, R.id.hotnum, "field 'hotnum'"), R.id.hotnum, "field 'hotnum'");
      target.titleComment = finder.castView(finder.findRequiredView(source, R.id.title_comment, "field 'titleComment'"), R.id.title_comment, "field 'titleComment'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Holds no views of its own because no listeners were attached during bind.
   */
  protected static class HolderUnbinder<T extends GoodsDetailsActivity.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a second call, since target is set to null after the first unbind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls every field set in bind, so the holder keeps no view references after unbinding.
     */
    protected void unbindViews(T target) {
      target.imgHeader = null;
      target.name = null;
      target.careerIlvDendify = null;
      target.text2 = null;
      target.rlImgFollow = null;
      target.header = null;
      target.artTitle = null;
      target.imgComp = null;
      target.goodsStandard = null;
      target.artLocationTime = null;
      target.imgHot = null;
      target.hotnum = null;
      target.titleComment = null;
    }
  }
}
