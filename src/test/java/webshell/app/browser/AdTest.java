package webshell.app.browser;

import android.Manifest;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.melvedex.app.util.AdManager;
import com.melvedex.app.util.AppUtil2;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdTest extends AppTest {

    /** As App does at start when ads are on. */
    MainActivity startWithAds() {
        // Set in the same order as App at start: the ad flag first, then initApp, then the
        // activity.
        AppConfig.replaceflag_IS_SHOW_AD = true;
        AppUtil2.initApp(RuntimeEnvironment.getApplication());
        return start();
    }

    static int adDialogs() {
        int count = 0;
        // Shown dialogs pile up over the whole test, so this is the running total of ad dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog instanceof AdDialog ? 1 : 0;
        }
        return count;
    }

    @Test
    public void startInitsTheAdSdk() {
        AppConfig.replaceflag_IS_SHOW_AD = true;
        AppUtil2.initApp(RuntimeEnvironment.getApplication());
        assertNotNull(AdManager.get());
    }

    @Test
    public void splashAdShowsOnTheWelcomePanelUntilSkipped() {
        AppConfig.replaceflag_IS_SHOW_WELCOME = true;
        MainActivity activity = startWithAds();
        ViewGroup slot = activity.findViewById(R.id.rl_add);
        assertEquals(1, slot.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.divWelcome).getVisibility());
        slot.getChildAt(0).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.divWelcome).getVisibility());
    }

    @Test
    public void exitShowsThePreloadedAdDialog() {
        AppConfig.replaceflag_IS_SHOW_EXITDIALOG = true;
        MainActivity activity = startWithAds();
        activity.exit();
        AdDialog dialog = (AdDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.rl_content)).getChildCount());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second exit shows a fresh dialog, and this time confirm finishes the activity.
        activity.exit();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeShowsAPopAdAboutHalfTheTime() {
        MainActivity activity = startWithAds();
        // 40 presses at about one-in-two should give near 20 ads.
        for (int i = 0; i < 40; i++) {
            activity.findViewById(R.id.btnHome1).performClick();
        }
        // The wide bounds of 6 to 34 keep a random run from failing the test.
        assertTrue(adDialogs() > 5 && adDialogs() < 35);
    }

    @Test
    public void cameraPromptShowsAPopAdThenTheScanner() {
        MainActivity activity = startWithAds();
        // The permission and one camera let the scanner start once the prompt is accepted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        activity.findViewById(R.id.QR_code_icon).performClick();
        MessageDialog prompt = (MessageDialog) ShadowDialog.getLatestDialog();
        // Nothing is started until the prompt is confirmed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        prompt.findViewById(R.id.sure).performClick();
        assertEquals(1, adDialogs());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    static int secondsLeft(TextView info) {
        // Reads the leading number of the label. For example, "57 ..." gives 57.
        return Integer.parseInt(info.getText().toString().replaceAll("^(\\d+).*", "$1"));
    }

    @Test
    public void popVideoCountsDownShowsTheRewardVideoAndStartsAgain() {
        // With a span of "1" the countdown starts near 60 seconds.
        AppConfig.replaceflag_POPVEDIOAD_SPAN = "1";
        AppConfig.replaceflag_IS_SHOWADTIME = true;
        MainActivity activity = startWithAds();
        TextView info = activity.findViewById(R.id.txtAdInfo);
        assertEquals(View.VISIBLE, info.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After 1 second at least 58 remain. After 59 seconds in all at most 1 remains. Two more
        // seconds and it has begun again from near 60.
        assertTrue(secondsLeft(info) >= 58);
        ShadowLooper.idleMainLooper(58, TimeUnit.SECONDS);
        assertTrue(secondsLeft(info) <= 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(secondsLeft(info) >= 58);
    }
}
