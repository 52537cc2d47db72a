package so.laodao.ngj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Looks up every annotated view of PersonalSettingActivity by id and routes the clickable rows to
 * its onClick.
 */
public class PersonalSettingActivity$$ViewBinder<T extends PersonalSettingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.jobinfo_back, "field 'jobinfoBack' and method 'onClick'");
    target.jobinfoBack = finder.castView(view, R.id.jobinfo_back, "field 'jobinfoBack'");
    unbinder.jobinfoBackView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap cannot open two
    // screens or start two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar image itself has no click listener. Taps are handled by the surrounding head row.
    target.personalHead = finder.castView(finder.findRequiredView(source, R.id.personal_head, "field 'personalHead'"), R.id.personal_head, "field 'personalHead'");
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    unbinder.headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personame = finder.castView(finder.findRequiredView(source, R.id.personame, "field 'personame'"), R.id.personame, "field 'personame'");
    view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    unbinder.nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personrole = finder.castView(finder.findRequiredView(source, R.id.personrole, "field 'personrole'"), R.id.personrole, "field 'personrole'");
    view = finder.findRequiredView(source, R.id.role, "field 'role' and method 'onClick'");
    target.role = finder.castView(view, R.id.role, "field 'role'");
    unbinder.roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personadress = finder.castView(finder.findRequiredView(source, R.id.personadress, "field 'personadress'"), R.id.personadress, "field 'personadress'");
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personworkplace = finder.castView(finder.findRequiredView(source, R.id.personworkplace, "field 'personworkplace'"), R.id.personworkplace, "field 'personworkplace'");
    view = finder.findRequiredView(source, R.id.workplace, "field 'workplace' and method 'onClick'");
    target.workplace = finder.castView(view, R.id.workplace, "field 'workplace'");
    unbinder.workplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personqq = finder.castView(finder.findRequiredView(source, R.id.personqq, "field 'personqq'"), R.id.personqq, "field 'personqq'");
    view = finder.findRequiredView(source, R.id.qq, "field 'qq' and method 'onClick'");
    target.qq = finder.castView(view, R.id.qq, "field 'qq'");
    unbinder.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personwechart = finder.castView(finder.findRequiredView(source, R.id.personwechart, "field 'personwechart'"), R.id.personwechart, "field 'personwechart'");
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onClick'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
    unbinder.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personemil = finder.castView(finder.findRequiredView(source, R.id.personemil, "field 'personemil'"), R.id.personemil, "field 'personemil'");
    view = finder.findRequiredView(source, R.id.emils, "field 'emils' and method 'onClick'");
    target.emils = finder.castView(view, R.id.emils, "field 'emils'");
    unbinder.emailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personintroduce = finder.castView(finder.findRequiredView(source, R.id.personintroduce, "field 'personintroduce'"), R.id.personintroduce, "field 'personintroduce'");
    view = finder.findRequiredView(source, R.id.introduce, "field 'introduce' and method 'onClick'");
    target.introduce = finder.castView(view, R.id.introduce, "field 'introduce'");
    unbinder.introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_detail, "field 'addressDetail' and method 'onClick'");
    target.addressDetail = finder.castView(view, R.id.address_detail, "field 'addressDetail'");
    unbinder.addressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personadressDetail = finder.castView(finder.findRequiredView(source, R.id.personadress_detail, "field 'personadressDetail'"), R.id.personadress_detail, "field 'personadressDetail'");
    // The returned unbinder holds each clickable view so its listener can be removed later.
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps the target and its clickable views until unbind. Subclasses can supply their own
   * instance through createUnbinder.
   */
  protected static class ActivityUnbinder<T extends PersonalSettingActivity> implements Unbinder {
    private T target;

    View jobinfoBackView;

    View headView;

    View nameView;

    View roleView;

    View addressView;

    View workplaceView;

    View qqView;

    View weixinView;

    View emailsView;

    View introduceView;

    View addressDetailView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding is allowed once. A second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Listeners are cleared before the fields are nulled, so the views no longer hold a path back
     * to the activity. The same is done for every bound field.
     */
    protected void clearViews(T target) {
      jobinfoBackView.setOnClickListener(null);
      target.jobinfoBack = null;
      target.personalHead = null;
      headView.setOnClickListener(null);
      target.head = null;
      target.personame = null;
      nameView.setOnClickListener(null);
      target.name = null;
      target.personrole = null;
      roleView.setOnClickListener(null);
      target.role = null;
      target.personadress = null;
      addressView.setOnClickListener(null);
      target.address = null;
      target.personworkplace = null;
      workplaceView.setOnClickListener(null);
      target.workplace = null;
      target.personqq = null;
      qqView.setOnClickListener(null);
      target.qq = null;
      target.personwechart = null;
      weixinView.setOnClickListener(null);
      target.weixin = null;
      target.personemil = null;
      emailsView.setOnClickListener(null);
      target.emils = null;
      target.personintroduce = null;
      introduceView.setOnClickListener(null);
      target.introduce = null;
      addressDetailView.setOnClickListener(null);
      target.addressDetail = null;
      target.personadressDetail = null;
    }
  }
}
