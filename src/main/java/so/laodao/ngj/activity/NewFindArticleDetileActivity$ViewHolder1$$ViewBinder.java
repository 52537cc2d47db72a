package so.laodao.ngj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the alternate header views into ViewHolder1. Each id is required and a missing one throws
 * with the quoted field name.
 */
public class NewFindArticleDetileActivity$ViewHolder1$$ViewBinder<T extends NewFindArticleDetileActivity.ViewHolder1> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Holder1Unbinder<T> unbinder = createUnbinder(target);
    target.imgHeader = finder.castView(finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.text2 = finder.castView(finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'");
    target.rlImgFollow = finder.castView(finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'"), R.id.rl_img_follow, "field 'rlImgFollow'");
    target.header = finder.castView(finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
    target.artTitle = finder.castView(finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
    // Cast to ConvenientBanner, so img_comp must be that widget in the layout.
    target.imgComp = finder.castView(finder.findRequiredView(source, R.id.img_comp, "field 'imgComp'"), R.id.img_comp, "field 'imgComp'");
    target.goodsStandard = finder.castView(finder.findRequiredView(source, R.id.goods_standard, "field 'goodsStandard'"), R.id.goods_standard, "field 'goodsStandard'");
    target.artLocationTime = finder.castView(finder.findRequiredView(source, R.id.art_location_time, "field 'artLocationTime'"), R.id.art_location_time, "field 'artLocationTime'");
    target.tlArt = finder.castView(finder.findRequiredView(source, R.id.tl_art, "field 'tlArt'"), R.id.tl_art, "field 'tlArt'");
    target.imgHot = finder.castView(finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'"), R.id.img_hot, "field 'imgHot'");
    target.hotnum = finder.castView(finder.findRequiredView(source, R.id.hotnum, "field 'hotnum'"), R.id.hotnum, "field 'hotnum'");
    // artMydetal comes from html_text here, unlike ViewHolder, which uses art_mydetal.
    target.artMydetal = finder.castView(finder.findRequiredView(source, R.id.html_text, "field 'artMydetal'"), R.id.html_text, "field 'artMydetal'");
    target.titleComment = finder.castView(finder.findRequiredView(source, R.id.title_comment, "field 'titleComment'"), R.id.title_comment, "field 'titleComment'");
    return unbinder;
  }

  protected Holder1Unbinder<T> createUnbinder(T target) {
    return new Holder1Unbinder<T>(target);
  }

  protected static class Holder1Unbinder<T extends NewFindArticleDetileActivity.ViewHolder1> implements Unbinder {
    private T target;

    protected Holder1Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Only nulls fields; this binder sets no listeners.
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

      target.tlArt = null;

      target.imgHot = null;

      target.hotnum = null;

      target.artMydetal = null;

      target.titleComment = null;
    }
  }
}
