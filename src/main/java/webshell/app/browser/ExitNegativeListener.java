/*
 * Dialog button handler that finishes MainActivity, whatever button index it receives.
 */
package webshell.app.browser;

import android.content.DialogInterface;

class ExitNegativeListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	ExitNegativeListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		mainActivity.finish();
	}
}
