package com.melvedex.app.util;

import android.content.DialogInterface;

class ExitClickListener2 implements DialogInterface.OnClickListener {
    final ExitDialog owner;

    ExitClickListener2(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        System.exit(0);
    }
}
