package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds title_back and btnCommit to onClick(View), passing the clicked view so the switch on getId
 * can tell them apart. edEmail and edSuggest get no listeners.
 */
public class SuggestActivity$$ViewBinder<T extends SuggestActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
      SuggestUnbinder<T> unbinder = createUnbinder(target);
      View view;
      view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
      target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
      unbinder.titleView = view;
      // DebouncingOnClickListener keeps rapid repeat taps, such as on btnCommit, from each
      // reaching onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.edEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edEmail, "field 'edEmail'"), R.id.edEmail, "field 'edEmail'");
      target.edSuggest = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edSuggest, "field 'edSuggest'"), R.id.edSuggest, "field 'edSuggest'");
      view = (View) finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
      target.btnCommit = (Button) finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
      unbinder.commitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      return unbinder;
    }

    protected SuggestUnbinder<T> createUnbinder(T target) {
      return new SuggestUnbinder<T>(target);
    }

    protected static class SuggestUnbinder<T extends SuggestActivity> implements Unbinder {
      private T target;

      View titleView;

      View commitView;

      protected SuggestUnbinder(T target) {
        this.target = target;
      }

      /**
       * Runs once only; a second call throws because target is already null.
       */
      @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        releaseViews(target);
        target = null;
      }

      /**
       * Listeners are removed before the fields are cleared, so the activity no longer refers to
       * any bound view.
       */
      protected void releaseViews(T target) {
        titleView.setOnClickListener(null);
        target.titleBack = null;
        target.edEmail = null;
        target.edSuggest = null;
        commitView.setOnClickListener(null);
        target.btnCommit = null;
      }
  }
}
