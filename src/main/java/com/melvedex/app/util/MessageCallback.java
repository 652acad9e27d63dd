package com.melvedex.app.util;

import android.os.Message;

// 消息回调接口
public interface MessageCallback {
    void handleMsg(Message msg);
}
