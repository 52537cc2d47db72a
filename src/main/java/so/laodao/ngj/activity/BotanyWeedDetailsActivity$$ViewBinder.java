package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's fields and click handlers. findRequiredView throws when the layout lacks an
 * id, so every listed view must exist.
 */
public class BotanyWeedDetailsActivity$$ViewBinder<T extends so.laodao.ngj.activity.BotanyWeedDetailsActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'");
        target.titleLogin = (TextView) finder.castView(view, R.id.title_login, "field 'titleLogin'");
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
        // Kept so unbind can remove the listener later.
        unbinder.titleBackView = view;
        // The debouncing listener collapses rapid repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
        target.lvBotanyDetail = (ListView) finder.castView(view, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
        view = finder.findRequiredView(source, R.id.ll_reply, "field 'Llreply'");
        target.Llreply = (LinearLayout) finder.castView(view, R.id.ll_reply, "field 'Llreply'");
        view = finder.findRequiredView(source, R.id.edit_reply, "field 'editReply'");
        target.editReply = (EditText) finder.castView(view, R.id.edit_reply, "field 'editReply'");
        view = finder.findRequiredView(source, R.id.send_reply, "field 'sendReply' and method 'onClick'");
        target.sendReply = (Button) finder.castView(view, R.id.send_reply, "field 'sendReply'");
        unbinder.sendReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls the no-argument overload, which is the one bound to send_reply.
                target.onClick();
            }
        });
        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<T>(target);
    }

    protected static class ActivityUnbinder<T extends so.laodao.ngj.activity.BotanyWeedDetailsActivity> implements Unbinder {
        private T target;

        View titleBackView;

        View sendReplyView;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is one-shot; a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are cleared before the fields are nulled. Both rely on the views stored during
         * bind.
         */
        protected void unbind(T target) {
            target.titleLogin = null;
            titleBackView.setOnClickListener(null);
            target.titleBack = null;
            target.lvBotanyDetail = null;
            target.Llreply = null;
            target.editReply = null;
            sendReplyView.setOnClickListener(null);
            target.sendReply = null;
        }
    }
}
