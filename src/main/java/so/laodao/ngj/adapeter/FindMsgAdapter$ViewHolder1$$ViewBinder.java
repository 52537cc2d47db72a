package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

public class FindMsgAdapter$ViewHolder1$$ViewBinder<T extends FindMsgAdapter.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // divTabBar is a plain View, so no cast is needed.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.redpacketMoney = finder.castView(finder.findRequiredView(source, R.id.redpacket_money, "field 'redpacketMoney'"), R.id.redpacket_money, "field 'redpacketMoney'");
    target.tvRedpacketm = finder.castView(finder.findRequiredView(source, R.id.tv_redpacketm, "field 'tvRedpacketm'"), R.id.tv_redpacketm, "field 'tvRedpacketm'");
    target.showRedpacketm = finder.castView(finder.findRequiredView(source, R.id.show_redpacketm, "field 'showRedpacketm'"), R.id.show_redpacketm, "field 'showRedpacketm'");
    target.redpacketZan = finder.castView(finder.findRequiredView(source, R.id.redpacket_zan, "field 'redpacketZan'"), R.id.redpacket_zan, "field 'redpacketZan'");
    target.tvRedpacketz = finder.castView(finder.findRequiredView(source, R.id.tv_redpacketz, "field 'tvRedpacketz'"), R.id.tv_redpacketz, "field 'tvRedpacketz'");
    target.showRedpacketz = finder.castView(finder.findRequiredView(source, R.id.show_redpacketz, "field 'showRedpacketz'"), R.id.show_redpacketz, "field 'showRedpacketz'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<>(target);
  }

  protected static class ViewHolder1Unbinder<T extends FindMsgAdapter.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; each binding is unbound exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    /**
     * Nulls exactly the fields set in bind.
     */
    protected void clearFields(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
      target.redpacketMoney = null;
      target.tvRedpacketm = null;
      target.showRedpacketm = null;
      target.redpacketZan = null;
      target.tvRedpacketz = null;
      target.showRedpacketz = null;
    }
  }
}
