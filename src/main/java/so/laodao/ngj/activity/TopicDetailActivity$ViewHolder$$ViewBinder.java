package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the topic header's thirteen views into a ViewHolder. Each id must exist in the view passed
 * as source, or the bind fails. No click listeners are set here, so unbinding only clears fields.
 */
public class TopicDetailActivity$ViewHolder$$ViewBinder<T extends so.laodao.ngj.activity.TopicDetailActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.jobinfoCompHrimg = finder.castView(view, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    view = finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'");
    target.careerJobername = finder.castView(view, R.id.career_jobername, "field 'careerJobername'");
    view = finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIlvDendify = finder.castView(view, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    view = finder.findRequiredView(source, R.id.icon_v, "field 'iconV'");
    target.iconV = finder.castView(view, R.id.icon_v, "field 'iconV'");
    view = finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerJoberposition = finder.castView(view, R.id.career_joberposition, "field 'careerJoberposition'");
    view = finder.findRequiredView(source, R.id.user_role, "field 'userRole'");
    target.userRole = finder.castView(view, R.id.user_role, "field 'userRole'");
    view = finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'");
    target.careerSendtime = finder.castView(view, R.id.career_sendtime, "field 'careerSendtime'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.reply_content, "field 'replyContent'");
    view = finder.findRequiredView(source, R.id.details_head, "field 'detailsHead'");
    target.detailsHead = finder.castView(view, R.id.details_head, "field 'detailsHead'");
    view = finder.findRequiredView(source, R.id.details_title, "field 'detailsTitle'");
    target.detailsTitle = finder.castView(view, R.id.details_title, "field 'detailsTitle'");
    view = finder.findRequiredView(source, R.id.btn_zan, "field 'btnZan'");
    target.btnZan = finder.castView(view, R.id.btn_zan, "field 'btnZan'");
    view = finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'");
    target.careerNumzan = finder.castView(view, R.id.career_numzan, "field 'careerNumzan'");
    view = finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumreply = finder.castView(view, R.id.career_numreply, "field 'careerNumreply'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Keeps the holder only until unbind.
   */
  protected static class ViewHolderUnbinder<T extends so.laodao.ngj.activity.TopicDetailActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Only the fields are nulled, since no listeners were attached.
     */
    protected void releaseViews(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.iconV = null;
      target.careerJoberposition = null;
      target.userRole = null;
      target.careerSendtime = null;
      target.replyContent = null;
      target.detailsHead = null;
      target.detailsTitle = null;
      target.btnZan = null;
      target.careerNumzan = null;
      target.careerNumreply = null;
    }
  }
}
