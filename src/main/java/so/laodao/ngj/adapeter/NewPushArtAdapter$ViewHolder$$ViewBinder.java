package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds ViewHolder fields from the article row layout. findRequiredView fails at bind time when an
 * id is missing from the layout, instead of leaving a null field. The string names the field in
 * that failure message.
 */
public class NewPushArtAdapter$ViewHolder$$ViewBinder<T extends NewPushArtAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder holds the target until unbind is called.
        PushArtUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.art_img, "field 'artImg'");
        target.artImg = finder.castView(view, R.id.art_img, "field 'artImg'");
        view = finder.findRequiredView(source, R.id.art_title, "field 'artTitle'");
        target.artTitle = finder.castView(view, R.id.art_title, "field 'artTitle'");
        view = finder.findRequiredView(source, R.id.art_type, "field 'artType'");
        target.artType = finder.castView(view, R.id.art_type, "field 'artType'");
        view = finder.findRequiredView(source, R.id.art_resource, "field 'artResource'");
        target.artResource = finder.castView(view, R.id.art_resource, "field 'artResource'");
        view = finder.findRequiredView(source, R.id.reply_count, "field 'replyCount'");
        target.replyCount = finder.castView(view, R.id.reply_count, "field 'replyCount'");
        view = finder.findRequiredView(source, R.id.concern_count, "field 'concernCount'");
        target.concernCount = finder.castView(view, R.id.concern_count, "field 'concernCount'");
        view = finder.findRequiredView(source, R.id.read_count, "field 'readCount'");
        target.readCount = finder.castView(view, R.id.read_count, "field 'readCount'");
        view = finder.findRequiredView(source, R.id.ll_art_des, "field 'llArtDes'");
        target.llArtDes = finder.castView(view, R.id.ll_art_des, "field 'llArtDes'");
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
        return unbinder;
    }

    /**
     * Overridable so a subclass can supply its own unbinder.
     */
    protected PushArtUnbinder<T> createUnbinder(T target) {
        return new PushArtUnbinder<>(target);
    }

    protected static class PushArtUnbinder<T extends NewPushArtAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected PushArtUnbinder(T target) {
            this.target = target;
        }

        /**
         * One-shot: a second call throws IllegalStateException because the first set target to
         * null.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * Must clear every field assigned in bind. A view added there needs a matching line here.
         */
        protected void clearFields(T target) {
            target.artImg = null;
            target.artTitle = null;
            target.artType = null;
            target.artResource = null;
            target.replyCount = null;
            target.concernCount = null;
            target.readCount = null;
            target.llArtDes = null;
            target.rlContent = null;
        }
    }
}
