package com.melvedex.app.util;

import android.content.Context;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    final Context context;
    final String msg;

    @Override
    public void run() {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    ToastRunnable(Context context, String str) {
        this.context = context;
        msg = str;
    }

}
