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
import so.laodao.ngj.activity.widget.NoScrollListView;

/**
 * Binds every annotated field by id. findRequiredView fails with a message naming the field when
 * the layout lacks that id, so layout and fields must stay in step.
 */
public class AuthenticPesticideActivity$$ViewBinder<T extends AuthenticPesticideActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the views that get click listeners can be recorded on it as
    // they are bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept on the unbinder because unbind nulls the target's fields and still has to
    // reach this view to remove its listener.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so onClick is not
    // fired twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.root_view = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'root_view'"), R.id.root_view, "field 'root_view'");
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    target.tvRenzheng = finder.castView(finder.findRequiredView(source, R.id.tv_renzheng, "field 'tvRenzheng'"), R.id.tv_renzheng, "field 'tvRenzheng'");
    target.kind = finder.castView(finder.findRequiredView(source, R.id.kind, "field 'kind'"), R.id.kind, "field 'kind'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.hanliang = finder.castView(finder.findRequiredView(source, R.id.hanliang, "field 'hanliang'"), R.id.hanliang, "field 'hanliang'");
    target.jixing = finder.castView(finder.findRequiredView(source, R.id.jixing, "field 'jixing'"), R.id.jixing, "field 'jixing'");
    target.duxing = finder.castView(finder.findRequiredView(source, R.id.duxing, "field 'duxing'"), R.id.duxing, "field 'duxing'");
    target.produceName = finder.castView(finder.findRequiredView(source, R.id.produce_name, "field 'produceName'"), R.id.produce_name, "field 'produceName'");
    target.companyName = finder.castView(finder.findRequiredView(source, R.id.company_name, "field 'companyName'"), R.id.company_name, "field 'companyName'");
    target.country = finder.castView(finder.findRequiredView(source, R.id.country, "field 'country'"), R.id.country, "field 'country'");
    target.startTime = finder.castView(finder.findRequiredView(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'");
    target.endTime = finder.castView(finder.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'");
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
    // The same id serves both as a bound field and as a click source, so it goes through the same
    // keep-the-view path as title_back.
    view = finder.findRequiredView(source, R.id.img_renling, "field 'imgRenling' and method 'onClick'");
    target.imgRenling = finder.castView(view, R.id.img_renling, "field 'imgRenling'");
    unbinder.renlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle5 = finder.castView(finder.findRequiredView(source, R.id.rl_title5, "field 'rlTitle5'"), R.id.rl_title5, "field 'rlTitle5'");
    target.beizhu = finder.castView(finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'"), R.id.beizhu, "field 'beizhu'");
    target.dizhi = finder.castView(finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'"), R.id.dizhi, "field 'dizhi'");
    target.wangzhi = finder.castView(finder.findRequiredView(source, R.id.wangzhi, "field 'wangzhi'"), R.id.wangzhi, "field 'wangzhi'");
    target.youbian = finder.castView(finder.findRequiredView(source, R.id.youbian, "field 'youbian'"), R.id.youbian, "field 'youbian'");
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.fax = finder.castView(finder.findRequiredView(source, R.id.fax, "field 'fax'"), R.id.fax, "field 'fax'");
    target.nlvMaincontents = finder.castView(finder.findRequiredView(source, R.id.nlv_maincontents, "field 'nlvMaincontents'"), R.id.nlv_maincontents, "field 'nlvMaincontents'");
    target.nlvPestinfo = finder.castView(finder.findRequiredView(source, R.id.nlv_pestinfo, "field 'nlvPestinfo'"), R.id.nlv_pestinfo, "field 'nlvPestinfo'");
    target.zhu1 = finder.castView(finder.findRequiredView(source, R.id.zhu_1, "field 'zhu1'"), R.id.zhu_1, "field 'zhu1'");
    target.zhu2 = finder.castView(finder.findRequiredView(source, R.id.zhu_2, "field 'zhu2'"), R.id.zhu_2, "field 'zhu2'");
    return unbinder;
  }

  /**
   * This is a hook so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind, plus the two views whose listeners must be removed.
   */
  protected static class ViewUnbinder<T extends AuthenticPesticideActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View renlingView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one unbind is allowed per bind. A second call finds target null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Clearing target marks the bindings as released, which is what the check above relies on.
      target = null;
    }

    /**
     * The order within this method does not matter, because listeners are removed through the
     * stored views rather than through the target's fields.
     */
    protected void clearFields(T target) {
      target.titleText = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.root_view = null;
      target.headview = null;
      target.tvRenzheng = null;
      target.kind = null;
      target.name = null;
      target.hanliang = null;
      target.jixing = null;
      target.duxing = null;
      target.produceName = null;
      target.companyName = null;
      target.country = null;
      target.startTime = null;
      target.endTime = null;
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
      renlingView.setOnClickListener(null);
      target.imgRenling = null;
      target.rlTitle5 = null;
      target.beizhu = null;
      target.dizhi = null;
      target.wangzhi = null;
      target.youbian = null;
      target.phone = null;
      target.fax = null;
      target.nlvMaincontents = null;
      target.nlvPestinfo = null;
      target.zhu1 = null;
      target.zhu2 = null;
    }
  }
}
