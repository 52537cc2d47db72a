package so.laodao.ngj.activity;

import android.view.View;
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
 * Binds every header view of TalkDetailctivity.ViewHolder. Each view is required, so an id missing
 * from the header layout fails here at bind time instead of surfacing later as a null field.
 */
public class TalkDetailctivity$ViewHolder$$ViewBinder<T extends TalkDetailctivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.talkTitle = finder.castView(finder.findRequiredView(source, R.id.talk_title, "field 'talkTitle'"), R.id.talk_title, "field 'talkTitle'");
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.iconV = finder.castView(finder.findRequiredView(source, R.id.icon_v, "field 'iconV'"), R.id.icon_v, "field 'iconV'");
    target.talkContent = finder.castView(finder.findRequiredView(source, R.id.talk_content, "field 'talkContent'"), R.id.talk_content, "field 'talkContent'");
    target.btnLink = finder.castView(finder.findRequiredView(source, R.id.btn_link, "field 'btnLink'"), R.id.btn_link, "field 'btnLink'");
    target.webAddress = finder.castView(finder.findRequiredView(source, R.id.web_address, "field 'webAddress'"), R.id.web_address, "field 'webAddress'");
    target.guandianCount = finder.castView(finder.findRequiredView(source, R.id.guandian_count, "field 'guandianCount'"), R.id.guandian_count, "field 'guandianCount'");
    target.zantongCount = finder.castView(finder.findRequiredView(source, R.id.zantong_count, "field 'zantongCount'"), R.id.zantong_count, "field 'zantongCount'");
    target.btShare = finder.castView(finder.findRequiredView(source, R.id.bt_share, "field 'btShare'"), R.id.bt_share, "field 'btShare'");
    target.btConcern = finder.castView(finder.findRequiredView(source, R.id.bt_concern, "field 'btConcern'"), R.id.bt_concern, "field 'btConcern'");
    target.btnGo = finder.castView(finder.findRequiredView(source, R.id.btn_go, "field 'btnGo'"), R.id.btn_go, "field 'btnGo'");
    target.btnNew = finder.castView(finder.findRequiredView(source, R.id.btn_new, "field 'btnNew'"), R.id.btn_new, "field 'btnNew'");
    target.imgIsconcerned = finder.castView(finder.findRequiredView(source, R.id.img_isconcerned, "field 'imgIsconcerned'"), R.id.img_isconcerned, "field 'imgIsconcerned'");
    target.btnDeleteArt = finder.castView(finder.findRequiredView(source, R.id.btn_delete_art, "field 'btnDeleteArt'"), R.id.btn_delete_art, "field 'btnDeleteArt'");
    // vertical_line is declared as a plain View, so it is assigned without a cast.
    target.vertical_line = finder.findRequiredView(source, R.id.vertical_line, "field 'vertical_line'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Only clears fields. The click handlers set in bindButtons are left on the views.
   */
  protected static class HolderUnbinder<T extends TalkDetailctivity.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding happens only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.talkTitle = null;
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.iconV = null;
      target.talkContent = null;
      target.btnLink = null;
      target.webAddress = null;
      target.guandianCount = null;
      target.zantongCount = null;
      target.btShare = null;
      target.btConcern = null;
      target.btnGo = null;
      target.btnNew = null;
      target.imgIsconcerned = null;
      target.btnDeleteArt = null;
      target.vertical_line = null;
    }
  }
}
