/*
 * Connects WebActivity's fields to the views in its layout and routes taps on the back bar to the
 * activity's onClick. bind finds each view by id and fails if a view is missing or has the wrong
 * type. It keeps the back view in the returned unbinder, so that unbind can later detach that
 * view's listener and null every bound field. unbind may run only once for each bind.
 */
package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.tencent.smtt.sdk.WebView;

import so.laodao.ngj.R;

public class WebActivity$$ViewBinder<T extends WebActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first so it can keep the back view found below; a subclass can
        // supply its own through createUnbinder.
        WebActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.titleLogin = (TextView) finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
        // The lookup message names both the field and the method, because this one view feeds the
        // field and the click handler.
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
        unbinder.titleBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.title = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.webview = (WebView) finder.castView(finder.findRequiredView(source, R.id.web_detail, "field 'webview'"), R.id.web_detail, "field 'webview'");
        target.tvCreate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
        return unbinder;
    }

    protected WebActivityUnbinder<T> createUnbinder(T target) {
        return new WebActivityUnbinder<>(target);
    }

    protected static class WebActivityUnbinder<T extends WebActivity> implements Unbinder {
        /**
         * Kept so that clearFields can remove the click listener in the same pass that nulls the
         * target's titleBack field.
         */
        View titleBackView;
        private T target;

        protected WebActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, rather than failing later on a
            // null field.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.titleLogin = null;
            // Removing the listener drops the anonymous listener's hold on the activity before the
            // field references are cleared.
            this.titleBackView.setOnClickListener(null);
            target.titleBack = null;
            target.title = null;
            target.webview = null;
            target.tvCreate = null;
        }
    }
}
