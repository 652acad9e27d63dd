/*
 * Key listener on the address field that loads the field's current text through MainActivity when
 * Enter is pressed.
 */
package webshell.app.browser;

import android.view.KeyEvent;
import android.view.View;

class UrlEnterKeyListener implements View.OnKeyListener {
    final MainActivity mainActivity;

    UrlEnterKeyListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 66 is KeyEvent.KEYCODE_ENTER and 0 is ACTION_DOWN, so each press loads once rather than
        // again on key-up.
        if (keyCode == 66 && event.getAction() == 0) {
            String ss1 = this.mainActivity.searchText.getText().toString();
            this.mainActivity.loadUrl(ss1);
            // Returns false in both branches, so the key event still goes on to default handling.
            return false;
        }
        return false;
    }
}
