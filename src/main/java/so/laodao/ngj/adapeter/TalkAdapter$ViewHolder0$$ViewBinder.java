package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the view fields of a TalkAdapter.ViewHolder0 from its layout. All ids are required, and a
 * missing id or wrong view type throws IllegalStateException naming the field.
 */
public class TalkAdapter$ViewHolder0$$ViewBinder<T extends TalkAdapter.ViewHolder0> implements ViewBinder<T> {
  /**
   * Fields bound before a failing lookup remain assigned, and the unbinder is not returned in that
   * case.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder0Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.load_all, "field 'loadAll'");
    target.loadAll = finder.castView(view, R.id.load_all, "field 'loadAll'");
    view = finder.findRequiredView(source, R.id.card_topic, "field 'cardTopic'");
    target.cardTopic = finder.castView(view, R.id.card_topic, "field 'cardTopic'");
    view = finder.findRequiredView(source, R.id.clans_lv, "field 'clansLv'");
    target.clansLv = finder.castView(view, R.id.clans_lv, "field 'clansLv'");
    view = finder.findRequiredView(source, R.id.ll_show_push, "field 'llShowPush'");
    target.llShowPush = finder.castView(view, R.id.ll_show_push, "field 'llShowPush'");
    view = finder.findRequiredView(source, R.id.art_cover, "field 'artCover'");
    target.artCover = finder.castView(view, R.id.art_cover, "field 'artCover'");
    view = finder.findRequiredView(source, R.id.art_title, "field 'artTitle'");
    target.artTitle = finder.castView(view, R.id.art_title, "field 'artTitle'");
    view = finder.findRequiredView(source, R.id.art_abs, "field 'artAbs'");
    target.artAbs = finder.castView(view, R.id.art_abs, "field 'artAbs'");
    view = finder.findRequiredView(source, R.id.art_cover2, "field 'artCover2'");
    target.artCover2 = finder.castView(view, R.id.art_cover2, "field 'artCover2'");
    view = finder.findRequiredView(source, R.id.art_title2, "field 'artTitle2'");
    target.artTitle2 = finder.castView(view, R.id.art_title2, "field 'artTitle2'");
    view = finder.findRequiredView(source, R.id.art_abs2, "field 'artAbs2'");
    target.artAbs2 = finder.castView(view, R.id.art_abs2, "field 'artAbs2'");
    view = finder.findRequiredView(source, R.id.art_cover3, "field 'artCover3'");
    target.artCover3 = finder.castView(view, R.id.art_cover3, "field 'artCover3'");
    view = finder.findRequiredView(source, R.id.art_title3, "field 'artTitle3'");
    target.artTitle3 = finder.castView(view, R.id.art_title3, "field 'artTitle3'");
    view = finder.findRequiredView(source, R.id.art_abs3, "field 'artAbs3'");
    target.artAbs3 = finder.castView(view, R.id.art_abs3, "field 'artAbs3'");
    view = finder.findRequiredView(source, R.id.user_header, "field 'userHeader'");
    target.userHeader = finder.castView(view, R.id.user_header, "field 'userHeader'");
    view = finder.findRequiredView(source, R.id.art_img, "field 'artImg'");
    target.artImg = finder.castView(view, R.id.art_img, "field 'artImg'");
    view = finder.findRequiredView(source, R.id.topic_title, "field 'topicTitle'");
    target.topicTitle = finder.castView(view, R.id.topic_title, "field 'topicTitle'");
    view = finder.findRequiredView(source, R.id.art_userinfo, "field 'artUserinfo'");
    target.artUserinfo = finder.castView(view, R.id.art_userinfo, "field 'artUserinfo'");
    view = finder.findRequiredView(source, R.id.ll_art_info, "field 'llArtInfo'");
    target.llArtInfo = finder.castView(view, R.id.ll_art_info, "field 'llArtInfo'");
    view = finder.findRequiredView(source, R.id.topic_abs, "field 'topicAbs'");
    target.topicAbs = finder.castView(view, R.id.topic_abs, "field 'topicAbs'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.read_count, "field 'readCount'");
    target.readCount = finder.castView(view, R.id.read_count, "field 'readCount'");
    view = finder.findRequiredView(source, R.id.reply_count, "field 'replyCount'");
    target.replyCount = finder.castView(view, R.id.reply_count, "field 'replyCount'");
    view = finder.findRequiredView(source, R.id.concern_count, "field 'concernCount'");
    target.concernCount = finder.castView(view, R.id.concern_count, "field 'concernCount'");
    view = finder.findRequiredView(source, R.id.aware_count, "field 'awareCount'");
    target.awareCount = finder.castView(view, R.id.aware_count, "field 'awareCount'");
    view = finder.findRequiredView(source, R.id.img_zan, "field 'imgZan'");
    target.imgZan = finder.castView(view, R.id.img_zan, "field 'imgZan'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    // From here llAgree, llReply and llShare are bound to rl_* ids. The description string follows
    // the field name so error messages match the member, not the id.
    view = finder.findRequiredView(source, R.id.rl_agree, "field 'llAgree'");
    target.llAgree = finder.castView(view, R.id.rl_agree, "field 'llAgree'");
    view = finder.findRequiredView(source, R.id.rl_reply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.rl_reply, "field 'llReply'");
    view = finder.findRequiredView(source, R.id.rl_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.rl_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.rl_rd1, "field 'rlRd1'");
    target.rlRd1 = finder.castView(view, R.id.rl_rd1, "field 'rlRd1'");
    view = finder.findRequiredView(source, R.id.rl_rd2, "field 'rlRd2'");
    target.rlRd2 = finder.castView(view, R.id.rl_rd2, "field 'rlRd2'");
    view = finder.findRequiredView(source, R.id.rl_rd3, "field 'rlRd3'");
    target.rlRd3 = finder.castView(view, R.id.rl_rd3, "field 'rlRd3'");
    view = finder.findRequiredView(source, R.id.card_rd, "field 'cardRd'");
    target.cardRd = finder.castView(view, R.id.card_rd, "field 'cardRd'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that also clears fields they bind
   * themselves.
   */
  protected ViewHolder0Unbinder<T> createUnbinder(T target) {
    return new ViewHolder0Unbinder<T>(target);
  }

  protected static class ViewHolder0Unbinder<T extends TalkAdapter.ViewHolder0> implements Unbinder {
    private T target;

    protected ViewHolder0Unbinder(T target) {
      this.target = target;
    }

    /**
     * Can run only once per bind. A repeated call throws because target is nulled after the first
     * clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must mirror the assignments in bind one for one, or views stay referenced from the holder
     * after unbind.
     */
    protected void clearFields(T target) {
      target.loadAll = null;
      target.cardTopic = null;
      target.clansLv = null;
      target.llShowPush = null;
      target.artCover = null;
      target.artTitle = null;
      target.artAbs = null;
      target.artCover2 = null;
      target.artTitle2 = null;
      target.artAbs2 = null;
      target.artCover3 = null;
      target.artTitle3 = null;
      target.artAbs3 = null;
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
      target.rlRd1 = null;
      target.rlRd2 = null;
      target.rlRd3 = null;
      target.cardRd = null;
    }
  }
}
