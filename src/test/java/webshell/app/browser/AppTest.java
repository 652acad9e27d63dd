package webshell.app.browser;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import com.melvedex.app.util.ConfigStore;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as the app does, after App has run AppConfig.init(); undoes what outlives a test. */
public abstract class AppTest {
    /**
     * Every started controller is kept so its activity can be unregistered after the test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void clearKeptConfig() {
        // These statics live for the whole JVM, so a previous test's values would leak in without
        // this reset.
        ConfigStore.cacheConfig.clear();
        BrowserEvents.isFullVideo = false;
        // as on a device: external storage, and a package manager that knows this app's uid
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
    }

    /** Robolectric's app ops allow all-files access; a device starts without it. */
    static void withoutStorageAccess() {
        Application app = RuntimeEnvironment.getApplication();
        // With all-files access errored, the app sees the state of a fresh install.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    @After
    public void stopActivities() {
        for (ActivityController<MainActivity> controller : started) {
            // The default EventBus is process-wide. A registered activity from an earlier test
            // would still receive later events.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(controller.get());
        }
    }

    MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        // Lets what the activity posted at start run before the test looks at it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Runs what ends in System.exit, stopping it there. */
    static void expectExit(Runnable exiting) {
        SecurityManager previous = System.getSecurityManager();
        // Every permission is allowed, so only System.exit is stopped; it throws out of the call
        // instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            exiting.run();
            // fail throws an AssertionError, which the catch below does not swallow.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
        } finally {
            // Restored even on failure, so later tests can run with the previous manager.
            System.setSecurityManager(previous);
        }
    }

    /** The time of the last back press is static: a test that presses back sets it far behind. */
    static void forgetLastBackPress() throws Exception {
        Field field = MainActivity.class.getDeclaredField("lastBackPressTime");
        field.setAccessible(true);
        // Half of Long.MIN_VALUE keeps "now minus last press" from overflowing. A current time
        // near 1.7e12 minus -4.6e18 is about 4.6e18, still positive, so the press counts as long
        // ago.
        field.setLong(null, Long.MIN_VALUE / 2);
    }

    static WebView page(MainActivity activity) {
        return (WebView) activity.webView.getView();
    }

    static ShadowWebView shadowPage(MainActivity activity) {
        return shadowOf(page(activity));
    }

    /** What the framework does on a long press of the page (WebView's own performLongClick goes to its engine). */
    static boolean longPress(MainActivity activity) {
        // Calls the listener directly, as the framework would.
        return shadowPage(activity).getOnLongClickListener().onLongClick(page(activity));
    }

    static String loadedUrl(MainActivity activity) {
        return shadowPage(activity).getLastLoadedUrl();
    }
}
