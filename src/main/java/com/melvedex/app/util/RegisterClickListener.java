package com.melvedex.app.util;

import android.app.Activity;
import android.content.DialogInterface;

class RegisterClickListener implements DialogInterface.OnClickListener {
    final Activity context;
    final String keyCode;
    final String tips;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RegMachineDialog.showRegister(context, tips, keyCode);
    }

    RegisterClickListener(Activity context, String str, String str2) {
        this.context = context;
        tips = str;
        keyCode = str2;
    }

}
