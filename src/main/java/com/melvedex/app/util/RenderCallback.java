package com.melvedex.app.util;

import android.graphics.Canvas;

// 渲染回调接口
public interface RenderCallback {
    void onRender(Canvas canvas, long frameTime);
}
