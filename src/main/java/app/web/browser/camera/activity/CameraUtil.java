package app.web.browser.camera.activity;

import android.hardware.Camera;

public class CameraUtil {

    // 相机能否打开（打开后立即释放）
    public static boolean isCameraCanUse() {
        if (Camera.getNumberOfCameras() == 0) {
            return false;
        }
        try {
            Camera camera = Camera.open();
            if (camera == null) {
                return false;
            }
            camera.release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
