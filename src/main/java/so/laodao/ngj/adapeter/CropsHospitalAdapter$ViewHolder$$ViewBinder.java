package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class CropsHospitalAdapter$ViewHolder$$ViewBinder<T extends CropsHospitalAdapter.ViewHolder> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		CropsHospitalHolderUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// Each findRequiredView fails when its id is absent, so all nine views must exist in
		// subscribe_item.
		view = finder.findRequiredView(source, R.id.tv_listtype_item, "field 'tv_type_item'");
		target.tv_type_item = finder.castView(view, R.id.tv_listtype_item, "field 'tv_type_item'");
		view = finder.findRequiredView(source, R.id.tv_information_listitem, "field 'tv_information_item'");
		target.tv_information_item = finder.castView(view, R.id.tv_information_listitem, "field 'tv_information_item'");
		view = finder.findRequiredView(source, R.id.tv_information_listdetail, "field 'tv_information_detail'");
		target.tv_information_detail = finder.castView(view, R.id.tv_information_listdetail, "field 'tv_information_detail'");
		view = finder.findRequiredView(source, R.id.tvlist_newly_added1, "field 'tv_newly_added1'");
		target.tv_newly_added1 = finder.castView(view, R.id.tvlist_newly_added1, "field 'tv_newly_added1'");
		view = finder.findRequiredView(source, R.id.tvlist_newly_added2, "field 'tv_newly_added2'");
		target.tv_newly_added2 = finder.castView(view, R.id.tvlist_newly_added2, "field 'tv_newly_added2'");
		view = finder.findRequiredView(source, R.id.croplist_item_img, "field 'subscribe_item_img'");
		target.subscribe_item_img = finder.castView(view, R.id.croplist_item_img, "field 'subscribe_item_img'");
		view = finder.findRequiredView(source, R.id.list_dialog_box1, "field 'dialog_box1'");
		target.dialog_box1 = finder.castView(view, R.id.list_dialog_box1, "field 'dialog_box1'");
		view = finder.findRequiredView(source, R.id.listdialog_box2, "field 'dialog_box2'");
		target.dialog_box2 = finder.castView(view, R.id.listdialog_box2, "field 'dialog_box2'");
		// line_view is declared as a plain View, so it needs no cast.
		view = finder.findRequiredView(source, R.id.list_line_view, "field 'line_view'");
		target.line_view = view;

		return unbinder;
	}

	protected CropsHospitalHolderUnbinder<T> createUnbinder(T target) {
		return new CropsHospitalHolderUnbinder<>(target);
	}

	/**
	 * Holds the holder until unbind, then drops it.
	 */
	protected static class CropsHospitalHolderUnbinder<T extends CropsHospitalAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected CropsHospitalHolderUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind throws, because target is nulled after the first.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			clearViews(target);
			target = null;
		}

		/**
		 * Only the nine bound fields are cleared; subscribeItemLayout and addSubscribeLayout keep
		 * their views.
		 */
		protected void clearViews(T target) {
			target.tv_type_item = null;
			target.tv_information_item = null;
			target.tv_information_detail = null;
			target.tv_newly_added1 = null;
			target.tv_newly_added2 = null;
			target.subscribe_item_img = null;
			target.dialog_box1 = null;
			target.dialog_box2 = null;
			target.line_view = null;
		}
	}
}
