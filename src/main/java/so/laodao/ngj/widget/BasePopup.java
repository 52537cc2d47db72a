package so.laodao.ngj.widget;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import so.laodao.ngj.R;

/**
 * 自定义弹窗基类
 */
public abstract class BasePopup {
    private AppCompatActivity activity;
    private View contentView;
    private PopupWindow popupWindow;

    /**
     * Every constructor shows the popup and then calls onContentReady from inside super().
     * Subclass fields with initializers are not yet assigned when that hook runs.
     */
    public BasePopup(AppCompatActivity activity, int layoutId) {
        this.activity = activity;
        this.contentView = activity.getLayoutInflater().inflate(layoutId, null);
        showPopup(null, Gravity.BOTTOM, true, WindowManager.LayoutParams.MATCH_PARENT);
        onContentReady(contentView);
    }

    public BasePopup(AppCompatActivity activity, int layoutId, View anchor) {
        this.activity = activity;
        this.contentView = activity.getLayoutInflater().inflate(layoutId, null);
        int gravity = GravityCompat.START;
        showPopup(anchor, gravity, true, WindowManager.LayoutParams.MATCH_PARENT);
        onContentReady(contentView);
    }

    /**
     * inputMode is used as the gravity for showAtLocation, combined with CENTER_HORIZONTAL.
     */
    public BasePopup(AppCompatActivity activity, int layoutId, int inputMode) {
        this.activity = activity;
        this.contentView = activity.getLayoutInflater().inflate(layoutId, null);
        showPopup(null, inputMode, true, WindowManager.LayoutParams.MATCH_PARENT);
        onContentReady(contentView);
    }

    public BasePopup(AppCompatActivity activity, int layoutId,int inputMode,boolean isBackgroundDrawable) {
        this.activity = activity;
        this.contentView = activity.getLayoutInflater().inflate(layoutId, null);
        showPopup(null, inputMode, isBackgroundDrawable, WindowManager.LayoutParams.MATCH_PARENT);
        onContentReady(contentView);
    }

    /**
     * width goes to the PopupWindow; the height is always WRAP_CONTENT.
     */
    public BasePopup(AppCompatActivity activity, int layoutId, int inputMode, boolean isBackgroundDrawable, int width) {
        this.activity = activity;
        this.contentView = activity.getLayoutInflater().inflate(layoutId, null);
        showPopup(null, inputMode, isBackgroundDrawable, width);
        onContentReady(contentView);
    }

    protected abstract void onContentReady(View contentView);

    protected void onPopupDismissed() {

    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @SuppressLint("WrongConstant")
    private void showPopup(View anchor, int gravity, boolean isBackgroundDrawable, int width) {
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each call replaces the previous mode, so the mode in effect is ADJUST_RESIZE.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        // With isBackgroundDrawable, a transparent background lets outside touches dismiss the
        // popup; without it they do not.
        if (isBackgroundDrawable) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        } else {
            popupWindow.setOutsideTouchable(false);
        }
        if (anchor != null) {
            popupWindow.showAsDropDown(anchor);
        }
        // Focusable is set here whichever branch ran above.
        popupWindow.setFocusable(true);
        View parent = activity.getLayoutInflater().inflate(R.layout.popup_window_parent_layout, null);
        popupWindow.showAtLocation(parent, gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole activity window. DismissListener sets it back to 1.0, not to any earlier
        // value.
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new DismissListener());
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches on the content view unconsumed.
                return false;
            }
        });

    }

    private class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // The window is restored before the subclass hook runs.
            setWindowAlpha(1.0f);
            onPopupDismissed();
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
