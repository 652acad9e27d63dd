package webshell.app.browser;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
	final MainActivity mainActivity;

	NoOpTouchListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * 不处理touch事件,直接返回false
	 * @param v v
	 * @param event event
	 * @return false
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed, so the view's normal handling still runs.
		return false;
	}
}
