package so.laodao.ngj.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.MyRadioHorizontalScrollView;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.XListView;

/**
 * Binds AskExpertFragMent's views from source by resource id. Every lookup is required, so a
 * missing id or a view of the wrong type fails here with the quoted field name rather than later
 * as a null field.
 */
public class AskExpertFragMent$$ViewBinder<T extends AskExpertFragMent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.stickynavlayout = finder.castView((View) finder.findRequiredView(source, R.id.stickynavlayout, "field 'stickynavlayout'"), R.id.stickynavlayout, "field 'stickynavlayout'");
    target.horscroll = finder.castView((View) finder.findRequiredView(source, R.id.id_stickynavlayout_innerscroll, "field 'horscroll'"), R.id.id_stickynavlayout_innerscroll, "field 'horscroll'");
    target.artlistView = finder.castView((View) finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field 'artlistView'"), R.id.id_stickynavlayout_innerscrollview, "field 'artlistView'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.add_carrerart, "field 'addCarrerart' and method 'onClick'");
    target.addCarrerart = finder.castView(view, R.id.add_carrerart, "field 'addCarrerart'");
    // The unbinder keeps its own reference to the view so its listener can still be detached after
    // the fragment field is nulled.
    unbinder.addCarrerartView = view;
    // The debouncing listener keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hospital_farm, "field 'hospitalFarm' and method 'onClick'");
    target.hospitalFarm = finder.castView(view, R.id.hospital_farm, "field 'hospitalFarm'");
    unbinder.hospitalFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.nongyaobaike, "field 'nongyaobaike' and method 'onClick'");
    target.nongyaobaike = finder.castView(view, R.id.nongyaobaike, "field 'nongyaobaike'");
    unbinder.nongyaobaikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.zhaocaijinbao, "field 'zhaocaijinbao' and method 'onClick'");
    target.zhaocaijinbao = finder.castView(view, R.id.zhaocaijinbao, "field 'zhaocaijinbao'");
    unbinder.zhaocaijinbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.totop, "field 'totop' and method 'onClick'");
    target.totop = finder.castView(view, R.id.totop, "field 'totop'");
    unbinder.totopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.authenticity, "field 'authenticity' and method 'onClick'");
    target.authenticity = finder.castView(view, R.id.authenticity, "field 'authenticity'");
    unbinder.authenticityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.askExcepter = finder.castView((View) finder.findRequiredView(source, R.id.ask_excepter, "field 'askExcepter'"), R.id.ask_excepter, "field 'askExcepter'");
    target.shownew = finder.castView((View) finder.findRequiredView(source, R.id.shownew, "field 'shownew'"), R.id.shownew, "field 'shownew'");
    target.viewflow = finder.castView((View) finder.findRequiredView(source, R.id.viewflow, "field 'viewflow'"), R.id.viewflow, "field 'viewflow'");
    target.vpMenu = finder.castView((View) finder.findRequiredView(source, R.id.vp_menu, "field 'vpMenu'"), R.id.vp_menu, "field 'vpMenu'");
    view = (View) finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    unbinder.rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchSome = finder.castView((View) finder.findRequiredView(source, R.id.search_some, "field 'searchSome'"), R.id.search_some, "field 'searchSome'");
    target.cancel = finder.castView((View) finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
    target.footer = finder.castView((View) finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.icon_msg, "field 'iconMsg' and method 'onClick'");
    target.iconMsg = finder.castView(view, R.id.icon_msg, "field 'iconMsg'");
    unbinder.iconMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.askNewHint = finder.castView((View) finder.findRequiredView(source, R.id.ask_new_hint, "field 'askNewHint'"), R.id.ask_new_hint, "field 'askNewHint'");
    target.unreadAskexpertNumber = finder.castView((View) finder.findRequiredView(source, R.id.unread_askexpert_number, "field 'unreadAskexpertNumber'"), R.id.unread_askexpert_number, "field 'unreadAskexpertNumber'");
    target.refreshHint = finder.castView((View) finder.findRequiredView(source, R.id.refresh_hint, "field 'refreshHint'"), R.id.refresh_hint, "field 'refreshHint'");
    target.jobinfoCompHrimg = finder.castView((View) finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView((View) finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    // add_ask has no field on the fragment, so this unbinder reference is the only way to detach
    // its listener later.
    view = finder.findRequiredView(source, R.id.add_ask, "method 'onClick'");
    unbinder.addAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add_art, "method 'onClick'");
    unbinder.llAddArtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other click views, this one calls the no-argument onClick(). The fragment
        // must keep both overloads.
        target.onClick();
      }
    });
    // The caller must keep this unbinder and call unbind() once, when the fragment's views go
    // away.
    return unbinder;
  }

  /**
   * This is protected so a binder for a subclass can return an unbinder that also clears that
   * subclass's fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the fragment and the 11 views that got click listeners, so unbind() can reverse exactly
   * what bind() set.
   */
  protected static class FragmentUnbinder<T extends AskExpertFragMent> implements Unbinder {
    private T target;

    View addCarrerartView;

    View hospitalFarmView;

    View nongyaobaikeView;

    View zhaocaijinbaoView;

    View addView;

    View totopView;

    View authenticityView;

    View rlSearchView;

    View iconMsgView;

    View addAskView;

    View llAddArtView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind() may run only once. A second call throws instead of silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the target marks the bindings as cleared and releases the fragment.
      target = null;
    }

    /**
     * Nulls every bound field and removes each click listener, so the destroyed views no longer
     * reference the fragment. The view references are set on every path through bind(), so none of
     * them is null here.
     */
    protected void clearFields(T target) {
      target.stickynavlayout = null;
      target.horscroll = null;
      target.artlistView = null;
      addCarrerartView.setOnClickListener(null);
      target.addCarrerart = null;
      hospitalFarmView.setOnClickListener(null);
      target.hospitalFarm = null;
      nongyaobaikeView.setOnClickListener(null);
      target.nongyaobaike = null;
      zhaocaijinbaoView.setOnClickListener(null);
      target.zhaocaijinbao = null;
      addView.setOnClickListener(null);
      target.add = null;
      totopView.setOnClickListener(null);
      target.totop = null;
      authenticityView.setOnClickListener(null);
      target.authenticity = null;
      target.askExcepter = null;
      target.shownew = null;
      target.viewflow = null;
      target.vpMenu = null;
      rlSearchView.setOnClickListener(null);
      target.rlSearch = null;
      target.searchSome = null;
      target.cancel = null;
      target.footer = null;
      target.title = null;
      iconMsgView.setOnClickListener(null);
      target.iconMsg = null;
      target.askNewHint = null;
      target.unreadAskexpertNumber = null;
      target.refreshHint = null;
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      // add_ask and ll_add_art have no fragment fields, so only their listeners are removed.
      addAskView.setOnClickListener(null);
      llAddArtView.setOnClickListener(null);
    }
  }
}
