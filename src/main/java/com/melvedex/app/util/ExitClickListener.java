package com.melvedex.app.util;

import android.content.DialogInterface;

class ExitClickListener implements android.content.DialogInterface.OnClickListener {
    final RegMachineDialog owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }

    ExitClickListener(RegMachineDialog dialogOwner) {
        owner = dialogOwner;
    }

}
