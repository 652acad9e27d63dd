package com.melvedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.smtt.sdk.QbSdk;

import webshell.app.browser.AppConfig;
import webshell.app.browser.App;
import webshell.app.browser.ConfigDecoder;
import com.melvedex.app.DownloadHost;
import webshell.app.browser.R;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class AppUtil2 {
    public static String CurrentAppPath = "";// 当前应用目录路径
    public static String SDCardDir = "/";// sd目录路径（用于普通文件目录）

    public static int screenWidth, screenHeight, sStatusBarHight;
    private static Context instance = null;
    public static boolean isSurportMSC = true;
    // 记录URL映射到的本地文件名
    private static Map<String, String> urlFileNameMap;
    public static String[] image_end_files = new String[]{


            ConfigDecoder.decodeValue("x5rHnMSVw7nFq8SNLmJtcMO5xavEjWbHlMSB"), ConfigDecoder.decodeValue("ZMeYxIPDucWrxI0uZ2lmw7nFq8SNYsO8xIM="),


            ConfigDecoder.decodeValue("x5pkxIXDucWrxI0uanBlZ8O5xavEjcO6w7rEhQ==")
            , ConfigDecoder.decodeValue("ZGTEkcO5xavEjS5qcGfDucWrxI3DvO6fiMSR")
            , ConfigDecoder.decodeValue("ZseYxJPDucWrxI0ucG5nw7nFq8SNx5hlxJM=")};

    public static String[] vedio_end_files = new String[]{
            ConfigDecoder.decodeValue("x5TDusSHw7nFq8SNLm1wM8O5xavEjceWYcSH"),


            ConfigDecoder.decodeValue("x5bDvMSJw7nFq8SNLjNncMO5xavEjcO87p+IxIk=")
            , ConfigDecoder.decodeValue("ZWbEi8O5xavEjS5hdmnDucWrxI3Fq2LEiw==")


            , ConfigDecoder.decodeValue("x5TFq8SNw7nFq8SNLm0zdcO5xavEjWXHmsSN")
            , ConfigDecoder.decodeValue("w7pixI/DucWrxI0ubTRhw7nFq8SN7p+Ix5zEjw==")


            , ConfigDecoder.decodeValue("x5xmxJHDucWrxI0ubTRiw7nFq8SNxavDucSR")


            , ConfigDecoder.decodeValue("ZcecxJPDucWrxI0ubTRww7nFq8SNx5rHmsST")
            , ConfigDecoder.decodeValue("7p+IZMSVw7nFq8SNLm00dcO5xavEjWJkxIE=")


            , ConfigDecoder.decodeValue("YceaxIPDucWrxI0ubTR2w7nFq8SNZMO6xIM=")
            , ConfigDecoder.decodeValue("x5rDucSFw7nFq8SNLm1vdsO5xavEjcWrYcSF")
            , ConfigDecoder.decodeValue("x5bHnMSHw7nFq8SNLm1wMsO5xavEjWXun4jEhw==")


            , ConfigDecoder.decodeValue("w7rHnMSJw7nFq8SNLm1wM8O5xavEjceYx5zEiQ==")
            , ConfigDecoder.decodeValue("ZGPEi8O5xavEjS5tcGPDucWrxI3DvMeaxIs=")


            , ConfigDecoder.decodeValue("Y2TEjcO5xavEjS5tcGXDucWrxI3un4jHmMSN")
            , ConfigDecoder.decodeValue("x5bDucSPw7nFq8SNLm1wZWfDucWrxI1ixavEjw==")


            , ConfigDecoder.decodeValue("Y2PEkcO5xavEjS5tcGfDucWrxI3DvMO5xJE=")
            , ConfigDecoder.decodeValue("ZmHEk8O5xavEjS5tcGc0w7nFq8SNw7phxJM=")


            , ConfigDecoder.decodeValue("Y8O5xJXDucWrxI0ucm12YsO5xavEjWXDusSB")
    };

    /**
     * URL转换本地实际文件名
     */
    public static String getLocalName(String url) {
        String BEFORE_FILE = ConfigDecoder.decodeValue("ZsO6xIPDucWrxI0uYXBrw7nFq8SNY8eUxIM=");

        try {
            if (urlFileNameMap != null && urlFileNameMap.containsKey(url)) {
                return urlFileNameMap.get(url);
            }

            String endFile = url.substring(url.lastIndexOf("/"));
            String md5 = md5(url);

            boolean isPro = false;

            if (url.toLowerCase().contains(BEFORE_FILE)) {
                endFile = (url.toLowerCase().substring(0, url.toLowerCase().indexOf(BEFORE_FILE)) + BEFORE_FILE)
                        .substring(url.lastIndexOf("/"));
                if (endFile.contains("=") || endFile.contains("&")) {
                    endFile = md5 + BEFORE_FILE;
                }
                isPro = true;
            }

            if (!isPro) {

                for (int i = 0; i < image_end_files.length; i++) {
                    if (url.toLowerCase().contains(image_end_files[i])) {
                        endFile = (url.toLowerCase().substring(0, url.toLowerCase().indexOf(image_end_files[i])) + image_end_files[i]).substring(url.lastIndexOf("/"));
                        if (endFile.contains("=") || endFile.contains("&"))
                            endFile = md5 + image_end_files[i];
                        isPro = true;
                        break;
                    }
                }
            }
            if (!isPro) {
                for (int i = 0; i < vedio_end_files.length; i++) {
                    if (url.toLowerCase().contains(vedio_end_files[i])) {
                        endFile = (url.toLowerCase().substring(0, url.toLowerCase().indexOf(vedio_end_files[i])) + vedio_end_files[i]).substring(url.lastIndexOf("/"));
                        if (endFile.contains("=") || endFile.contains("&"))
                            endFile = md5 + vedio_end_files[i];
                        break;
                    }
                }
            }
            if (endFile.length() > 30) {
                endFile = endFile.substring(endFile.length() - 30, endFile.length());
            }
            endFile = endFile.replace("/", "");

            return endFile;
        } catch (Exception e) {
            // 解析失败时返回原URL
        }
        return url;
    }

    /**
     * 保持一些E类型图片的URL 映射的本地文件名
     */
    public static void putEndLocalName(String url, String bodyName) {
        if (urlFileNameMap == null) {
            urlFileNameMap = new HashMap<String, String>();
        }
        if (urlFileNameMap.containsKey(url)) {
            return;
        }

        if (bodyName != null && bodyName
                .contains("=")) {
            String[] content = bodyName.split("=");
            if (content != null && content.length >= 2) {
                bodyName = content[1].replace("\"", "").replace("]", "");
                urlFileNameMap.put(url, bodyName);
            }
        } else {
            urlFileNameMap.put(url, bodyName);
        }
    }

    // 下载
    public static void startDownload(String fileUrl, Context context) {
        ((DownloadHost) context).down(fileUrl);
    }

    // 设置宽高
    public static void setLayoutParams(View layout, int width, int height) {
        if (layout != null) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            if (params != null) {
                params.height = height;
                params.width = width;
                layout.setLayoutParams(params);
            }
        }
    }

    /**
     * 获取存储路径
     */
    protected static void UpdateExternCard(Context context) {
        if (SDCardDir.equals("/")) {
            if (StorageUtil.externalMemoryAvailable()) {
                String appName = context.getPackageName();
                SDCardDir = GetFilePath(Environment.getExternalStorageDirectory()) + "."
                        + appName + "/";// 附加程序名
            }
        }
    }

    private static String GetFilePath(File f) {
        String filepath = f.getPath();
        if (!filepath.endsWith("/"))
            filepath += "/";
        return filepath;
    }

    // ========================== 存储目录初始化 ========================//

    /**
     * 初始化当前应用目录路径
     */
    public static void setDecorPath(Context context, boolean isExtern) {
        if (Environment.getExternalStorageDirectory() != null && context != null) {
            CurrentAppPath = SDCardDir;
            if (CurrentAppPath == null) {
                return;
            }
            if (!CurrentAppPath.endsWith("/")) {
                CurrentAppPath = CurrentAppPath + "/";
            }
        }
    }

    /**
     * 外部存储管理(SD卡)动态权限处理完成
     */
    public static void permissionSuccessByExternalStorage(Context context) {
        UpdateExternCard(context);
        setDecorPath(context, true);
    }

    /**
     * 查看手机的屏幕参数
     */
    private static void initScreen(Context context) {
        screenWidth = ((WindowManager) context.getSystemService(ConfigDecoder.decodeValue("x5jHmsSFw7nFq8SNd2luZG93w7nFq8SNZseaxIU="))).getDefaultDisplay()
                .getWidth();
        screenHeight = ((WindowManager) context.getSystemService(ConfigDecoder.decodeValue("x5jHmsSFw7nFq8SNd2luZG93w7nFq8SNZseaxIU="))).getDefaultDisplay().getHeight();
        sStatusBarHight = StatusBarUtil.getStatusHeight(context);
    }

    public static void showToast(final Context context, final String info) {
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, info, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(context, info, Toast.LENGTH_LONG).show();
        }
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static Handler getHandler() {
        return App.getHandler();
    }

    // 在主线程执行：已在主线程时直接执行，否则投递到主线程 Handler
    public static void runInMainThread(Runnable task) {
        if (Process.myTid() == App.getMainThreadId()) {
            task.run();
        } else {
            getHandler().post(task);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }


    public static Context getInstance() {
        return instance;
    }

    /**
     * 初始化一些配置
     *
     * @param context
     */
    public static void initApp(Context context) {
        instance = context;
        // 1、find screen height & width
        initScreen(context);
        // 2、加载配置
        ConfigStore.GetAllConfig(context);
        QbSdk.initX5Environment(context, new X5InitCallback());
        // 3、初始化广告

        if (AppConfig.replaceflag_IS_SHOW_AD) {
            AdManager.init(context);

            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(AppConfig.replaceflag_CSJ_APP_KEY)
                    .useTextureView(false) // 使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .appName(context.getString(R.string.app_name))
                    .titleBarTheme(1)
                    .allowShowNotify(true) // 是否允许sdk展示通知栏提示
                    .allowShowPageWhenScreenLock(true) // 是否在锁屏场景支持展示广告落地页
                    .directDownloadNetworkType(4) // 允许直接下载的网络状态集合
                    .supportMultiProcess(true)//是否支持多进程
                    .build(), null);
        }
    }

    public static String getMetaData(Context context, String key) {
        String msg = "";

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            msg = appInfo.metaData.getString(key, "");

        } catch (Exception e) {

        }
        return msg;
    }

    public static void goActivity(Activity context, Class<?> cls) {
        goActivity(context, cls, true);
    }

    public static void goActivity(Context context, Class<?> cls, boolean isNewTask) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, cls);
            if (isNewTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String md5(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String md5 = "";
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] digest = instance.digest(content.getBytes());
            for (byte b : digest) {
                String str = Integer.toHexString(b & 0xFF);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                md5 += str;
            }
            return md5.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void releaseImageViewResouce(View imageView) {
        if (imageView == null) return;
        Drawable drawable = imageView.getBackground();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDraw = (BitmapDrawable) drawable;
            Bitmap bmp = bmpDraw.getBitmap();
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
    }
}
