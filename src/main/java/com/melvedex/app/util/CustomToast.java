package com.melvedex.app.util;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast {
    TextView messageView;
    private static CustomToast sCurrentToast;
    private static CustomToast sToastInstance;

    
    public CustomToast(Context context) {
        super(context);
    }

    public static void showToast(Context context, String message,int duration){
        ToastUtil.showLongToast(context,message);
    }

    public static void showToast(Context context, String message,int duration,boolean isImmediate){
        ToastUtil.showLongToast(context,message);
    }


    public static void showToast(Context context, int message,int duration){
        ToastUtil.showLongToast(context,message);
    }

    public static void showToast(Context context, int message,int duration,boolean isImmediate){
        ToastUtil.showLongToast(context,message);
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }
}
