package com.melvedex.app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void updateOpensTheDownloadLaterStaysAndBackIsSwallowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing answers on this address, so no check reaches a server.
        UpdateCheckRunnable check = new UpdateCheckRunnable(false, activity, "http://127.0.0.1:1/version");
        // The listener gets a null dialog. The positive button must open the download URL as the
        // started intent's data.
        new UpdateDownloadListener(check, "http://127.0.0.1:1/app.apk").onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://127.0.0.1:1/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());

        // The negative button, with "false" passed in, leaves the activity running.
        new UpdateClickListener(check, "false").onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        UpdateKeyListener keys = new UpdateKeyListener(check);
        // Back is consumed (true), so it cannot close the dialog. Any other key is passed on
        // (false).
        assertTrue(keys.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(keys.onKey(null, KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
