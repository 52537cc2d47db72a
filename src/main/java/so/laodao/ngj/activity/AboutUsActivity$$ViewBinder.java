package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the About screen's views and clicks. Every view here is required, and the message string
 * names the field and method if one is missing or has the wrong type.
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {

    protected AboutUsActivity$$ViewBinder.AboutUsUnbinder<T> createUnbinder(T target) {
        return new AboutUsActivity$$ViewBinder.AboutUsUnbinder(target);
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        AboutUsActivity$$ViewBinder.AboutUsUnbinder unbinder = this.createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.title_back, "field \'titleBack\' and method \'onClick\'");
        target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field \'titleBack\'");
        // The view is kept so that unbind can detach its listener.
        unbinder.titleView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This text view has no click handler, so the unbinder does not keep it.
        target.tvNongguanjia = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nongguanjia, "field \'tvNongguanjia\'"), R.id.tv_nongguanjia, "field \'tvNongguanjia\'");
        view = (View) finder.findRequiredView(source, R.id.rl_contact_us, "field \'rlContactUs\' and method \'onClick\'");
        target.rlContactUs = (RelativeLayout) finder.castView(view, R.id.rl_contact_us, "field \'rlContactUs\'");
        unbinder.contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_user_agree, "field \'rlUserAgree\' and method \'onClick\'");
        target.rlUserAgree = (RelativeLayout) finder.castView(view, R.id.rl_user_agree, "field \'rlUserAgree\'");
        unbinder.userAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_exit, "field \'btnExit\' and method \'onClick\'");
        target.btnExit = (Button) finder.castView(view, R.id.btn_exit, "field \'btnExit\'");
        unbinder.exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_tubiao, "field \'imgTubiao\' and method \'onClick\'");
        target.imgTubiao = (ImageView) finder.castView(view, R.id.img_tubiao, "field \'imgTubiao\'");
        unbinder.logoView = view;
        // The logo calls the no-argument onClick, which is the tap counter, not the switch on view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
        return unbinder;
    }

    protected static class AboutUsUnbinder<T extends AboutUsActivity> implements Unbinder {
        private T activity;
        View titleView;
        View contactUsView;
        View userAgreeView;
        View exitView;
        View logoView;

        protected AboutUsUnbinder(T target) {
            this.activity = target;
        }

        /**
         * This may be called once. A second call throws because the target has already been
         * cleared.
         */
        public final void unbind() {
            if (this.activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.activity);

                this.activity = null;
            }
        }

        /**
         * Removes each listener and nulls each field set in bind, so the activity holds no view
         * references afterwards.
         */
        protected void releaseViews(T target) {
            this.titleView.setOnClickListener((View.OnClickListener) null);
            target.titleBack = null;
            target.tvNongguanjia = null;
            this.contactUsView.setOnClickListener((View.OnClickListener) null);
            target.rlContactUs = null;
            this.userAgreeView.setOnClickListener((View.OnClickListener) null);
            target.rlUserAgree = null;
            this.exitView.setOnClickListener((View.OnClickListener) null);
            target.btnExit = null;
            this.logoView.setOnClickListener((View.OnClickListener) null);
            target.imgTubiao = null;


        }
    }
}
