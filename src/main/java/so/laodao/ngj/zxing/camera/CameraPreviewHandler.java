package so.laodao.ngj.zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * 将一帧预览数据连同相机分辨率发给设定的Handler，之后清除该Handler。
 */
public class CameraPreviewHandler implements Camera.PreviewCallback {

	private static final String TAG = CameraPreviewHandler.class.getSimpleName();

	private final CameraConfigManager cameraManager;
	private Handler handler;
	private int messageWhat;

	public CameraPreviewHandler(CameraConfigManager cameraManager) {
		this.cameraManager = cameraManager;
	}

	/**
	 * Arms a single delivery. It must be called again for each frame wanted.
	 */
	public void setHandler(Handler messageHandler, int messageWhat) {
		this.handler = messageHandler;
		this.messageWhat = messageWhat;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Point cameraResolution = cameraManager.getCameraResolution();
		Handler thePreviewHandler = handler;
		if (cameraResolution != null && thePreviewHandler != null) {
			// arg1 and arg2 carry width and height, and obj carries the raw frame. Clearing the
			// handler drops later frames until it is re-armed. Frames that arrive before the
			// resolution is known are skipped and leave it armed.
			Message message = thePreviewHandler.obtainMessage(messageWhat, cameraResolution.x, cameraResolution.y, data);
			message.sendToTarget();
			handler = null;
		}
	}

}
