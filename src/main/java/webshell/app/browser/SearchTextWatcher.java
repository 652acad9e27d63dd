/*
 * Watcher on MainActivity's search field. The two in-progress callbacks are empty, and
 * afterTextChanged reads the field's current text and tests whether it is non-empty.
 */
package webshell.app.browser;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
	final MainActivity mainActivity;

	SearchTextWatcher(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String editString;
		// getText can return null, in which case editString stays null.
		if (this.mainActivity.searchText.getText() != null) {
			editString = this.mainActivity.searchText.getText().toString();
		} else {
			editString = null;
		}

		// equalsIgnoreCase("") matches only the empty string, so this test means "has text". The
		// text is read again from the field rather than taken from editString.
		if (editString != null && !this.mainActivity.searchText.getText().toString().equalsIgnoreCase("")) {
		}
	}
}
