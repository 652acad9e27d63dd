package app.web.browser.install;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

public class ApkInstaller {

    /**
     * 本机唯一标识：有 ANDROID_ID 时用它，否则生成一次 UUID 并保存
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences preferences = context.getSharedPreferences("install", Context.MODE_PRIVATE);
        String id = preferences.getString("uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", id).commit();
        }
        return id;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 安装下载好的 apk，其他文件不处理
     */
    public static void installApk(Activity activity, File file) {
        if (!file.getName().toLowerCase().endsWith(".apk")) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
