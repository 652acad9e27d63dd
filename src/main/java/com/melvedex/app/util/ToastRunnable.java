package com.melvedex.app.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * 自定义Toast,在ui线程中调用
 *
 */
class ToastRunnable implements Runnable {
    final /* synthetic */ String val$info;
    final /* synthetic */ Activity val$context;

    ToastRunnable(Activity context, String info) {
        super();
        val$context = context;
        val$info = info;
    }

    @Override
    public void run() {
        Toast.makeText(val$context, val$info, 1).show();
    }
}
