/*
 * Dialog button handler that closes the dialog, then asks for MainActivity's storagePermissions.
 */
package webshell.app.browser;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class PermissionDialogListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	PermissionDialogListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Request code 1 is the code the activity's permission-result callback receives.
		ActivityCompat.requestPermissions(this.mainActivity, MainActivity.storagePermissions, 1);
	}
}
