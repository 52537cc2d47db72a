package so.laodao.ngj.adapeter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds eighteen required views of a TalkAdapter.ViewHolder6 row and returns an unbinder that
 * clears them.
 */
public class TalkAdapter$ViewHolder6$$ViewBinder<T extends TalkAdapter.ViewHolder6> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first, so a subclass's createUnbinder sees the target before any field is set.
    ViewHolder6Unbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if the id is missing or the view is not of the cast type. The quoted
    // field name appears in that error.
    target.topicAuther = (TextView) finder.castView(finder.findRequiredView(source, R.id.topic_auther, "field 'topicAuther'"), R.id.topic_auther, "field 'topicAuther'");
    target.userHeader = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.user_header, "field 'userHeader'"), R.id.user_header, "field 'userHeader'");
    target.artImg = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.art_img, "field 'artImg'"), R.id.art_img, "field 'artImg'");
    target.topicTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.topic_title, "field 'topicTitle'"), R.id.topic_title, "field 'topicTitle'");
    target.artUserinfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.art_userinfo, "field 'artUserinfo'"), R.id.art_userinfo, "field 'artUserinfo'");
    target.llArtInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_art_info, "field 'llArtInfo'"), R.id.ll_art_info, "field 'llArtInfo'");
    target.topicAbs = (TextView) finder.castView(finder.findRequiredView(source, R.id.topic_abs, "field 'topicAbs'"), R.id.topic_abs, "field 'topicAbs'");
    target.rlContent = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    target.readCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.read_count, "field 'readCount'"), R.id.read_count, "field 'readCount'");
    target.replyCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.reply_count, "field 'replyCount'"), R.id.reply_count, "field 'replyCount'");
    target.concernCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.concern_count, "field 'concernCount'"), R.id.concern_count, "field 'concernCount'");
    target.awareCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.aware_count, "field 'awareCount'"), R.id.aware_count, "field 'awareCount'");
    target.imgZan = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_zan, "field 'imgZan'"), R.id.img_zan, "field 'imgZan'");
    target.tvAgree = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'"), R.id.tv_agree, "field 'tvAgree'");
    // llAgree, llReply and llShare are read from the rl_agree, rl_reply and rl_share ids and are
    // RelativeLayouts.
    target.llAgree = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_agree, "field 'llAgree'"), R.id.rl_agree, "field 'llAgree'");
    target.llReply = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_reply, "field 'llReply'"), R.id.rl_reply, "field 'llReply'");
    target.llShare = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_share, "field 'llShare'"), R.id.rl_share, "field 'llShare'");
    // card_topic must be the support library's CardView or a subclass of it, or castView throws.
    target.cardTopic = (CardView) finder.castView(finder.findRequiredView(source, R.id.card_topic, "field 'cardTopic'"), R.id.card_topic, "field 'cardTopic'");
    return unbinder;
  }

  protected ViewHolder6Unbinder<T> createUnbinder(T target) {
    return new ViewHolder6Unbinder<>(target);
  }

  protected static class ViewHolder6Unbinder<T extends TalkAdapter.ViewHolder6> implements Unbinder {
    private T target;

    protected ViewHolder6Unbinder(T target) {
      this.target = target;
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
      // Throws on a repeated unbind.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(this.target);
      this.target = null;
    }

    /**
     * Keep in step with bind. A field added there but not here stays referenced after unbind.
     */
    protected void clearFields(T target) {
      target.topicAuther = null;
      target.userHeader = null;
      target.artImg = null;
      target.topicTitle = null;
      target.artUserinfo = null;
      target.llArtInfo = null;
      target.topicAbs = null;
      target.rlContent = null;
      target.readCount = null;
      target.replyCount = null;
      target.concernCount = null;
      target.awareCount = null;
      target.imgZan = null;
      target.tvAgree = null;
      target.llAgree = null;
      target.llReply = null;
      target.llShare = null;
      target.cardTopic = null;
    }
  }
}
