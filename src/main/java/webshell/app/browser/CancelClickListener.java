package webshell.app.browser;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final MessageDialog messageDialog;

	CancelClickListener(MessageDialog messageDialog) {
		this.messageDialog = messageDialog;
	}

	@Override
	public void onClick(View v) {
		try {
			if (this.messageDialog.negativeListener != null) {
				this.messageDialog.negativeListener.onClick(this.messageDialog, 0);
			}
			this.messageDialog.dismiss();
		} catch (Exception e) {
		}
	}
}
