package webshell.app.browser;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import com.melvedex.app.util.ConfigStore;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as the app does, after App has run AppConfig.init(); undoes what outlives a test. */
public abstract class AppTest {
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void clearKeptConfig() {
        ConfigStore.cacheConfig.clear();
        BrowserEvents.isFullVideo = false;
    }

    @After
    public void stopActivities() {
        for (ActivityController<MainActivity> controller : started) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(controller.get());
        }
    }

    MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    static WebView page(MainActivity activity) {
        return (WebView) activity.webView.getView();
    }

    static ShadowWebView shadowPage(MainActivity activity) {
        return shadowOf(page(activity));
    }

    static String loadedUrl(MainActivity activity) {
        return shadowPage(activity).getLastLoadedUrl();
    }
}
