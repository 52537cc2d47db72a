package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds ViewHolder fields from the row layout. findRequiredView fails at bind time when an id is
 * missing, instead of leaving a null field. The string names the field in that failure message.
 */
public class NewEditArtAdapter$ViewHolder$$ViewBinder<T extends NewEditArtAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        EditArtUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.art_cover, "field 'artCover'");
        target.artCover = finder.castView(view, R.id.art_cover, "field 'artCover'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.iv_logo_move, "field 'ivLogoMove'");
        target.ivLogoMove = finder.castView(view, R.id.iv_logo_move, "field 'ivLogoMove'");
        view = finder.findRequiredView(source, R.id.btn_move_up, "field 'btnMoveUp'");
        target.btnMoveUp = finder.castView(view, R.id.btn_move_up, "field 'btnMoveUp'");
        view = finder.findRequiredView(source, R.id.btn_move_down, "field 'btnMoveDown'");
        target.btnMoveDown = finder.castView(view, R.id.btn_move_down, "field 'btnMoveDown'");
        view = finder.findRequiredView(source, R.id.rl_move_item, "field 'rlMoveItem'");
        target.rlMoveItem = finder.castView(view, R.id.rl_move_item, "field 'rlMoveItem'");
        view = finder.findRequiredView(source, R.id.add_new_item, "field 'addNewItem'");
        target.addNewItem = finder.castView(view, R.id.add_new_item, "field 'addNewItem'");
        // The returned unbinder holds the target until unbind is called.
        return unbinder;
    }

    /**
     * Overridable so a subclass can supply its own unbinder.
     */
    protected EditArtUnbinder<T> createUnbinder(T target) {
        return new EditArtUnbinder<>(target);
    }

    protected static class EditArtUnbinder<T extends NewEditArtAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected EditArtUnbinder(T target) {
            this.target = target;
        }

        /**
         * One-shot: a second call throws IllegalStateException because target was set to null by
         * the first.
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
         * Must list every field bound in bind. A view added there needs a matching line here.
         */
        protected void clearFields(T target) {
            target.ivLogo = null;
            target.artCover = null;
            target.tvContent = null;
            target.ivLogoMove = null;
            target.btnMoveUp = null;
            target.btnMoveDown = null;
            target.rlMoveItem = null;
            target.addNewItem = null;
        }
    }
}
