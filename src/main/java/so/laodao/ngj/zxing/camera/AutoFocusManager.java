package so.laodao.ngj.zxing.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 会尝试让相机聚焦以便扫描二维码。
 * 仅在相机处于"auto"或"macro"对焦模式时，每隔一段时间重新对焦。
 */
public class AutoFocusManager implements Camera.AutoFocusCallback {

    private static final String TAG = AutoFocusManager.class.getSimpleName();

    /**
     * Delay between the end of one focus pass and the next request.
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 2000L;
    private static final Collection<String> FOCUS_MODES = new ArrayList<String>(2);

    static {
        FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_AUTO);
        FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_MACRO);
    }

    private final boolean useAutoFocus;
    private final Camera camera;
    
    
    
    private AsyncTask<?, ?, ?> outstandingTask;
    private boolean stopped;
    private boolean focusing;

    public AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        String currentFocusMode = camera.getParameters().getFocusMode();
        // Decided once from the mode at construction. In other modes start and stop leave the
        // camera alone. start runs immediately, so focusing begins on construction.
        useAutoFocus = FOCUS_MODES.contains(currentFocusMode);
        start();
    }

    public synchronized void onAutoFocus(boolean success, Camera theCamera) {
        // Focus passes and delayed tasks alternate, so at most one of them is active at a time.
        focusing = false;
        scheduleAutoFocus();
    }

    @SuppressLint("NewApi")
	private synchronized void scheduleAutoFocus() {
        if (!stopped && outstandingTask == null) {
            AutoFocusTask newTask = new AutoFocusTask();
            try {
                // From API 11 the task runs on the thread pool, so its two-second sleep doesn't
                // hold the default executor.
                if (Build.VERSION.SDK_INT >= 11) {
                    newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    newTask.execute();
                }
                outstandingTask = newTask;
            } catch (Exception e) {
            	e.printStackTrace();
            }
        }
    }

    public synchronized void start() {
        if (useAutoFocus) {
            // A finished task calls start, so its reference is cleared here. Otherwise
            // scheduleAutoFocus would see it and never schedule again.
            outstandingTask = null;
            if (!stopped && !focusing) {
                try {
                    camera.autoFocus(this);
                    focusing = true;
                } catch (RuntimeException re) {
                    scheduleAutoFocus();
                }
            }
        }
    }

    private synchronized void cancelOutstandingTask() {
        if (outstandingTask != null) {
            if (outstandingTask.getStatus() != AsyncTask.Status.FINISHED) {
                outstandingTask.cancel(true);
            }
            outstandingTask = null;
        }
    }

    public synchronized void stop() {
        // Set before cancelling, so a task woken by the interrupt finds stopped in start and does
        // nothing.
        stopped = true;
        if (useAutoFocus) {
            cancelOutstandingTask();
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException re) {
            }
        }
    }

    private final class AutoFocusTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected Object doInBackground(Object... voids) {
            try {
                Thread.sleep(AUTO_FOCUS_INTERVAL_MS);
            } catch (InterruptedException e) {
            }
            start();
            return null;
        }
    }
}
