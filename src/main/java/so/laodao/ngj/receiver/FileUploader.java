package so.laodao.ngj.receiver;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.UUID;

import so.laodao.commonlib.config.ApiUrls;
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
     * The project holds no OSS bucket or key; these are placeholders for the account's own values
     * (the same ones as commonlib's OssUploader).
     */
    private static final String BUCKET_NAME = "your-oss-bucket";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static OSS oss;

    private final Context context;

    public FileUploader(Context context) {
        this.context = context.getApplicationContext();
    }

    private static synchronized OSS getOss(Context appContext) {
        if (oss == null) {
            oss = new OSSClient(appContext, ApiUrls.OSS_URL,
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
        }
        return oss;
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
        String suffix = dot > filePath.lastIndexOf('/') ? filePath.substring(dot) : ".jpg";
        String name = UUID.randomUUID().toString().replace("-", "") + suffix;
        final String objectKey = type == 1
                ? "head/" + PrefUtils.getIntPref(context, "User_ID", -1) + "/" + name
                : name;
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                listener.onProgress(currentSize, totalSize);
            }
        });
        getOss(context).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.onSuccess(objectKey, objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                String msg = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getRawMessage() : "upload failed";
                listener.onFailed(msg);
            }
        });
    }
}
