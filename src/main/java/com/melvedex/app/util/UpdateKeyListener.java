package com.melvedex.app.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

// 屏蔽返回键，更新对话框只能通过按钮关闭
class UpdateKeyListener implements DialogInterface.OnKeyListener {
    final UpdateCheckRunnable owner;

    UpdateKeyListener(UpdateCheckRunnable owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
