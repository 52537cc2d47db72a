package so.laodao.ngj.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

import so.laodao.ngj.R;

/**
 * Loading dialog that the back key cannot close and that cancels itself about 30 seconds after it
 * is shown.
 */
public class LoadingDialog {
    Dialog dialog = null;
    AnimationDrawable animationDrawable;
    private int remainingSeconds;
    private Timer timer;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.loading_dialog);
        // 得到加载view
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog,
                null);

        // 这个方法设定为false，则按手机返回键不会退出
        dialog.setCancelable(false);
        dialog.setContentView(v, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    // 显示dialog，30秒后自动关闭
    public void showLodingDiaLog() {
        try {
            // A call while the dialog is already showing does nothing, so only one countdown runs
            // per display.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
                remainingSeconds = 30;
                timer = new Timer();
                // Ticks at 0 ms, then every 1000 ms: the first tick turns 30 into 29, the tick at
                // 29 s reaches 0, and the tick at 30 s cancels the dialog.
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                if (remainingSeconds > 0) {
                                    if (dialog.isShowing()) {
                                        --remainingSeconds;
                                    } else {
                                        // If the dialog was closed early, this stops the
                                        // countdown.
                                        timer.cancel();
                                    }
                                } else {
                                    if (dialog.isShowing()) {
                                        dialog.cancel();
                                    }
                                    timer.cancel();
                                }

                            }

                        }, 0, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null && dialog.isShowing())
                dialog.cancel();
        }
    }

    // 关闭dialog
    public void cancelLodingDiaLog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
