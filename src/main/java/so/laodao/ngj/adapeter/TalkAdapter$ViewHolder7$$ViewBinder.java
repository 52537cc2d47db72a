package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds each ViewHolder7 field to the view with the matching id in the row layout. Every id is
 * required, so a layout missing any of them fails at bind time instead of leaving a null field.
 */
public class TalkAdapter$ViewHolder7$$ViewBinder<T extends TalkAdapter.ViewHolder7> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // castView checks the found view against the field's declared type, so changing a widget's
    // type in the layout needs the matching field type here.
    target.artImg = finder.castView(finder.findRequiredView(source, R.id.art_img, "field 'artImg'"), R.id.art_img, "field 'artImg'");
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.tvSendTime = finder.castView(finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'"), R.id.tv_send_time, "field 'tvSendTime'");
    target.sendto = finder.castView(finder.findRequiredView(source, R.id.sendto, "field 'sendto'"), R.id.sendto, "field 'sendto'");
    target.userHeader = finder.castView(finder.findRequiredView(source, R.id.user_header, "field 'userHeader'"), R.id.user_header, "field 'userHeader'");
    target.artTitle = finder.castView(finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
    target.readCount = finder.castView(finder.findRequiredView(source, R.id.read_count, "field 'readCount'"), R.id.read_count, "field 'readCount'");
    target.replyCount = finder.castView(finder.findRequiredView(source, R.id.reply_count, "field 'replyCount'"), R.id.reply_count, "field 'replyCount'");
    target.concernCount = finder.castView(finder.findRequiredView(source, R.id.concern_count, "field 'concernCount'"), R.id.concern_count, "field 'concernCount'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    target.tvPinglun = finder.castView(finder.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun'"), R.id.tv_pinglun, "field 'tvPinglun'");
    target.tvZanshang = finder.castView(finder.findRequiredView(source, R.id.tv_zanshang, "field 'tvZanshang'"), R.id.tv_zanshang, "field 'tvZanshang'");
    target.artUserinfo = finder.castView(finder.findRequiredView(source, R.id.art_userinfo, "field 'artUserinfo'"), R.id.art_userinfo, "field 'artUserinfo'");
    // The returned unbinder is the only handle for clearing these fields again.
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that releases extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends TalkAdapter.ViewHolder7> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: target is nulled after the first release, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls every field set in bind so the holder no longer keeps the row's views reachable. Keep
     * this list in step with bind.
     */
    protected void releaseViews(T target) {
      target.artImg = null;
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.tvSendTime = null;
      target.sendto = null;
      target.userHeader = null;
      target.artTitle = null;
      target.readCount = null;
      target.replyCount = null;
      target.concernCount = null;
      target.rlContent = null;
      target.tvPinglun = null;
      target.tvZanshang = null;
      target.artUserinfo = null;
    }
  }
}
