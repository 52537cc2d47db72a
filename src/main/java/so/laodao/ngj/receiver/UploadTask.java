/*
 * Wraps one FileUploader call for a DownloadTask and turns raw byte counts into a percent. Every
 * listener event is moved onto the main looper before it touches the task or the UploadCallback.
 * All three events go through the same handler, so task updates and callback calls run in the
 * order the uploader reported them.
 */
package so.laodao.ngj.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.TransferListener;

/**
 * Uploads one picked picture (a DownloadTask) through FileUploader. On success the task's net
 * path becomes the full picture address on the image host; on failure it becomes "failed".
 * The callback runs on the main thread.
 */
public class UploadTask {
    private static final String IMAGE_HOST = "http://images.example/";

    private final Context context;
    private final DownloadTask task;
    private final UploadCallback callback;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread the
     * uploader calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UploadTask(Context context, DownloadTask task, UploadCallback callback) {
        this.context = context;
        this.task = task;
        this.callback = callback;
    }

    public void upload() {
        new FileUploader(context).upLoadFileByAsync(task.getLocalPath(), new TransferListener() {
            @Override
            public void onProgress(final long soFarBytes, final long totalBytes) {
                // A zero or unknown total would mean dividing by zero, so such reports are
                // dropped.
                if (totalBytes <= 0) {
                    return;
                }
                // percent, e.g. 512 of 2048 bytes gives 25.0
                final double progress = soFarBytes * 100.0 / totalBytes;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.setProgress(progress);
                        callback.onProgress(progress);
                    }
                });
            }

            @Override
            public void onSuccess(String objectKey, final String url) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the url argument is used here. It carries the object key, so the
                        // stored address is the host followed by that key.
                        task.setNetPath(IMAGE_HOST + url);
                        // Set to 100 here because the last progress report may have come in below
                        // it.
                        task.setProgress(100);
                        callback.onSucess(task);
                    }
                });
            }

            @Override
            public void onFailed(String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.setNetPath("failed");
                        callback.onFailed(task);
                    }
                });
            }
        });
    }

    public interface UploadCallback {
        void onSucess(DownloadTask task);

        void onFailed(DownloadTask task);

        void onProgress(double progress);
    }
}
