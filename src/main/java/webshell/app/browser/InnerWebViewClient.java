package webshell.app.browser;

import android.os.Build;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class InnerWebViewClient extends WebViewClient {
    final MainActivity mainActivity;

    InnerWebViewClient(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mainActivity.urlCanLoad(url.toLowerCase())) {
            boolean inner = false;
            // With a domain list configured, URLs outside of it open in the external browser.
            if (!AppConfig.replaceflag_innerDomain.equals("")) {
                String[] domains = AppConfig.replaceflag_innerDomain.split(",");
                for (String string : domains) {
                    if (url.toLowerCase().contains(string.toLowerCase())) {
                        inner = true;
                        break;
                    }
                }
                if (!inner) {
                    MainActivity.openBrowser(mainActivity.activity, url);
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        } else {
            mainActivity.startThirdpartyApp(url);
            return true;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mainActivity.welcomeHandler.sendEmptyMessageDelayed(0, 5000);

        if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
            mainActivity.changGoForwardButton(view);
        }

        if (!"".equals(AppConfig.replaceflag_INJECT_JS)) {

            mainActivity.webView.evaluateJavascript(AppConfig.replaceflag_INJECT_JS, null);
        }


        if (!AppConfig.replaceflag_IS_CAN_COPY) {
            String cannotCopy = ConfigDecoder.decodeValue("xatjxIfDucWrxI13aW5kb3cuYWRkRXZlbnRMaXN0ZW5lcihcJ2NvbnRleHRtZW51XCcsIGZ1bmN0aW9uKGUpeyBcbiAgICBlLnByZXZlbnREZWZhdWx0KCk7IFxufSk7w7nFq8SNYceWxIc=");
            mainActivity.webView.evaluateJavascript(cannotCopy, null);
        }


        String fvJsFun = "";
        if (AppConfig.replaceflag_IS_FULLVIDEO_INBROWSER) {
            fvJsFun = ConfigDecoder.decodeValue("7p+I7p+IxIvDucWrxI0gICAgICAgIGxvY2F0aW9uLmhyZWY9ZXZlbnQuc3JjRWxlbWVudC5jdXJyZW50U3JjO1xuw7nFq8SNw7pixIs=");
        }

        StringBuilder vedioByPass = new StringBuilder();
        vedioByPass.append(ConfigDecoder.decodeValue("x5jHlsSJw7nFq8SNdmFyIHZpZGVvcz1kb2N1bWVudC5nZXRFbGVtZW50c0J5VGFnTmFtZShcJ3ZpZGVvXCcpO1xuZm9yKGk9MDtpPHZpZGVvcy5sZW5ndGg7aSsrKVxue1xudmlkZW9zW2ldLmFkZEV2ZW50TGlzdGVuZXIoXCd3ZWJraXRmdWxsc2NyZWVuY2hhbmdlXCcsIGZ1bmN0aW9uKGUpIHtcbsO5xavEje6fiMeaxIk="));
        vedioByPass.append(fvJsFun);
        vedioByPass.append(ConfigDecoder.decodeValue("x5jHlsSNw7nFq8SNICAgICAgICB3aW5kb3cuamF2YV9vYmouZ2V0U291cmNlKGV2ZW50LnNyY0VsZW1lbnQudmlkZW9XaWR0aDw9ZXZlbnQuc3JjRWxlbWVudC52aWRlb0hlaWdodCk7fSk7XG59w7nFq8SNYWXEjQ=="));
        String vedioByPassJs = vedioByPass.toString();
        mainActivity.webView.evaluateJavascript(vedioByPassJs, null);
    }
}
