package so.laodao.ngj.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import so.laodao.ngj.R;
import so.laodao.ngj.interfaces.AreaSelectListener;
import so.laodao.ngj.widget.citypicker.CityPicker;

/**
 * Full-screen popup wrapping a CityPicker. It dismisses on cancel, on a picked city, or on a tap
 * above the picker.
 */
public class ChooseCityPop extends PopupWindow{
	private View contentView;

	static class ViewHolder {
		@BindView(R.id.select_city) CityPicker selectCity;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public ChooseCityPop(final Activity activity,final AreaSelectListener listener) {
		super(activity);
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.pop_choosecity, null);
		ViewHolder viewSuper = new ViewHolder(contentView);
		viewSuper.selectCity.setOnSelectingListener(new CityPicker.OnSelectingListener() {
			@Override
			public void selected(boolean selected) {
				// selected(false) means the picker was cancelled.
				if (!selected) {
					dismiss();
				}
			}
			@Override
			public void setcity(String city) {
				//选取结果
				listener.getselectarea(city);
				// The listener gets the city before the popup closes.
				dismiss();
			}
		});
		setContentView(contentView);
		// Both sizes are MATCH_PARENT so the popup covers the screen. This lets taps above the
		// picker reach the touch listener.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Focusable makes the back key dismiss the popup.
		setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		this.setBackgroundDrawable(new ColorDrawable(80000000));
		// Dismiss when tapping above the city picker
		contentView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// The touch y in contentView is compared with the picker's top. Only a finger
				// lifted above it dismisses.
				int height = contentView.findViewById(R.id.select_city).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						ChooseCityPop.this.dismiss();
					}
				}
				// Every touch is consumed, so nothing behind the popup receives it.
				return true;
			}
		});
	}
}
