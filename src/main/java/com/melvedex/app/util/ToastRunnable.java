package com.melvedex.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 自定义Toast,在ui线程中调用
 *
 */
class ToastRunnable implements Runnable {
    final /* synthetic */ String val$info;
    final /* synthetic */ Context val$context;

    ToastRunnable(Context context, String info) {
        super();
        val$context = context;
        val$info = info;
    }

    @Override
    public void run() {
        Toast.makeText(val$context, val$info, 1).show();
    }
}
