package so.laodao.ngj.adapeter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.heatlayout.HeartLayout;

/**
 * Binds the views of one TalkAdapter.ViewHolder1 row by resource id and returns an Unbinder that
 * nulls them again. Every view here is required, so a layout lacking any of these ids makes bind
 * fail.
 */
public class TalkAdapter$ViewHolder1$$ViewBinder<T extends TalkAdapter.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is set, so a subclass overriding createUnbinder
    // receives the target while it is still unfilled.
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // found is not of the field's type. The quoted string names the field in that error. A failure
    // partway through leaves the earlier fields already set.
    target.heartLayout = (HeartLayout) finder.castView(finder.findRequiredView(source, R.id.heart_layout, "field 'heartLayout'"), R.id.heart_layout, "field 'heartLayout'");
    target.artImg = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.art_img, "field 'artImg'"), R.id.art_img, "field 'artImg'");
    target.careerIlvDendify = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerJoberposition = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.jobinfoCompHrimg = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.tvSendTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'"), R.id.tv_send_time, "field 'tvSendTime'");
    target.artTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
    target.readCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.read_count, "field 'readCount'"), R.id.read_count, "field 'readCount'");
    target.replyCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.reply_count, "field 'replyCount'"), R.id.reply_count, "field 'replyCount'");
    target.concernCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.concern_count, "field 'concernCount'"), R.id.concern_count, "field 'concernCount'");
    target.awareCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.aware_count, "field 'awareCount'"), R.id.aware_count, "field 'awareCount'");
    target.artAbs = (TextView) finder.castView(finder.findRequiredView(source, R.id.art_abs, "field 'artAbs'"), R.id.art_abs, "field 'artAbs'");
    target.artUserinfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.art_userinfo, "field 'artUserinfo'"), R.id.art_userinfo, "field 'artUserinfo'");
    target.tvPinglun = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun'"), R.id.tv_pinglun, "field 'tvPinglun'");
    target.tvZanshang = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_zanshang, "field 'tvZanshang'"), R.id.tv_zanshang, "field 'tvZanshang'");
    // The llAgree, llReply and llShare fields are filled from the rl_agree, rl_reply and rl_share
    // ids and hold RelativeLayouts.
    target.llAgree = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_agree, "field 'llAgree'"), R.id.rl_agree, "field 'llAgree'");
    target.llReply = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_reply, "field 'llReply'"), R.id.rl_reply, "field 'llReply'");
    target.llShare = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_share, "field 'llShare'"), R.id.rl_share, "field 'llShare'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder, for example one that also clears
   * extra fields.
   */
  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<>(target);
  }

  protected static class ViewHolder1Unbinder<T extends TalkAdapter.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
      // A second unbind on the same unbinder throws instead of clearing twice.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(this.target);
      // Dropping the reference marks this unbinder as used, and it no longer keeps the holder
      // reachable.
      this.target = null;
    }

    /**
     * This must null every field set in bind, or the holder keeps those views after unbinding.
     */
    protected void clearFields(T target) {
      target.heartLayout = null;
      target.artImg = null;
      target.careerIlvDendify = null;
      target.careerJoberposition = null;
      target.jobinfoCompHrimg = null;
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
