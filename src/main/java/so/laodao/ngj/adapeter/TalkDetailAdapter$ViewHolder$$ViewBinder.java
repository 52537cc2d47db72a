package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the eight TalkDetailAdapter.ViewHolder fields. All ids are required, so the row layout
 * must contain each of them or bind throws.
 */
public class TalkDetailAdapter$ViewHolder$$ViewBinder<T extends TalkDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // castView checks each found view against its field type.
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.tvReplyZancount = finder.castView(finder.findRequiredView(source, R.id.tv_reply_zancount, "field 'tvReplyZancount'"), R.id.tv_reply_zancount, "field 'tvReplyZancount'");
    target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.replyContent = finder.castView(finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'"), R.id.reply_content, "field 'replyContent'");
    // line1 is declared as a plain View, so no type cast is needed.
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends TalkDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a second call, since target is cleared after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls the same eight fields that bind assigns, so the holder stops referencing the row's
     * views.
     */
    protected void releaseViews(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.tvReplyZancount = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.replyContent = null;
      target.line1 = null;
    }
  }
}
