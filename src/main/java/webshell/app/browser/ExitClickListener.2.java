package webshell.app.browser;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	ExitClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		mainActivity.finish();
	}
}
