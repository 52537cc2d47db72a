package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;

/**
 * Assigns every bound field of HotPointActivity from the inflated layout. It also wires the five
 * click handlers to the activity's onClick.
 */
public class HotPointActivity$$ViewBinder<T extends HotPointActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field in that error.
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    View view;
    // Views that get a click listener are also stored in the unbinder, so their listeners can be
    // removed later.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener drops a click that arrives right after another one. This keeps a
    // double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.header = finder.castView(finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
    target.artCover = finder.castView(finder.findRequiredView(source, R.id.art_cover, "field 'artCover'"), R.id.art_cover, "field 'artCover'");
    target.artTitle = finder.castView(finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
    target.artAbs = finder.castView(finder.findRequiredView(source, R.id.art_abs, "field 'artAbs'"), R.id.art_abs, "field 'artAbs'");
    target.rlRd1 = finder.castView(finder.findRequiredView(source, R.id.rl_rd1, "field 'rlRd1'"), R.id.rl_rd1, "field 'rlRd1'");
    target.imgZan = finder.castView(finder.findRequiredView(source, R.id.img_zan, "field 'imgZan'"), R.id.img_zan, "field 'imgZan'");
    target.tvAgree = finder.castView(finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'"), R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.rl_agree, "field 'llAgree' and method 'onClick'");
    target.llAgree = finder.castView(view, R.id.rl_agree, "field 'llAgree'");
    unbinder.agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reply, "field 'llReply' and method 'onClick'");
    target.llReply = finder.castView(view, R.id.rl_reply, "field 'llReply'");
    unbinder.replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aware, "field 'llAware' and method 'onClick'");
    target.llAware = finder.castView(view, R.id.ll_aware, "field 'llAware'");
    unbinder.awareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "field 'llShare' and method 'onClick'");
    target.llShare = finder.castView(view, R.id.rl_share, "field 'llShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvZanUsers = finder.castView(finder.findRequiredView(source, R.id.gv_zan_users, "field 'gvZanUsers'"), R.id.gv_zan_users, "field 'gvZanUsers'");
    target.lvReply = finder.castView(finder.findRequiredView(source, R.id.lv_reply, "field 'lvReply'"), R.id.lv_reply, "field 'lvReply'");
    target.tagZan = finder.castView(finder.findRequiredView(source, R.id.tag_zan, "field 'tagZan'"), R.id.tag_zan, "field 'tagZan'");
    target.tagComment = finder.castView(finder.findRequiredView(source, R.id.tag_comment, "field 'tagComment'"), R.id.tag_comment, "field 'tagComment'");
    // line1 is a plain View, so no cast is needed.
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    return unbinder;
  }

  /**
   * Factory method, so a subclass can supply its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the activity and the clickable views until unbind is called.
   */
  protected static class ViewUnbinder<T extends HotPointActivity> implements Unbinder {
    private T target;
    View titleBackView;

    View agreeView;

    View replyView;

    View awareView;

    View shareView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once. A second call throws, because target is null by then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Cleared only after unbindViews, so a failure there still leaves the bindings detectable.
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references before the matching
     * activity fields are nulled.
     */
    protected void unbindViews(T target) {
      target.titleLogin = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      target.header = null;
      target.artCover = null;
      target.artTitle = null;
      target.artAbs = null;
      target.rlRd1 = null;
      target.imgZan = null;
      target.tvAgree = null;

      agreeView.setOnClickListener(null);
      target.llAgree = null;

      replyView.setOnClickListener(null);
      target.llReply = null;

      awareView.setOnClickListener(null);
      target.llAware = null;

      shareView.setOnClickListener(null);
      target.llShare = null;

      target.gvZanUsers = null;
      target.lvReply = null;
      target.tagZan = null;
      target.tagComment = null;
      target.line1 = null;
    }
  }
}
