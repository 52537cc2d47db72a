/*
 * Uploads local files to an OSS bucket through one shared client that getInstance builds on first
 * use. asyncUpload derives a random object key that keeps the file's extension and starts the
 * SDK's asynchronous put. It relays progress, success and failure to the caller's UploadCallback
 * by posting each one to a main-thread Handler. Success reports the generated key, not anything
 * from the SDK result. client() exposes the same OSS instance to callers that build their own
 * requests.
 */
package so.laodao.commonlib.decoration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.UUID;

import so.laodao.commonlib.config.ApiUrls;

/**
 * 阿里云 OSS 上传. Uploads a local file under a new object key; the callback gets the key, which
 * the app sends to its server (pictures are shown from the key behind the image host).
 * Callbacks arrive on the main thread.
 */
public class OssUploader {

    /**
     * The project holds no OSS bucket or key; these are placeholders to be replaced by the
     * account's own values.
     */
    public static final String BUCKET_NAME = "your-oss-bucket";
    /**
     * Read once, when the singleton builds its credential provider in the constructor.
     */
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    /**
     * Created on the first getInstance call and kept for the life of the process; later calls
     * ignore their Context.
     */
    private static OssUploader instance;

    private OSS oss;
    /**
     * Bound to the main looper, so every callback reaches UI code on the UI thread whatever SDK
     * thread raised it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private OssUploader(Context context) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        // Holds the application context, so the singleton does not keep the first caller's
        // Activity alive.
        oss = new OSSClient(context.getApplicationContext(), ApiUrls.OSS_URL, credentialProvider);
    }

    /** The client, for callers that build their own requests (receiver.FileUploader). */
    public OSS client() {
        return oss;
    }

    /**
     * synchronized so that two threads calling at the same moment cannot each build a client.
     */
    public static synchronized OssUploader getInstance(Context context) {
        if (instance == null) {
            instance = new OssUploader(context);
        }
        return instance;
    }

    /**
     * 异步上传本地文件
     *
     * @param filePath 本地文件路径
     */
    public void asyncUpload(String filePath, final UploadCallback callback) {
        // The suffix starts at the last dot: "photo.jpg" keeps ".jpg", and a path with no dot gets
        // no suffix.
        int dot = filePath.lastIndexOf('.');
        String suffix = dot >= 0 ? filePath.substring(dot) : "";
        // A UUID without its dashes is 32 hex characters, so each key is those 32 characters
        // followed by the suffix.
        final String objectKey = UUID.randomUUID().toString().replace("-", "") + suffix;
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        // The SDK reports progress off the main thread, so each report is reposted to the handler.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(request, currentSize, totalSize);
                    }
                });
            }
        });
        // Returns at once; the put runs on the SDK's own threads and reports through the callback
        // below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reports the objectKey captured above, since that key is what the app
                        // sends to its server.
                        callback.onSuccess(request, objectKey);
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(request, clientException, serviceException);
                    }
                });
            }
        });
    }

    /**
     * 上传回调
     */
    public interface UploadCallback {
        /**
         * Called on the main thread with the bytes sent so far and the total bytes.
         */
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        /**
         * @param objectKey 上传后的文件名 (OSS object key)
         */
        void onSuccess(PutObjectRequest request, String objectKey);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }
}
