package so.laodao.ngj.widget;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Wraps a single reused Toast, so each show replaces the previous text.
 */
public class ToastHelper {
    public static final int DURATION_REPEAT  = -1;

    private Context context;
    private Handler handler;
    private Toast   toast;
    private boolean hidden = true;

    public ToastHelper(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.toast = Toast.makeText(this.context, "", Toast.LENGTH_SHORT);
        this.toast.setGravity(Gravity.BOTTOM, 0, 0);
    }

    public ToastHelper(Context context) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs a thread
        // that has one.
        this(context, new Handler());
    }

    /**
     * With DURATION_REPEAT the toast is shown again every 3000 ms until hide(). Calling again
     * while it repeats only changes the text.
     */
    public void show(int resId, int duration) {
        this.toast.setText(resId);
        if (duration != DURATION_REPEAT) {
            // 如果duration不是DURATION_REPEAT，将其传给toast，让toast自行处理duration
            this.toast.setDuration(duration);
            this.toast.show();
        } else {
            // 否则，通过程序逻辑控制时间
            if (this.hidden) {
                this.toast.setDuration(Toast.LENGTH_LONG);
                this.hidden = false;
                this.showRepeatedly();
            }
        }
    }

    public void show(String text, int duration) {
        this.toast.setText(text);
        if (duration != DURATION_REPEAT) {
            // 单次显示toast
            this.toast.setDuration(duration);
            this.toast.show();
        } else {
            // 循环显示toast直到调用hide
            if (this.hidden) {
                this.toast.setDuration(Toast.LENGTH_LONG);
                this.hidden = false;
                this.showRepeatedly();
            }
        }
    }

    public void hide() {
        this.toast.cancel();
        this.hidden = true;
    }

    public boolean isShowing() {
        return !this.hidden;
    }

    /**
     * Each run checks hidden first, so hide() ends the loop at the next tick.
     */
    private void showRepeatedly() {
        if (!this.hidden) {
            this.toast.show();
            this.handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    showRepeatedly();
                }
            }, 3000);
        }
    }
}
