package webshell.app.browser;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.web.browser.install.ApkInstaller;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTest {

    /**
     * AlertDialog delivers button clicks through a Handler message, so the main looper has to run
     * before the listener's effects can be seen.
     */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void welcomeCountsDownThenShowsTheHomePage() {
        AppConfig.replaceflag_IS_SHOW_WELCOME = true;
        AppConfig.replaceflag_IS_SHOW_COUNTER = true;
        MainActivity activity = start();
        assertEquals(View.VISIBLE, visibility(activity, R.id.divWelcome));
        assertEquals(View.VISIBLE, visibility(activity, R.id.counterDown));
        assertEquals(View.GONE, visibility(activity, R.id.iv_Law));
        assertNull(loadedUrl(activity));
        // The countdown must end within 3 s of looper time. The home page loads only after the
        // welcome is hidden.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, visibility(activity, R.id.divWelcome));
        assertEquals(activity.homeUrl, loadedUrl(activity));
    }

    @Test
    public void welcomeImageAndCounterSkipAtOnce() {
        AppConfig.replaceflag_IS_SHOW_WELCOME = true;
        MainActivity activity = start();
        activity.findViewById(R.id.iv_welcome).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.divWelcome));
        assertEquals(activity.homeUrl, loadedUrl(activity));

        // The flag is set again before the second start, which checks the counter's click alone.
        AppConfig.replaceflag_IS_SHOW_WELCOME = true;
        MainActivity again = start();
        again.findViewById(R.id.counterDown).performClick();
        assertEquals(View.GONE, visibility(again, R.id.divWelcome));
    }

    @Test
    public void agreementIsKeptOnceAgreed() {
        AppConfig.replaceflag_IS_SHOW_WELCOME = true;
        AppConfig.replaceflag_IS_SHOW_REGLAWS = true;
        MainActivity activity = start();
        assertEquals(View.VISIBLE, visibility(activity, R.id.iv_Law));
        assertEquals(View.GONE, visibility(activity, R.id.counterDown));
        // With the agreement pending there is no counter. Even 5 s on the looper leave the welcome
        // up, so only a choice ends it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, visibility(activity, R.id.divWelcome));

        // Both links open the in-app web frame over the welcome, and btnCloseWeb hides it again.
        activity.findViewById(R.id.linkLaws).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.frmWebsite));
        activity.findViewById(R.id.btnCloseWeb).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.frmWebsite));
        activity.findViewById(R.id.linkPrivate).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.frmWebsite));

        // Agreeing hides the welcome and loads the home page at once.
        activity.findViewById(R.id.tv_agree).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.divWelcome));
        assertEquals(activity.homeUrl, loadedUrl(activity));

        AppConfig.replaceflag_IS_SHOW_WELCOME = true;
        AppConfig.replaceflag_IS_SHOW_REGLAWS = true;
        MainActivity next = start();
        // The agreement is kept across starts, so the law panel stays hidden and the plain welcome
        // times out within 3 s.
        assertEquals(View.GONE, visibility(next, R.id.iv_Law));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, visibility(next, R.id.divWelcome));
    }

    @Test
    public void disagreeExits() throws Exception {
        AppConfig.replaceflag_IS_SHOW_WELCOME = true;
        AppConfig.replaceflag_IS_SHOW_REGLAWS = true;
        MainActivity activity = start();
        // Disagree acts like a back press. With no earlier press remembered, the first one only
        // shows the press-again toast.
        forgetLastBackPress();
        activity.findViewById(R.id.tv_disagree).performClick();
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tipsDialogOpensItsAddressAndCancelsOnlyWhenAllowed() {
        AppConfig.replaceflag_IS_SHOW_TIPSDIALOG = true;
        AppConfig.replaceflag_TIPS_DIALOG_INFO = "Read the news";
        AppConfig.replaceflag_TIPS_DIALOG_URL = "http://127.0.0.1:1/news";
        MainActivity activity = start();
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Read the news", shadowOf(tips).getMessage().toString());
        assertFalse(shadowOf(tips).isCancelable());
        // Without IS_CAN_CANCEL_TIPSDIALOG the dialog can't be cancelled and its negative button
        // is hidden, so OK is the only way out.
        assertEquals(View.GONE, tips.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        press(tips, DialogInterface.BUTTON_POSITIVE);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1:1/news", open.getDataString());

        AppConfig.replaceflag_IS_SHOW_TIPSDIALOG = true;
        AppConfig.replaceflag_IS_CAN_CANCEL_TIPSDIALOG = true;
        // With an empty URL, OK starts no activity.
        AppConfig.replaceflag_TIPS_DIALOG_URL = "";
        MainActivity cancelable = start();
        tips = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(tips).isCancelable());
        assertEquals(View.VISIBLE, tips.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        press(tips, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(cancelable).getNextStartedActivity());
    }

    @Test
    public void updateCheckAsksOnceADayAndShowsNothingForAUselessAnswer() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.answer("/version", "Content-Type: text/plain\r\n", "no news".getBytes());
            AppConfig.replaceflag_IS_SHOW_CHECKVERSION = true;
            AppConfig.replaceflag_CHECKVERSION_URL = server.url("/version");
            start();
            // The first start asks the server exactly once.
            DownloadTest.waitFor(() -> server.asked.size() == 1);
            // The request runs off the main thread. The sleep lets its result be posted before the
            // looper runs, so the dialog check is not made too early.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            // "no news" is not a usable answer, so no dialog is shown.
            assertNull(ShadowDialog.getLatestDialog());

            AppConfig.replaceflag_IS_SHOW_CHECKVERSION = true;
            AppConfig.replaceflag_CHECKVERSION_URL = server.url("/version");
            // A second start asks nothing, because the check runs once a day. With
            // CHECKVERSION_EVERYTIME the third start asks again, making 2 requests in all.
            start();
            AppConfig.replaceflag_IS_SHOW_CHECKVERSION = true;
            AppConfig.replaceflag_CHECKVERSION_EVERYTIME = true;
            AppConfig.replaceflag_CHECKVERSION_URL = server.url("/version");
            start();
            DownloadTest.waitFor(() -> server.asked.size() == 2);
            // The extra wait lets a stray third request show up in the count.
            Thread.sleep(200);
            assertEquals(2, server.asked.size());
        }
    }

    @Test
    public void registrationCheckShowsTheMachineCodeAndRefusesBadCodes() {
        AppConfig.replaceflag_IS_SHOW_REGMACHINE = true;
        AppConfig.replaceflag_REGMACHINE_TIPS = "Please register";
        MainActivity activity = start();
        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(check).getMessage().toString();
        // The message is REGMACHINE_TIPS followed by the unique id.
        assertTrue(message, message.startsWith("Please register") && message.endsWith(ApkInstaller.getUniqueId(activity)));
        assertFalse(shadowOf(check).isCancelable());

        // An empty code and a 32-digit hex code are both refused. After each refusal the check
        // dialog returns with the same message.
        for (String code : new String[]{"", "0123456789ABCDEF0123456789ABCDEF"}) {
            // OK on the check dialog opens the code-entry dialog, whose view is the EditText.
            press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
            AlertDialog register = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(register).getView()).setText(code);
            press(register, DialogInterface.BUTTON_POSITIVE);
            assertEquals(activity.getString(R.string.reg_code_wrong), ShadowToast.getTextOfLatestToast());
            assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        // The negative button of the check dialog is expected to exit the app.
        expectExit(() -> press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void storagePermissionIsAskedAtStart() {
        AppConfig.replaceflag_IS_SHOW_PERMISSION_ONLOAD = true;
        MainActivity activity = start();
        // Activity.requestPermissions starts the system permission activity, so the request is the
        // next started activity. Read and write are asked for, in that order.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
    }

    @Test
    public void windowFollowsTheFlags() {
        MainActivity portrait = start();
        assertEquals(Color.parseColor(AppConfig.replaceflag_STATUSBARCOLOR), portrait.getWindow().getStatusBarColor());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, portrait.getRequestedOrientation());
        // By default the window is portrait and the fullscreen flag is clear.
        assertEquals(0, portrait.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppConfig.replaceflag_STATUSBARCOLOR = "#FF112233";
        AppConfig.replaceflag_IS_VERTICAL = false;
        AppConfig.replaceflag_IS_FULL_SCREEN = true;
        MainActivity landscape = start();
        // The colour string "#FF112233" parses to 0xFF112233, with FF as alpha.
        assertEquals(0xFF112233, landscape.getWindow().getStatusBarColor());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertTrue((landscape.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void analyticsStartWithAnAppKey() {
        // Without an app key the analytics library is never set up, so its tag logs nothing.
        start();
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
        AppConfig.replaceflag_UMENG_APPKEY = "5f0000000000000000000000";
        start();
        // the real library runs; without its asms module (not served here, and it would report to Umeng) it stops there
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
    }
}
