package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.heatlayout.HeartLayout;

/**
 * Fills a DongtaiArtcleAdapeter.ViewHolder from a row view. Every field is required, so the layout
 * must contain each id with a view of the field's type.
 */
public class DongtaiArtcleAdapeter$ViewHolder$$ViewBinder<T extends DongtaiArtcleAdapeter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only if every view is found.
    DongtaiUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, and castView throws when the view is not of
    // the field's type. The quoted description names the field in that error.
    target.heartLayout = finder.castView((View) finder.findRequiredView(source, R.id.heart_layout, "field 'heartLayout'"), R.id.heart_layout, "field 'heartLayout'");
    target.artImg = finder.castView((View) finder.findRequiredView(source, R.id.art_img, "field 'artImg'"), R.id.art_img, "field 'artImg'");
    target.jobinfoCompHrimg = finder.castView((View) finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerIlvDendify = finder.castView((View) finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerJoberposition = finder.castView((View) finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerJobername = finder.castView((View) finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.tvSendTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'"), R.id.tv_send_time, "field 'tvSendTime'");
    target.artTitle = finder.castView((View) finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
    target.readCount = finder.castView((View) finder.findRequiredView(source, R.id.read_count, "field 'readCount'"), R.id.read_count, "field 'readCount'");
    target.replyCount = finder.castView((View) finder.findRequiredView(source, R.id.reply_count, "field 'replyCount'"), R.id.reply_count, "field 'replyCount'");
    target.concernCount = finder.castView((View) finder.findRequiredView(source, R.id.concern_count, "field 'concernCount'"), R.id.concern_count, "field 'concernCount'");
    target.awareCount = finder.castView((View) finder.findRequiredView(source, R.id.aware_count, "field 'awareCount'"), R.id.aware_count, "field 'awareCount'");
    target.artAbs = finder.castView((View) finder.findRequiredView(source, R.id.art_abs, "field 'artAbs'"), R.id.art_abs, "field 'artAbs'");
    target.artUserinfo = finder.castView((View) finder.findRequiredView(source, R.id.art_userinfo, "field 'artUserinfo'"), R.id.art_userinfo, "field 'artUserinfo'");
    target.tvPinglun = finder.castView((View) finder.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun'"), R.id.tv_pinglun, "field 'tvPinglun'");
    target.tvZanshang = finder.castView((View) finder.findRequiredView(source, R.id.tv_zanshang, "field 'tvZanshang'"), R.id.tv_zanshang, "field 'tvZanshang'");
    target.llAgree = finder.castView((View) finder.findRequiredView(source, R.id.rl_agree, "field 'llAgree'"), R.id.rl_agree, "field 'llAgree'");
    target.llReply = finder.castView((View) finder.findRequiredView(source, R.id.rl_reply, "field 'llReply'"), R.id.rl_reply, "field 'llReply'");
    target.llShare = finder.castView((View) finder.findRequiredView(source, R.id.rl_share, "field 'llShare'"), R.id.rl_share, "field 'llShare'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder that releases extra fields.
   */
  protected DongtaiUnbinder<T> createUnbinder(T target) {
    return new DongtaiUnbinder<T>(target);
  }

  protected static class DongtaiUnbinder<T extends DongtaiArtcleAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected DongtaiUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once: a second call throws because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Drops every view reference so the holder keeps no views after unbind. A field added to bind
     * must also be cleared here.
     */
    protected void releaseViews(T target) {
      target.heartLayout = null;
      target.artImg = null;
      target.jobinfoCompHrimg = null;
      target.careerIlvDendify = null;
      target.careerJoberposition = null;
      target.careerJobername = null;
      target.tvSendTime = null;
      target.artTitle = null;
      target.readCount = null;
      target.replyCount = null;
      target.concernCount = null;
      target.awareCount = null;
      target.artAbs = null;
      target.artUserinfo = null;
      target.tvPinglun = null;
      target.tvZanshang = null;
      target.llAgree = null;
      target.llReply = null;
      target.llShare = null;
    }
  }
}
