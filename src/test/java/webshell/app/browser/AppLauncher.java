package webshell.app.browser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric and prints what the screen holds (see README).
 * Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // Pass -Dstart.url=... to open a page. Empty leaves the intent without data, as a launcher
        // start.
        String url = System.getProperty("start.url", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (!url.isEmpty()) {
            intent.setData(Uri.parse(url));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the work posted during setup, so the printed state is the settled one.
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        // In Robolectric the page is a platform WebView, whose shadow records the last URL it was
        // asked to load.
        System.out.println("loaded URL:        " + shadowOf((android.webkit.WebView) activity.webView.getView()).getLastLoadedUrl());
        System.out.println("welcome panel:     " + visible(activity, R.id.divWelcome));
        System.out.println("top bar:           " + visible(activity, R.id.topSearchBar));
        System.out.println("bottom bar:        " + visible(activity, R.id.bottomNavigateBar));
        System.out.println("download panel:    " + visible(activity, R.id.divDownload));
    }

    private static String visible(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? "visible" : "hidden";
    }
}
