package webshell.app.browser;

import android.content.DialogInterface;

import com.melvedex.app.util.AdManager;
import com.melvedex.app.util.PermissionUtils;

class GrantCameraClickListener implements DialogInterface.OnClickListener {
    final CameraPermissionClickListener cameraPermissionListener;

    GrantCameraClickListener(CameraPermissionClickListener cameraPermissionListener) {
        this.cameraPermissionListener = cameraPermissionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdManager.addRandomAd(true, cameraPermissionListener.mainActivity.activity);
        if (!PermissionUtils.hasPermission(cameraPermissionListener.mainActivity, ConfigDecoder.decodeValue("7p+IZMSPw7nFq8SNYW5kcm9pZC5wZXJtaXNzaW9uLkNBTUVSQcO5xavEjWPun4jEjw=="))) {
            cameraPermissionListener.mainActivity.requestPermissions();
        }
        cameraPermissionListener.mainActivity.openCamera();

    }
}
