package com.melvedex.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import app.web.browser.install.ApkInstaller;
import webshell.app.browser.R;

/**
 * 机器码注册检查：保存的注册码有效时不显示，否则显示机器码并要求注册
 */
public class RegMachineDialog {
    static final String REG_CODE_KEY = "regCode";

    public static void show(Activity activity, String tips, String secret) {
        if (isValid(activity, ConfigStore.GetConfig(activity, REG_CODE_KEY), secret)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.reg_title)
                .setMessage(activity.getString(R.string.reg_message, tips, ApkInstaller.getUniqueId(activity)))
                .setCancelable(false)
                .setPositiveButton(R.string.reg_register, new RegisterClickListener(activity, tips, secret))
                .setNegativeButton(R.string.exit_app, new ExitClickListener2(new RegMachineDialog()))
                .show();
    }

    // 输入注册码：有效则保存，空或错误则提示并重新显示检查
    public static void showRegister(final Activity activity, final String tips, final String secret) {
        final EditText input = new EditText(activity);
        input.setHint(R.string.reg_code_hint);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.reg_title)
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(R.string.dbeaffdhedo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String code = input.getText().toString().trim();
                        if (isValid(activity, code, secret)) {
                            ConfigStore.SetConfig(activity, REG_CODE_KEY, code);
                        } else {
                            AppUtil2.showToast(activity, activity.getString(R.string.reg_code_wrong));
                            show(activity, tips, secret);
                        }
                    }
                })
                .setNegativeButton(R.string.exit_app, new ExitClickListener(new RegMachineDialog()))
                .show();
    }

    static boolean isValid(Activity activity, String code, String secret) {
        return !code.isEmpty() && code.equals(AppUtil2.md5(ApkInstaller.getUniqueId(activity) + secret));
    }
}
