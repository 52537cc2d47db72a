package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the back and commit views. Both are required and both route to onClick(View).
 */
public class ActivityAddFriends$$ViewBinder<T extends ActivityAddFriends> implements ViewBinder<T> {

    protected ActivityAddFriends$$ViewBinder.FriendsUnbinder<T> createUnbinder(T target) {
        return new ActivityAddFriends$$ViewBinder.FriendsUnbinder(target);
    }

    public Unbinder bind(Finder finder, T target, Object source) {
        ActivityAddFriends$$ViewBinder.FriendsUnbinder unbinder = this.createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.title_back, "field \'titleBack\' and method \'onClick\'");
        target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field \'titleBack\'");
        // The view is kept so that unbind can detach its listener.
        unbinder.titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bt_commit, "field \'btCommit\' and method \'onClick\'");
        target.btCommit = (Button) finder.castView(view, R.id.bt_commit, "field \'btCommit\'");
        unbinder.commitView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    protected static class FriendsUnbinder<T extends ActivityAddFriends> implements Unbinder {
        private T target;
        View titleView;
        View commitView;

        protected FriendsUnbinder(T target) {
            this.target = target;
        }

        /**
         * This may be called once. A second call throws because the target has already been
         * cleared.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);

                this.target = null;
            }
        }

        /**
         * Removes both listeners and nulls both fields, so the activity holds no view references
         * after unbinding.
         */
        protected void releaseViews(T target) {
            this.titleView.setOnClickListener((View.OnClickListener) null);
            target.titleBack = null;
            this.commitView.setOnClickListener((View.OnClickListener) null);
            target.btCommit = null;
        }
    }
}
