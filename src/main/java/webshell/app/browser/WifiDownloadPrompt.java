/*
 * Runnable that asks the user before downloading an address, but only once MainActivity's
 * permission check passes. With Wi-Fi it shows a confirm dialog naming the file or app from the
 * address, and confirming starts the download. With another connection it shows a warning dialog
 * with different button handlers. With no network nothing is shown. Both dialogs cannot be
 * cancelled, so the user must pick a button.
 */
package webshell.app.browser;

import android.content.Context;

import com.melvedex.app.util.AppUtil2;
import com.melvedex.app.util.NetworkUtil;

class WifiDownloadPrompt implements Runnable {
    final MainActivity mainActivity;
    final Context context;
    final String addressForOtherApp;

    @Override // java.lang.Runnable
    public void run() {
        // If the permission check fails, the task ends without showing anything.
        if (!this.mainActivity.checkPermission()) {
            return;
        }
        if (NetworkUtil.isWifiAvailable(this.context)) {
            // The name taken from the address is inserted into the message resource through
            // String.format.
            String appName2 = AppUtil2.getLocalName(this.addressForOtherApp);
            MessageDialog dialog = new MessageDialog(this.context, true);
            dialog.setTitleEx(this.mainActivity.getString(R.string.ihdadeegeej));
            dialog.setCancelable(false);
            dialog.setMessageEx(String.format(this.context.getString(R.string.eehfajgeeeq), appName2)).setPositiveButton(this.context.getString(R.string.dbeaffdhedo), new ConfirmDownloadClickListener(this)).setNegativeButton(this.context.getString(R.string.bcjcghfeeem), new DismissClickListener2(this)).show();
        } else if (NetworkUtil.isNetworkAvailable(this.context)) {
            // Exceptions while building or showing this dialog are swallowed, leaving no dialog
            // and no error.
            try {
                MessageDialog dialog2 = new MessageDialog(this.context, true);
                dialog2.setCancelable(false);
                dialog2.setTitleEx(R.string.facfjaehect);
                dialog2.setMessageEx(R.string.fdchjgfbebk).setPositiveButton(this.context.getString(R.string.dbeaffdhedo), new PositiveClickListener2(this)).setNegativeButton(this.context.getString(R.string.bcjcghfeeem), new DismissDialogListener(this)).show();
            } catch (Exception exception) {
            }
        }
    }

    WifiDownloadPrompt(MainActivity mainActivity, Context context, String addressForOtherApp) {
        this.mainActivity = mainActivity;
        this.context = context;
        this.addressForOtherApp = addressForOtherApp;
    }
}
