package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Binds every annotated view field of BuildClansActivity from source. It routes the four clickable
 * views to target.onClick, and returns an unbinder that undoes both.
 */
public class BuildClansActivity$$ViewBinder<T extends so.laodao.ngj.activity.BuildClansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The clickable views are also stored on the unbinder, so their listeners can be removed after
    // the target's fields are nulled.
    ClansViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in the layout. The description string only names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title_job, "field 'tvTitleJob'");
    target.tvTitleJob = finder.castView(view, R.id.tv_title_job, "field 'tvTitleJob'");
    view = finder.findRequiredView(source, R.id.jobinfo_back, "field 'jobinfoBack' and method 'onClick'");
    target.jobinfoBack = finder.castView(view, R.id.jobinfo_back, "field 'jobinfoBack'");
    unbinder.jobinfoBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = finder.castView(view, R.id.rule, "field 'rule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.my_head, "field 'myHead'");
    target.myHead = finder.castView(view, R.id.my_head, "field 'myHead'");
    view = finder.findRequiredView(source, R.id.personal_head, "field 'personalHead'");
    target.personalHead = finder.castView(view, R.id.personal_head, "field 'personalHead'");
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    unbinder.headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_name, "field 'myName'");
    target.myName = finder.castView(view, R.id.my_name, "field 'myName'");
    view = finder.findRequiredView(source, R.id.personame, "field 'personame'");
    target.personame = finder.castView(view, R.id.personame, "field 'personame'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.my_address, "field 'myAddress'");
    target.myAddress = finder.castView(view, R.id.my_address, "field 'myAddress'");
    view = finder.findRequiredView(source, R.id.btn_choose_kind, "field 'btnChooseKind' and method 'onClick'");
    target.btnChooseKind = finder.castView(view, R.id.btn_choose_kind, "field 'btnChooseKind'");
    unbinder.btnChooseKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.rb_open, "field 'rbOpen'");
    target.rbOpen = finder.castView(view, R.id.rb_open, "field 'rbOpen'");
    view = finder.findRequiredView(source, R.id.rb_secret, "field 'rbSecret'");
    target.rbSecret = finder.castView(view, R.id.rb_secret, "field 'rbSecret'");
    view = finder.findRequiredView(source, R.id.rg_yinsi, "field 'rgYinsi'");
    target.rgYinsi = finder.castView(view, R.id.rg_yinsi, "field 'rgYinsi'");
    view = finder.findRequiredView(source, R.id.address_detail, "field 'addressDetail'");
    target.addressDetail = finder.castView(view, R.id.address_detail, "field 'addressDetail'");
    view = finder.findRequiredView(source, R.id.my_workplace, "field 'myWorkplace'");
    target.myWorkplace = finder.castView(view, R.id.my_workplace, "field 'myWorkplace'");
    view = finder.findRequiredView(source, R.id.workplace, "field 'workplace'");
    target.workplace = finder.castView(view, R.id.workplace, "field 'workplace'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder subtype.
   */
  protected ClansViewUnbinder<T> createUnbinder(T target) {
    return new ClansViewUnbinder<T>(target);
  }

  /**
   * Single-use holder of the target and its clickable views. After unbind() it refuses a second
   * call.
   */
  protected static class ClansViewUnbinder<T extends so.laodao.ngj.activity.BuildClansActivity> implements Unbinder {
    private T target;

    View jobinfoBackView;

    View ruleView;

    View headView;

    View btnChooseKindView;

    protected ClansViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled below, so a second unbind throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * The anonymous click listeners capture the activity. Setting each one to null drops that
     * reference along with the field.
     */
    protected void unbindViews(T target) {
      target.tvTitleJob = null;

      jobinfoBackView.setOnClickListener(null);
      target.jobinfoBack = null;

      ruleView.setOnClickListener(null);
      target.rule = null;

      target.titleBar = null;
      target.myHead = null;
      target.personalHead = null;

      headView.setOnClickListener(null);
      target.head = null;

      target.myName = null;
      target.personame = null;
      target.name = null;
      target.myAddress = null;

      btnChooseKindView.setOnClickListener(null);
      target.btnChooseKind = null;

      target.address = null;
      target.rbOpen = null;
      target.rbSecret = null;
      target.rgYinsi = null;
      target.addressDetail = null;
      target.myWorkplace = null;
      target.workplace = null;
    }
  }
}
