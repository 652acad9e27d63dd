/*
 * Dialog button handler that terminates the whole JVM process on any click, whichever button index
 * is passed.
 */
package com.melvedex.app.util;

import android.content.DialogInterface;

class ExitClickListener2 implements DialogInterface.OnClickListener {
    final RegMachineDialog owner;

    ExitClickListener2(RegMachineDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        System.exit(0);
    }
}
