package app.browser.main.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import webshell.app.browser.R;
import webshell.app.browser.ConfigDecoder;
import webshell.app.browser.AppConfig;
import com.melvedex.app.util.EventBus;
import app.web.browser.util.MessageEvent;
import com.melvedex.app.util.PermissionUtils;
import webshell.app.browser.BrowserEvents;
import app.web.browser.install.ApkInstaller;
import webshell.app.browser.MessageDialog;
import webshell.app.browser.MainActivity;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

class BrowserChromeClient extends WebChromeClient {
    final WebViewController controller;
    Button orientationButton;
    List<Pair<Integer, Integer>> rectPairs = new ArrayList();

    BrowserChromeClient(WebViewController controller) {
        this.controller = controller;
    }

    public void onPermissionRequest(PermissionRequest request) {
        ((Activity)this.controller.context).runOnUiThread(new PermissionRequestRunnable(this, request));
    }

    // Maps the requested web resources to the matching Android permission.
    final void requestPermissions(String[] resources) {
        String permission = "";
        String[] resourceArray = resources;
        int count = resources.length;

        for(int index = 0; index < count; ++index) {
            String resource = resourceArray[index];
            if (resource.contains(ConfigDecoder.decodeValue("ZcO8xIXDucWrxI1BVURJT19DQVBUVVJFw7nFq8SNx5zHmMSF")) || resource.contains(ConfigDecoder.decodeValue("ZmPEh8O5xavEjU1JRElfU1lTRVjDucWrxI3Fq8eaxIc="))) {
                permission = ConfigDecoder.decodeValue("w7zHmsSJw7nFq8SNYW5kcm9pZC5wZXJtaXNzaW9uLlJFQ09SRF9BVURJT8O5xavEjceYx5bEiQ==");
            }

            if (resource.contains(ConfigDecoder.decodeValue("YmbEi8O5xavEjVBST1RFQ1RFRF9NRURJQV9JRMO5xavEjWFjxIs=")) || resource.contains(ConfigDecoder.decodeValue("w7rDucSNw7nFq8SNVklERU9fQ0FQVFVSRcO5xavEjcO8x5jEjQ=="))) {
                permission = ConfigDecoder.decodeValue("ZcO6xI/DucWrxI1hbmRyb2lkLnBlcm1pc3Npb24uQ0FNRVJBw7nFq8SNxavHmsSP");
            }
        }

        if (!"".equals(permission)) {
            PermissionUtils.requestPermissions(this.controller.context, new PermissionToastCallback(this), new String[]{permission});
        }

    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            (new MessageDialog(this.controller.context)).setTitleEx(this.controller.context.getString(R.string.dialog_title)).setMessageEx(message).setPositiveButton(this.controller.context.getString(R.string.ok), new JsPositiveListener(this, result)).setNegativeButton(this.controller.context.getString(R.string.cancel), new JsCancelListener(this, result)).show();
        } catch (Exception e) {
            ;
        }

        return true;
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        String prefix = ConfigDecoder.decodeValue("w7rHlMSDw7nFq8SN572R56uZIMO5xavEjWXHlsSD");

