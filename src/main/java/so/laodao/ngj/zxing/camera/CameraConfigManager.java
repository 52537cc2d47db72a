/*
 * Keeps the camera's preview resolution as a Point and hands it out through one getter.
 */
package so.laodao.ngj.zxing.camera;

import android.graphics.Point;

/**
 * 相机参数
 * Holds the preview resolution that the opened camera was set to, which the preview callback
 * sends along with each frame.
 */
public class CameraConfigManager {

    private Point cameraResolution;

    /**
     * 预览分辨率; 未初始化时为null
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }
}
