package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class AuthenticSeekActivity$$ViewBinder<T extends AuthenticSeekActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the click views can be recorded on it as they are bound.
    SeekUnbinder<T> unbinder = createUnbinder(target);
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    View view;
    // Also kept as a plain View on the unbinder, so unbind can still reach it after clearViews has
    // nulled the target field.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap on title_back or img_renling acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    target.cropKind = finder.castView(finder.findRequiredView(source, R.id.crop_kind, "field 'cropKind'"), R.id.crop_kind, "field 'cropKind'");
    target.kindName = finder.castView(finder.findRequiredView(source, R.id.kind_name, "field 'kindName'"), R.id.kind_name, "field 'kindName'");
    target.sdNum = finder.castView(finder.findRequiredView(source, R.id.sd_num, "field 'sdNum'"), R.id.sd_num, "field 'sdNum'");
    target.sdYear = finder.castView(finder.findRequiredView(source, R.id.sd_year, "field 'sdYear'"), R.id.sd_year, "field 'sdYear'");
    target.sdPlace = finder.castView(finder.findRequiredView(source, R.id.sd_place, "field 'sdPlace'"), R.id.sd_place, "field 'sdPlace'");
    target.applyComp = finder.castView(finder.findRequiredView(source, R.id.apply_comp, "field 'applyComp'"), R.id.apply_comp, "field 'applyComp'");
    target.applyRes = finder.castView(finder.findRequiredView(source, R.id.apply_res, "field 'applyRes'"), R.id.apply_res, "field 'applyRes'");
    target.ist = finder.castView(finder.findRequiredView(source, R.id.ist, "field 'ist'"), R.id.ist, "field 'ist'");
    target.segmentImg1 = finder.castView(finder.findRequiredView(source, R.id.segment_img1, "field 'segmentImg1'"), R.id.segment_img1, "field 'segmentImg1'");
    target.rlTitle1 = finder.castView(finder.findRequiredView(source, R.id.rl_title1, "field 'rlTitle1'"), R.id.rl_title1, "field 'rlTitle1'");
    target.tvXingneng = finder.castView(finder.findRequiredView(source, R.id.tv_xingneng, "field 'tvXingneng'"), R.id.tv_xingneng, "field 'tvXingneng'");
    target.rlXingneng = finder.castView(finder.findRequiredView(source, R.id.rl_xingneng, "field 'rlXingneng'"), R.id.rl_xingneng, "field 'rlXingneng'");
    target.segmentImg2 = finder.castView(finder.findRequiredView(source, R.id.segment_img2, "field 'segmentImg2'"), R.id.segment_img2, "field 'segmentImg2'");
    target.rlTitle2 = finder.castView(finder.findRequiredView(source, R.id.rl_title2, "field 'rlTitle2'"), R.id.rl_title2, "field 'rlTitle2'");
    target.tvChanliang = finder.castView(finder.findRequiredView(source, R.id.tv_chanliang, "field 'tvChanliang'"), R.id.tv_chanliang, "field 'tvChanliang'");
    target.rlChanliang = finder.castView(finder.findRequiredView(source, R.id.rl_chanliang, "field 'rlChanliang'"), R.id.rl_chanliang, "field 'rlChanliang'");
    target.segmentImg3 = finder.castView(finder.findRequiredView(source, R.id.segment_img3, "field 'segmentImg3'"), R.id.segment_img3, "field 'segmentImg3'");
    target.rlTitle3 = finder.castView(finder.findRequiredView(source, R.id.rl_title3, "field 'rlTitle3'"), R.id.rl_title3, "field 'rlTitle3'");
    target.tvZhongzhi = finder.castView(finder.findRequiredView(source, R.id.tv_zhongzhi, "field 'tvZhongzhi'"), R.id.tv_zhongzhi, "field 'tvZhongzhi'");
    target.rlZhongzhi = finder.castView(finder.findRequiredView(source, R.id.rl_zhongzhi, "field 'rlZhongzhi'"), R.id.rl_zhongzhi, "field 'rlZhongzhi'");
    target.segmentImg4 = finder.castView(finder.findRequiredView(source, R.id.segment_img4, "field 'segmentImg4'"), R.id.segment_img4, "field 'segmentImg4'");
    target.rlTitle4 = finder.castView(finder.findRequiredView(source, R.id.rl_title4, "field 'rlTitle4'"), R.id.rl_title4, "field 'rlTitle4'");
    target.tvShiyan = finder.castView(finder.findRequiredView(source, R.id.tv_shiyan, "field 'tvShiyan'"), R.id.tv_shiyan, "field 'tvShiyan'");
    target.rlShiyan = finder.castView(finder.findRequiredView(source, R.id.rl_shiyan, "field 'rlShiyan'"), R.id.rl_shiyan, "field 'rlShiyan'");
    target.segmentImg5 = finder.castView(finder.findRequiredView(source, R.id.segment_img5, "field 'segmentImg5'"), R.id.segment_img5, "field 'segmentImg5'");
    view = finder.findRequiredView(source, R.id.img_renling, "field 'imgRenling' and method 'onClick'");
    target.imgRenling = finder.castView(view, R.id.img_renling, "field 'imgRenling'");
    unbinder.imgRenlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle5 = finder.castView(finder.findRequiredView(source, R.id.rl_title5, "field 'rlTitle5'"), R.id.rl_title5, "field 'rlTitle5'");
    target.root_view = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'root_view'"), R.id.root_view, "field 'root_view'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply an unbinder that clears further fields.
   */
  protected SeekUnbinder<T> createUnbinder(T target) {
    return new SeekUnbinder<T>(target);
  }

  protected static class SeekUnbinder<T extends AuthenticSeekActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View imgRenlingView;

    protected SeekUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder works once. A second unbind throws rather than touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Cleared only after clearViews, so the null check above catches repeat calls.
      target = null;
    }

    /**
     * Must mirror bind: every field assigned there is nulled here, and each stored click view
     * loses its listener.
     */
    protected void clearViews(T target) {
      target.titleText = null;
      // Removing the listener drops the view's reference to the activity, which it holds through
      // the captured target.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.headview = null;
      target.cropKind = null;
      target.kindName = null;
      target.sdNum = null;
      target.sdYear = null;
      target.sdPlace = null;
      target.applyComp = null;
      target.applyRes = null;
      target.ist = null;
      target.segmentImg1 = null;
      target.rlTitle1 = null;
      target.tvXingneng = null;
      target.rlXingneng = null;
      target.segmentImg2 = null;
      target.rlTitle2 = null;
      target.tvChanliang = null;
      target.rlChanliang = null;
      target.segmentImg3 = null;
      target.rlTitle3 = null;
      target.tvZhongzhi = null;
      target.rlZhongzhi = null;
      target.segmentImg4 = null;
      target.rlTitle4 = null;
      target.tvShiyan = null;
      target.rlShiyan = null;
      target.segmentImg5 = null;
      imgRenlingView.setOnClickListener(null);
      target.imgRenling = null;
      target.rlTitle5 = null;
      target.root_view = null;
    }
  }
}
