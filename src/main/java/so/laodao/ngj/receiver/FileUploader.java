/*
 * Builds a random object name for a local file and puts the file to the OSS bucket through the
 * shared OssUploader client. It passes progress, success and failure on to a TransferListener. The
 * one-argument overload forwards with type 0, so only callers that pass 1 get the per-user head
 * folder.
 */
package so.laodao.ngj.receiver;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.UUID;

import so.laodao.commonlib.decoration.OssUploader;
import so.laodao.ngj.interfaces.TransferListener;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Uploads a local picture to the app's OSS bucket. The listener gets the object key twice (as key
 * and as url): the pictures are shown from the image host followed by that key. A head picture
 * (type 1) goes under "head/{User_ID}/", which the callers strip before telling the server.
 * The listener is called on the upload thread, not the main thread.
 */
public class FileUploader {
    /**
     * Held as the application context, so an uploader that outlives a screen does not keep that
     * activity alive.
     */
    private final Context context;

    public FileUploader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Uploads an article or post picture.
     */
    public void upLoadFileByAsync(String filePath, TransferListener listener) {
        upLoadFileByAsync(0, filePath, listener);
    }

    /**
     * @param type 1 for a head picture, 0 for others
     */
    public void upLoadFileByAsync(int type, String filePath, final TransferListener listener) {
        int dot = filePath.lastIndexOf('.');
        // The dot counts only when it lies after the last slash. "/sdcard/photo.png" gives ".png",
        // while "/sdcard/a.b/photo" or a path with no dot falls back to ".jpg".
        String suffix = dot > filePath.lastIndexOf('/') ? filePath.substring(dot) : ".jpg";
        // A UUID without its dashes is 32 hex characters, so two uploads of the same file get
        // different keys.
        String name = UUID.randomUUID().toString().replace("-", "") + suffix;
        // When no User_ID is stored, the default -1 goes into the key, giving "head/-1/" followed
        // by the name.
        final String objectKey = type == 1
                ? "head/" + PrefUtils.getIntPref(context, "User_ID", -1) + "/" + name
                : name;
        PutObjectRequest put = new PutObjectRequest(OssUploader.BUCKET_NAME, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                listener.onProgress(currentSize, totalSize);
            }
        });
        OssUploader.getInstance(context).client().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.onSuccess(objectKey, objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // The reason comes from the client exception first, then from the service
                // exception's raw message, and otherwise is a fixed text.
                String msg = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getRawMessage() : "upload failed";
                listener.onFailed(msg);
            }
        });
    }
}
