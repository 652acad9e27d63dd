/*
 * Base for ad loaders tied to one Activity; subclasses show and release the ad, and a shared flag
 * gates leaving the screen.
 */
package com.melvedex.app.util;

import android.app.Activity;
import android.widget.RelativeLayout;

import webshell.app.browser.MainActivity;

/**
 *广告加载
 *
 */
public abstract class AdLoader {
		protected Activity activity;
		public boolean canJumpImmediately = false;
		public AdLoader(Activity activity){
			this.activity = activity;
		};
		public abstract void load(RelativeLayout rl);
		protected void jump() {
			((MainActivity)activity).hideWelcome();
		}
		/**
		 * Needs two triggers: the first only sets the flag, the second opens MainActivity and
		 * finishes this screen.
		 */
		protected void jumpWhenCanClick() {
			if (canJumpImmediately) {
				AppUtil2.goActivity(activity, MainActivity.class);
				activity.finish();
			} else {
				canJumpImmediately = true;
			}
		}
		public abstract void destory();
		public void onResume() {
			if (canJumpImmediately) {
				jumpWhenCanClick();
			}
		}
		public void onPause() {
			canJumpImmediately = true;
		}
}
