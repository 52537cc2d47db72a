package so.laodao.ngj.interfaces;

import android.view.View;

/**
 * Button clicks and image view clicks arrive through separate callbacks.
 */
public interface ViewClickListener {
    void onButtonClick(View view);
    void onImageViewClick(View view);
}
