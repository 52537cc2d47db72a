package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the BaikeActivity fields and routes every listed click to its onClick.
 */
public class BaikeActivity$$ViewBinder<T extends BaikeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and the message names the field and the
    // method.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept so that unbind can remove its listener.
    unbinder.titleBackView = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This field has no click method, so no view is kept for it.
    target.searchSome = finder.castView(finder.findRequiredView(source, R.id.search_some, "field 'searchSome'"), R.id.search_some, "field 'searchSome'");
    view = finder.findRequiredView(source, R.id.shachongji, "field 'shachongji' and method 'onClick'");
    target.shachongji = finder.castView(view, R.id.shachongji, "field 'shachongji'");
    unbinder.shachongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shajinji, "field 'shajinji' and method 'onClick'");
    target.shajinji = finder.castView(view, R.id.shajinji, "field 'shajinji'");
    unbinder.shajinjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.chucaoji, "field 'chucaoji' and method 'onClick'");
    target.chucaoji = finder.castView(view, R.id.chucaoji, "field 'chucaoji'");
    unbinder.chucaojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.nongyaohunji, "field 'nongyaohunji' and method 'onClick'");
    target.nongyaohunji = finder.castView(view, R.id.nongyaohunji, "field 'nongyaohunji'");
    unbinder.nongyaohunjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhiwushengchangji, "field 'zhiwushengchangji' and method 'onClick'");
    target.zhiwushengchangji = finder.castView(view, R.id.zhiwushengchangji, "field 'zhiwushengchangji'");
    unbinder.zhiwushengchangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.resultSearch = finder.castView(finder.findRequiredView(source, R.id.result_search, "field 'resultSearch'"), R.id.result_search, "field 'resultSearch'");
    target.no_result = finder.castView(finder.findRequiredView(source, R.id.no_result, "field 'no_result'"), R.id.no_result, "field 'no_result'");
    target.baikeIndex = finder.castView(finder.findRequiredView(source, R.id.baike_index, "field 'baikeIndex'"), R.id.baike_index, "field 'baikeIndex'");
    target.rlSearch = finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends BaikeActivity> implements Unbinder {
    private T target;

    /**
     * Only views that were given listeners are stored here.
     */
    View titleBackView;
    View shachongjiView;
    View shajinjiView;
    View chucaojiView;
    View nongyaohunjiView;
    View zhiwushengchangjiView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // A null target marks the bindings as cleared.
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, and the views without listeners only
     * have their fields nulled.
     */
    protected void clearFields(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.searchSome = null;
      shachongjiView.setOnClickListener(null);
      target.shachongji = null;
      shajinjiView.setOnClickListener(null);
      target.shajinji = null;
      chucaojiView.setOnClickListener(null);
      target.chucaoji = null;
      nongyaohunjiView.setOnClickListener(null);
      target.nongyaohunji = null;
      zhiwushengchangjiView.setOnClickListener(null);
      target.zhiwushengchangji = null;
      target.resultSearch = null;
      target.no_result = null;
      target.baikeIndex = null;
      target.rlSearch = null;
    }
  }
}