        try {
            MessageDialog dialog = new MessageDialog(this.controller.context);
            StringBuilder builder = (new StringBuilder()).append(prefix);
            URL pageUrl = new URL(this.controller.mWebView.getUrl());
            MessageDialog titledDialog = dialog.setTitleEx(this.controller.context.getString(R.string.dialog_title)).setMessageEx(builder.append(pageUrl.getHost()).append(ConfigDecoder.decodeValue("Y2HEhcO5xavEjSDor7fmsYLmgqjnmoTkvY3nva7kv6Hmga/DucWrxI3Fq2PEhQ==")).toString());
            String allowText = ConfigDecoder.decodeValue("x5zDucSHw7nFq8SN5ZCM5oSPw7nFq8SNw7phxIc=");
            GeoPermissionAllowListener allowListener = new GeoPermissionAllowListener(this, callback, origin);
            MessageDialog allowDialog = titledDialog.setPositiveButton(allowText, allowListener);
            String denyText = ConfigDecoder.decodeValue("x5THmMSJw7nFq8SN5ouS57udw7nFq8SNx5ZmxIk=");
            NoOpDialogClickListener denyListener = new NoOpDialogClickListener(this);
            allowDialog.setNegativeButton(denyText, denyListener).show();
        } catch (Exception e) {
            ;
        }

        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        MessageDialog dialog = (new MessageDialog(this.controller.context)).setTitleEx(this.controller.context.getString(R.string.confirm_title)).setMessageEx(message).setTitleIcon(R.drawable.icon_question);
        String okText = this.controller.context.getString(R.string.ok);
        JsPositiveListener confirmListener = new JsPositiveListener(this, result);
        MessageDialog confirmDialog = dialog.setPositiveButton(okText, confirmListener);
        String cancelText = this.controller.context.getString(R.string.cancel);
        JsCancelListener cancelListener = new JsCancelListener(this, result);
        confirmDialog.setNegativeButton(cancelText, cancelListener).show();
        return true;
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        EventBus.sendEvent(new MessageEvent(BrowserEvents.EVENT_VIDEO_FULLSCREEN));
        this.showVideoFullScreen(view, callback);
        super.onShowCustomView(view, callback);
    }

    private void showVideoFullScreen(View customView, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        BrowserEvents.isFullVideo = true;
        ((Activity)this.controller.context).setRequestedOrientation(BrowserEvents.isVertical ? 1 : 0);
        if (this.controller.context instanceof MainActivity) {
            ((MainActivity)this.controller.context).showFullScreen(true);
        }

        if (AppConfig.replaceflag_IS_FULLVIDEO_INBROWSER) {
            customViewCallback.onCustomViewHidden();
        } else {
            this.controller.mWebView.setVisibility(View.GONE);
            if (this.controller.xCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }

            if (customView.getParent() != null) {
                ((ViewGroup)customView.getParent()).removeView(customView);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            this.controller.xCustomView = customView;
            ViewGroup decorView = (ViewGroup)((Activity)this.controller.context).getWindow().getDecorView();
            decorView.addView(this.controller.xCustomView, params);
            this.controller.xCustomViewCallback = customViewCallback;
        }

        if (AppConfig.replaceflag_IS_SHOW_DIRECTION) {
            this.orientationButton = new Button(this.controller.context);
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ApkInstaller.dp2px(this.controller.context, 105), ApkInstaller.dp2px(this.controller.context, 35));
            marginParams.setMargins(0, ApkInstaller.dp2px(this.controller.context, 35), 0, 0);
            android.widget.RelativeLayout.LayoutParams buttonParams = new android.widget.RelativeLayout.LayoutParams(marginParams);
            buttonParams.addRule(11);
            this.orientationButton.setText(ConfigDecoder.decodeValue("xavHmsSRw7nFq8SN5YiH5o2i5qiq56uW5bGPw7nFq8SNw7zDvMSR"));
            this.orientationButton.setLayoutParams(buttonParams);
            ViewGroup decorView = (ViewGroup)((Activity)this.controller.context).getWindow().getDecorView();
            decorView.addView(this.orientationButton);
            this.orientationButton.setOnClickListener(new FullscreenExitListener(this));
            if (((Activity)this.controller.context).getResources().getConfiguration().orientation == 2) {
                this.orientationButton.setText(ConfigDecoder.decodeValue("ZceaxJPDucWrxI3liIfmjaLnq5blsY/DucWrxI3DumbEkw=="));
            } else {
                this.orientationButton.setText(ConfigDecoder.decodeValue("xavHmsSVw7nFq8SN5YiH5o2i5qiq5bGPw7nFq8SNw7zDusSB"));
            }

            this.orientationButton.setVisibility(View.VISIBLE);
            this.orientationButton.bringToFront();
            long timeout = 60000L;
            (new VideoHideTimer(this, timeout, 1000L)).start();
        }

    }

    public void onHideCustomView() {
        if (!AppConfig.replaceflag_IS_FULLVIDEO_INBROWSER) {
            if (this.controller.xCustomView == null) {
                return;
            }

            ((Activity)this.controller.context).setRequestedOrientation(AppConfig.replaceflag_IS_VERTICAL ? 1 : 0);
            this.controller.xCustomView.setVisibility(View.GONE);
            ViewGroup decorView = (ViewGroup)((Activity)this.controller.context).getWindow().getDecorView();
            decorView.removeView(this.controller.xCustomView);
            this.controller.xCustomView = null;
            this.controller.xCustomViewCallback.onCustomViewHidden();
            this.controller.mWebView.setVisibility(View.VISIBLE);
            if (this.controller.context instanceof MainActivity) {
                ((MainActivity)this.controller.context).showFullScreen(false);
            }
        }

        if (this.orientationButton != null) {
            ViewGroup decorView = (ViewGroup)((Activity)this.controller.context).getWindow().getDecorView();
            decorView.removeView(this.orientationButton);
            this.orientationButton = null;
        }

    }

    public void onProgressChanged(WebView view, int progress) {
        if (this.controller.mCurProgress >= 95 && progress >= 40) {
            this.controller.anim(this.controller.mCurProgress, 100, 100);
        }

        if (progress >= 40 && this.controller.progressBar.getVisibility() == View.VISIBLE) {
            this.controller.progressBar.setVisibility(View.GONE);
        }

        if (progress >= 60 && this.controller.mWebView.getVisibility() != View.VISIBLE) {
            this.controller.mWebView.setVisibility(View.VISIBLE);
        }

        super.onProgressChanged(view, progress);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMessage) {
        ((MainActivity)this.controller.context).uploadMessage = uploadMessage;
        ((MainActivity)this.controller.context).openImageChooserActivity();
    }

    public void openFileChooser(ValueCallback uploadMessage, String acceptType) {
        ((MainActivity)this.controller.context).uploadMessage = uploadMessage;
        ((MainActivity)this.controller.context).openImageChooserActivity();
    }

    public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
        ((MainActivity)this.controller.context).uploadMessage = uploadMessage;
        ((MainActivity)this.controller.context).openImageChooserActivity();
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        ((MainActivity)this.controller.context).filePathCallback = filePathCallback;
        ((MainActivity)this.controller.context).openImageChooserActivity();
        return true;
    }

    public View getVideoLoadingProgressView() {
        if (this.controller.xprogressvideo == null) {
            LayoutInflater inflater = LayoutInflater.from(this.controller.context);
            this.controller.xprogressvideo = inflater.inflate(R.layout.video_loading_progress, (ViewGroup)null);
        }

        return this.controller.xprogressvideo;
    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.controller.addHistory(view, title);
        this.controller.currTitle = title;
        if (this.controller.webViewPage != null) {
            this.controller.webViewPage.onReceivedTitle(this.controller.currTitle);
        }

    }

    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMessage) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMessage);
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }
}
