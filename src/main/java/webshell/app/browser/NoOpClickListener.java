package webshell.app.browser;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final CameraPermissionClickListener cameraPermissionListener;

    NoOpClickListener(CameraPermissionClickListener cameraPermissionListener) {
        this.cameraPermissionListener = cameraPermissionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
