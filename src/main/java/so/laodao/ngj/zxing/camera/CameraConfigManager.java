package so.laodao.ngj.zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;

/**
 * 相机参数
 * Holds the preview resolution that the opened camera was set to, which the preview callback
 * sends along with each frame.
 */
public class CameraConfigManager {

    private Point cameraResolution;

    /**
     * Reads the preview size from the camera's current parameters.
     */
    public void initFromCameraParameters(Camera camera) {
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(previewSize.width, previewSize.height);
    }

    /**
     * 预览分辨率; 未初始化时为null
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }
}
