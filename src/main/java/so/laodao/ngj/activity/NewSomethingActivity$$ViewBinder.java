package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's view fields by id and sends clicks on all seven views to its onClick.
 */
public class NewSomethingActivity$$ViewBinder<T extends NewSomethingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SomethingUnbinder<T> unbinder = createUnbinder(target);
    View question;
    // findRequiredView throws if the id is absent from the layout. The text names the field and
    // method for that error.
    question = finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'onClick'");
    target.llQuestion = finder.castView(question, R.id.ll_question, "field 'llQuestion'");
    // The view is also kept in the unbinder, so its listener can still be cleared after the
    // activity's field is nulled.
    unbinder.questionView = question;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a double tap starts one screen.
    question.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View newword;
    newword = finder.findRequiredView(source, R.id.ll_newword, "field 'llNewword' and method 'onClick'");
    target.llNewword = finder.castView(newword, R.id.ll_newword, "field 'llNewword'");
    unbinder.newwordView = newword;
    newword.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View showfarm;
    showfarm = finder.findRequiredView(source, R.id.ll_showfarm, "field 'llShowfarm' and method 'onClick'");
    target.llShowfarm = finder.castView(showfarm, R.id.ll_showfarm, "field 'llShowfarm'");
    unbinder.showfarmView = showfarm;
    showfarm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View artical;
    artical = finder.findRequiredView(source, R.id.ll_artical, "field 'llArtical' and method 'onClick'");
    target.llArtical = finder.castView(artical, R.id.ll_artical, "field 'llArtical'");
    unbinder.articalView = artical;
    artical.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View showpage;
    showpage = finder.findRequiredView(source, R.id.ll_showpage, "field 'llShowpage' and method 'onClick'");
    target.llShowpage = finder.castView(showpage, R.id.ll_showpage, "field 'llShowpage'");
    unbinder.showpageView = showpage;
    showpage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View shop;
    shop = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = finder.castView(shop, R.id.ll_shop, "field 'llShop'");
    unbinder.shopView = shop;
    shop.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View back;
    back = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(back, R.id.iv_back, "field 'ivBack'");
    unbinder.backView = back;
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    return unbinder;
  }

  /**
   * Factory kept overridable so a subclass binder can supply its own unbinder.
   */
  protected SomethingUnbinder<T> createUnbinder(T target) {
    return new SomethingUnbinder<T>(target);
  }

  /**
   * Holds each clicked view so unbind can detach the listeners.
   */
  protected static class SomethingUnbinder<T extends NewSomethingActivity> implements Unbinder {
    private T target;

    View questionView;

    View newwordView;

    View showfarmView;

    View articalView;

    View showpageView;

    View shopView;

    View backView;

    protected SomethingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind is one-shot; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * For each view the listener is cleared, then the activity's field is nulled.
     */
    protected void releaseViews(T target) {
      questionView.setOnClickListener(null);
      target.llQuestion = null;
      newwordView.setOnClickListener(null);
      target.llNewword = null;
      showfarmView.setOnClickListener(null);
      target.llShowfarm = null;
      articalView.setOnClickListener(null);
      target.llArtical = null;
      showpageView.setOnClickListener(null);
      target.llShowpage = null;
      shopView.setOnClickListener(null);
      target.llShop = null;
      backView.setOnClickListener(null);
      target.ivBack = null;
    }
  }
}
