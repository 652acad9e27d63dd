package webshell.app.browser;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.web.browser.install.ApkInstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void loadsTheHomePageWithTheUniqueId() {
        MainActivity activity = start();
        String url = loadedUrl(activity);
        // The unique id must be the value of the last query parameter; the parameter's name is not
        // checked.
        assertTrue(url, url.startsWith(AppConfig.replaceflag_mHomeUrl + "?"));
        assertTrue(url, url.endsWith("=" + ApkInstaller.getUniqueId(activity)));
    }

    @Test
    public void loadsTheUrlOfTheLaunchingIntent() {
        // The launching intent's data URL is loaded instead of the home page.
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:1/page.html")));
        assertEquals("http://127.0.0.1:1/page.html", loadedUrl(activity));
    }
}
