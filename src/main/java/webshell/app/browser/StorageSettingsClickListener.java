/*
 * Dialog button handler that closes the dialog and then starts an activity for an intent whose
 * action is decoded from a config string.
 */
package webshell.app.browser;

import android.content.DialogInterface;
import android.content.Intent;

class StorageSettingsClickListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    StorageSettingsClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent localIntent2 = new Intent(ConfigDecoder.decodeValue("x5RjxIPDucWrxI1hbmRyb2lkLnNldHRpbmdzLk1BTkFHRV9BTExfRklMRVNfQUNDRVNTX1BFUk1JU1NJT07DucWrxI3HmGXEgw=="));
        this.mainActivity.startActivity(localIntent2);
    }
}
