package com.melvedex.app.util;

import android.content.Context;

public class StatusBarUtil {

    // 状态栏高度
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
