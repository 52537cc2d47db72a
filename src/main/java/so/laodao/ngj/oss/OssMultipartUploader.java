package so.laodao.ngj.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.PartETag;
import com.alibaba.sdk.android.oss.model.UploadPartRequest;
import com.alibaba.sdk.android.oss.model.UploadPartResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分块上传
 */
public class OssMultipartUploader {
    private OSS oss;
    private String bucketName;
    private String objectKey;
    private String filePath;


    public OssMultipartUploader(OSS oss, String bucketName, String objectKey, String filePath) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.filePath=filePath;
    }

    /**
     * 分块上传
     *
     * @throws ClientException
     * @throws ServiceException
     * @throws IOException
     */
    public void multipartUpload() throws ClientException, ServiceException, IOException {
        // The upload ID returned here ties every part and the final complete call to one upload
        // session.
        InitiateMultipartUploadRequest multipartUploadRequest = new InitiateMultipartUploadRequest(bucketName, objectKey);
        InitiateMultipartUploadResult initiateMultipartUploadResult = oss.initMultipartUpload(multipartUploadRequest);
        String uploadId = initiateMultipartUploadResult.getUploadId();

        // Fixed 128 KiB part size, which is 131072 bytes. A 307200-byte file gives parts of
        // 131072, 131072 and 45056 bytes.
        long partSize = 128 * 1024;
        int partCount = 0;
        File sampleFile = new File(filePath);
        FileInputStream instream = new FileInputStream(sampleFile);
        // For an empty file the loop never runs, and complete is called with an empty part list.
        long uploadFileLeft = sampleFile.length();
        List<PartETag> partETags = new ArrayList<PartETag>();
        while (uploadFileLeft > 0) {
            // Part numbers start at 1 and rise by one per part. The same number goes into both the
            // request and its PartETag.
            partCount++;
            long size = Math.min(partSize, uploadFileLeft);
            // The last part reads only the remaining bytes, so the sum of the part sizes equals
            // the file length.
            byte[] partContent = IOUtils.readStreamAsBytesArray(instream, (int) size);
            UploadPartRequest uploadPartRequest = new UploadPartRequest(bucketName, objectKey, uploadId, partCount);
            uploadPartRequest.setPartContent(partContent);
            UploadPartResult uploadPartResult = oss.uploadPart(uploadPartRequest);
            // Each ETag is kept together with its part number, because the complete request needs
            // the full ordered list.
            partETags.add(new PartETag(partCount, uploadPartResult.getETag()));
            uploadFileLeft -= size;
        }

        // The object only appears after this call; uploaded parts alone do not form it.
        CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest(bucketName, objectKey, uploadId, partETags);
        CompleteMultipartUploadResult completeMultipartUploadResult = oss.completeMultipartUpload(completeMultipartUploadRequest);
        Log.d("multipartUpload", "multipart upload success! Location: " + completeMultipartUploadResult.getLocation());
    }
}
