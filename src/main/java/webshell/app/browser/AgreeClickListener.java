/*
 * Click handler that hides the laws layout and calls jump on MainActivity, unless showing laws is
 * switched on and the agreement flag it was built with is false.
 */
package webshell.app.browser;

import android.view.View;

class AgreeClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	final boolean hasAgreedLaw;

	AgreeClickListener(MainActivity mainActivity, boolean hasAgreedLaw) {
		this.mainActivity = mainActivity;
		this.hasAgreedLaw = hasAgreedLaw;
	}

	@Override
	public void onClick(View v) {
		// This condition reduces to "laws shown and not yet agreed", which leaves the click with
		// no effect. Example: flag on with hasAgreedLaw false does nothing, while flag off always
		// proceeds.
		if (!(AppConfig.replaceflag_IS_SHOW_REGLAWS && this.hasAgreedLaw) && AppConfig.replaceflag_IS_SHOW_REGLAWS) {

		} else {
			this.mainActivity.lawsLayout.setVisibility(View.GONE);
			this.mainActivity.jump();
		}
	}
}
