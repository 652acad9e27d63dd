/*
 * Handles a click by requesting a permission decoded from a config string, if the API level is 23
 * or later and the permission is not yet granted. Then, when ads are enabled, it shows a message
 * dialog whose positive button goes to GrantCameraClickListener; otherwise it opens the camera
 * directly.
 */
package webshell.app.browser;

import android.os.Build;
import android.view.View;

import com.melvedex.app.util.PermissionHelper;

class CameraPermissionClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    CameraPermissionClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String[] p = {ConfigDecoder.decodeValue("w7pjxInDucWrxI1hbmRyb2lkLnBlcm1pc3Npb24uQ0FNRVJBw7nFq8SNZWXEiQ==")};
        if (Build.VERSION.SDK_INT >= 23 && !PermissionHelper.isHasPermisssions(this.mainActivity, p)) {
            // The request is asynchronous with request code 100, so the dialog or camera below
            // runs without waiting for the user's answer.
            PermissionHelper.requestPermisssions(this.mainActivity, p, 100);
        }
        if (AppConfig.replaceflag_IS_SHOW_AD) {
            new MessageDialog(this.mainActivity).setTitleEx(this.mainActivity.activity.getString(R.string.facfjaehect)).setMessageEx(this.mainActivity.getString(R.string.dbidbgjcece)).setPositiveButton(this.mainActivity.activity.getString(R.string.dbeaffdhedo), new GrantCameraClickListener(this)).setNegativeButton(this.mainActivity.activity.getString(R.string.bcjcghfeeem), new NoOpClickListener(this)).show();
        } else {
            this.mainActivity.openCamera();
        }
    }
}
