package app.browser.main.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import webshell.app.browser.ConfigDecoder;

class ControllerWebViewClient extends WebViewClient {

    final WebViewController controller;

    ControllerWebViewClient(WebViewController controller) {
        this.controller = controller;
    }




    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlPath) {

        Uri pathUri = null;
        try {


            if (urlPath.startsWith(ConfigDecoder.decodeValue("YsWrxJXDucWrxI1odHRww7nFq8SNw7zun4jEgQ==")) ||
                    urlPath.startsWith(ConfigDecoder.decodeValue("w7llxIPDucWrxI1odHRwc8O5xavEjcWrw7zEgw==")) ||
                    urlPath.startsWith("ftp")
            ) {
                controller.refreshProgress();
                return false;
            } else {
                pathUri = Uri.parse(urlPath);
                if (TextUtils.isEmpty(pathUri.getScheme())) {
                    controller.refreshProgress();
                    return false;
                } else {
                    // URLs with a non-web scheme are never loaded in the page; known app schemes are handed to the system
                    if (urlPath.startsWith(ConfigDecoder.decodeValue("7p+I7p+IxIXDucWrxI10ZWw6w7nFq8SNxavDusSF"))
                            || urlPath.startsWith(ConfigDecoder.decodeValue("Ze6fiMSJw7nFq8SNc21zOsO5xavEje6fiMO6xIk="))
                            || urlPath.startsWith("dc:")
                            || urlPath.startsWith(ConfigDecoder.decodeValue("x5zun4jEi8O5xavEjXd0YWk6w7nFq8SNx5bDusSL"))
                            || urlPath.startsWith(ConfigDecoder.decodeValue("w7zDucSNw7nFq8SNd2VpeGluOi8vw7nFq8SNx5rFq8SN"))
                            || urlPath.startsWith(ConfigDecoder.decodeValue("ZsecxI/DucWrxI1hbGlwYXlzOi8vw7nFq8SNw7plxI8="))
                            || urlPath.startsWith(ConfigDecoder.decodeValue("Yu6fiMSRw7nFq8SNYWxpcGF5Oi8vw7nFq8SNZceaxJE="))
                            || urlPath.startsWith(ConfigDecoder.decodeValue("ZWbEk8O5xavEjW1xcWFwaTovL8O5xavEjcecx5zEkw=="))
                            || urlPath.startsWith(ConfigDecoder.decodeValue("w7lixIfDucWrxI13dGxvZ2lubXFxOi8vw7nFq8SNxathxIc="))
                            || urlPath.startsWith(ConfigDecoder.decodeValue("x5THmMSVw7nFq8SNbXFxd3BhOi8vw7nFq8SN7p+Ix5TEgQ=="))
                    ) {


                        Intent intent = null;
                        if (urlPath.startsWith(ConfigDecoder.decodeValue("w7lixIfDucWrxI13dGxvZ2lubXFxOi8vw7nFq8SNxathxIc="))) {
                        }
                        intent = new Intent(ConfigDecoder.decodeValue("x5jDvMSDw7nFq8SNYW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVfDucWrxI1jYcSD"),
                                pathUri);
                        controller.context.startActivity(intent);
                    }
                    return true;


                }
            }
        } catch (Exception e) {
        }
        controller.refreshProgress();
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {


        return null;
    }


    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (controller.webViewPage != null) {
            controller.webViewPage.onReceivedTitle(s);
        }

    }

    @Override
    public void onLoadResource(com.tencent.smtt.sdk.WebView webView, String s) {
        super.onLoadResource(webView, s);

    }


    @Override
    public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);

    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        handler.cancel();

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, com.tencent.smtt.export.external.interfaces.SslError error) {
        handler.cancel();
    }



    @Override
    public void onPageFinished(WebView webView, String s) {

        controller.progressBar.setVisibility(View.GONE);
        controller.mWebView.setVisibility(View.VISIBLE);

        if (controller.webViewPage != null) {
            controller.webViewPage.onReceivedTitle(webView.getTitle());

        }


        super.onPageFinished(webView, s);
    }

}
