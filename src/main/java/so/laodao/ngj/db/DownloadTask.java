/*
 * Plain bean with unchecked accessors. netPath stays null until it is set, so null, the failure
 * text and a real server path are three distinct states to test for.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Picture picked for upload: the local file, the server path once uploaded ("failed" when the
 * upload failed) and the upload progress.
 */
public class DownloadTask implements Serializable {
    private String localPath;
    private String netPath;
    private double progress;
    // "select" marks the chosen cover
    private String flag;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    /**
     * Any other flag value, the default null included, means the picture is not the cover.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
