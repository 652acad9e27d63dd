/*
 * Dialog button handler for an update prompt that exits the process only when the stored flag
 * equals a decoded config value, and otherwise does nothing.
 */
package com.melvedex.app.util;

import android.content.DialogInterface;

import webshell.app.browser.ConfigDecoder;

class UpdateClickListener implements DialogInterface.OnClickListener {
    final UpdateCheckRunnable owner;
    final String mustUpdate;

    UpdateClickListener(UpdateCheckRunnable owner, String str) {
        this.owner = owner;
        this.mustUpdate = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String str = this.mustUpdate;
        String mustUpDate = ConfigDecoder.decodeValue("YWHEk8O5xavEjXRydWXDucWrxI3DuceYxJM=");
        // mustUpdate must be non-null, since equals is called on it.
        if (str.equals(mustUpDate)) {
            System.exit(0);
        }
    }
}
