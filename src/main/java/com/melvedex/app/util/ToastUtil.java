package com.melvedex.app.util;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import webshell.app.browser.R;

/**
 * 自定义Toast
 *
 */
public class ToastUtil {

	public static void showToast(Context context, int stringResId) {
		showToast(context, Toast.LENGTH_SHORT, stringResId);
	}

	public static void showToast(Context context, String content) {
		showToast(context, Toast.LENGTH_LONG, content, Gravity.CENTER);
	}

	public static void showLongToast(Context context, int stringResId) {
		showToast(context, Toast.LENGTH_LONG, stringResId);
	}

	public static void showLongToast(Context context, String content) {
		showToast(context, Toast.LENGTH_LONG, content, Gravity.CENTER);
	}

	public static void showLongToast(Context context, String content, int gravity) {
		showToast(context, Toast.LENGTH_LONG, content, gravity);
	}

	public static void showToast(Context context, int length, int stringResId) {
		String content = context.getString(stringResId);
		showToast(context, length, content, Gravity.BOTTOM);
	}

	public static void showToastMsg(Context context, int length, String content) {
		showToast(context, length, content, Gravity.BOTTOM);
	}

	public static void showToast(Context context, int length, final String content, final int gravity, final int yoffset) {
		Toast toast = Toast.makeText(context, content, length);
		View view = RelativeLayout.inflate(context, R.layout.toast_view, null);
		TextView toast_name = view.findViewById(R.id.toast_name);
		toast.setView(view);
		toast_name.setText(content);
		toast.setGravity(gravity, 0, yoffset);
		toast.show();
	}

	static Toast toast;

	public static void show(Context context, String content) {
		try {
			if (toast!=null) {
				toast.setText(content);
			} else {
				toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
			}
			toast.show();
		} catch (Exception e) {
			Looper.prepare();
			Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
			Looper.loop();
		}

	}

	public static void showToast(Context context, int length, final String content, final int gravity) {
		show(context, content);
	}
}
