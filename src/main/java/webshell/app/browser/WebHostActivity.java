/*
 * Activity hosting an X5WebView that loads a decoded local page with FileChooserChromeClient
 * attached. openFileChooseProcess opens a system chooser for any file type with request code 0.
 * onActivityResult answers whichever pending upload callback is set and clears it. The WebView is
 * destroyed with the activity.
 */
package webshell.app.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.smtt.sdk.ValueCallback;

import com.melvedex.app.util.X5WebView;

public class WebHostActivity extends Activity {
	private X5WebView webView;
	/**
	 * Single-Uri pending callback. It is answered at most once per result and then set to null.
	 */
	ValueCallback<Uri> uploadMessage;
	/**
	 * Array pending callback. On success it gets a one-element array.
	 */
	ValueCallback<Uri[]> uploadMessageAboveL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fhfbadhbecp);
		this.webView = findViewById(R.id.web_filechooser);
		this.webView.setWebChromeClient(new FileChooserChromeClient(this));
		this.webView.loadUrl(ConfigDecoder.decodeValue("x5THmMSTw7nFq8SNZmlsZTovLy9hbmRyb2lkX2Fzc2V0L3dlYnBhZ2UvZmlsZUNob29zZXIuaHRtbMO5xavEjcO5x5bEkw=="));
	}

	final void openFileChooseProcess() {
		Intent i = new Intent(ConfigDecoder.decodeValue("w7zHmsSNw7nFq8SNYW5kcm9pZC5pbnRlbnQuYWN0aW9uLkdFVF9DT05URU5Uw7nFq8SNx5bHmsSN"));
		i.addCategory(ConfigDecoder.decodeValue("x5hjxI/DucWrxI1hbmRyb2lkLmludGVudC5jYXRlZ29yeS5PUEVOQUJMRcO5xavEjWNkxI8="));
		i.setType("*/*");
		// Request code 0 is the only code onActivityResult answers on success.
		startActivityForResult(Intent.createChooser(i, ConfigDecoder.decodeValue("x5zFq8SRw7nFq8SNdGVzdMO5xavEjceUY8SR")), 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		Uri result;
		// -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other result code leaves both
		// callbacks pending.
		if (resultCode == -1) {
			if (requestCode == 0) {
				if (this.uploadMessage != null) {
					// A null intent yields a null Uri.
					if (intent == null || resultCode != -1) {
						result = null;
					} else {
						result = intent.getData();
					}

					this.uploadMessage.onReceiveValue(result);
					// Cleared so a later result cannot invoke the same callback twice.
					this.uploadMessage = null;
				}
				if (uploadMessageAboveL != null) {
					if (intent == null || resultCode != -1) {
						result = null;
					} else {
						result = intent.getData();
					}

					// The result is always wrapped, so a null intent gives {null} rather than a
					// null array.
					uploadMessageAboveL.onReceiveValue(new Uri[]{result});
					uploadMessageAboveL = null;
				}
			}
		} else if (resultCode == 0) {
			// On cancel, both callbacks receive null so neither is left waiting.
			if (this.uploadMessage != null) {
				this.uploadMessage.onReceiveValue((Uri) null);
				this.uploadMessage = null;
			}
			if (uploadMessageAboveL != null) {
				uploadMessageAboveL.onReceiveValue(null);
				uploadMessageAboveL = null;
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (this.webView != null) {
			// The WebView is destroyed before super.onDestroy runs.
			this.webView.destroy();
		}
		super.onDestroy();
	}
}
