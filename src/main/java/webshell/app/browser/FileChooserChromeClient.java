package webshell.app.browser;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 文件选择适配器
 */
class FileChooserChromeClient extends WebChromeClient {

    final WebHostActivity webHostActivity;

    FileChooserChromeClient(WebHostActivity webHostActivity){
        this.webHostActivity = webHostActivity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        webHostActivity.uploadMessage = uploadMsg;
        webHostActivity.openFileChooseProcess();
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        webHostActivity.uploadMessage = uploadMsg;
        webHostActivity.openFileChooseProcess();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        webHostActivity.uploadMessage = uploadMsg;
        webHostActivity.openFileChooseProcess();
    }
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        webHostActivity.uploadMessageAboveL = filePathCallback;
        webHostActivity.openFileChooseProcess();
        return true;
    }

}
