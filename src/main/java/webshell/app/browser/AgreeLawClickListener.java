/*
 * Accept handler for the laws layout. It hides the layout and stores a config entry, then
 * navigates on and asks for permissions.
 */
package webshell.app.browser;

import android.view.View;

import com.melvedex.app.util.ConfigStore;

class AgreeLawClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	AgreeLawClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		this.mainActivity.lawsLayout.setVisibility(View.GONE);
		// Both the key and the value come from ConfigDecoder. The entry is written before jump, so
		// it is stored before navigation starts.
		ConfigStore.SetConfig(this.mainActivity, ConfigDecoder.decodeValue("x5RlxInDucWrxI1oYXNBZ3JlZWRMYXfDucWrxI3Fq8eaxIk="), ConfigDecoder.decodeValue("xavDusSLw7nFq8SNdHJ1ZcO5xavEjcO8YcSL"));
		this.mainActivity.jump();
		// The permission request comes after jump, so it runs once navigation has begun.
		this.mainActivity.givePermissionEx();
	}
}
