package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

public class CropGirdAdapter$ViewHolder$$ViewBinder<T extends CropGirdAdapter.ViewHolder> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		CropGirdHolderUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// findRequiredView fails when the id is absent, so both views must exist in
		// item_gv_botany.
		view = finder.findRequiredView(source, R.id.image_top, "field 'imageTop'");
		target.imageTop = finder.castView(view, R.id.image_top, "field 'imageTop'");
		view = finder.findRequiredView(source, R.id.text_item, "field 'textItem'");
		target.textItem = finder.castView(view, R.id.text_item, "field 'textItem'");

		return unbinder;
	}

	protected CropGirdHolderUnbinder<T> createUnbinder(T target) {
		return new CropGirdHolderUnbinder<>(target);
	}

	protected static class CropGirdHolderUnbinder<T extends CropGirdAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected CropGirdHolderUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind throws, because target is nulled after the first.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			clearViews(target);
			target = null;
		}

		protected void clearViews(T target) {
			target.imageTop = null;
			target.textItem = null;
		}
	}
}
