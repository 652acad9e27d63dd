package webshell.app.browser;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.client.core.db.DownloadDatabase;
import app.client.core.db.DownloadInfo;
import app.web.browser.install.ApkInstaller;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {
    /**
     * 300 KiB (307,200 bytes) of random data is compared byte for byte with the saved file, so a
     * cut-short or reordered download fails.
     */
    private final byte[] apk = new byte[300 * 1024];
    private LocalServer server;

    @Before
    public void serve() throws Exception {
        // The fixed seed 7 gives the same bytes on every run, so a failure can be repeated.
        new Random(7).nextBytes(apk);
        server = new LocalServer();
        server.answer("/app.apk", "Content-Type: application/vnd.android.package-archive\r\n", apk);
        server.answer("/get", "Content-Type: application/octet-stream\r\nContent-Disposition: attachment; filename=\"report.bin\"\r\n", new byte[3]);
        server.answer("/page.html", "Content-Type: text/html\r\n", "<p>".getBytes());
    }

    @After
    public void stopServing() throws Exception {
        // FileDownloader outlives the test's app: leave it with no task and no service
        FileDownloader.getImpl().pauseAll();
        FileDownloader.getImpl().unBindService();
        server.close();
    }

    String url(String path) {
        return server.url(path);
    }

    /** What the page's engine does on a download link. */
    static void downloadLink(MainActivity activity, String url) {
        DownloadListener listener = shadowPage(activity).getDownloadListener();
        // The user agent, content disposition and mime type are empty and the length is 0, so the
        // file's type and name can only come from the server's answer.
        listener.onDownloadStart(url, "", "", "", 0);
    }

    /** Work on other threads reports to the main looper, some of it after a delay: let time pass there too. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds, each with 10 ms of sleep and 10 ms of looper time, so about 10 s of
        // wall time before "timed out".
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Sleeping lets the other threads work, and idling moves the main looper's clock on so
            // that posts due within that time run.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // Checking once more lets a condition that turned true in the last round still pass.
        assertTrue("timed out", done.getAsBoolean());
    }

    static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the network type differs between calls. It decides which message the prompt shows.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    static String message(MessageDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
    }

    @Test
    public void notAllowedDownloadsShowTheirToast() throws Exception {
        AppConfig.replaceflag_IS_ALLOW_DOWNLOAD = false;
        MainActivity activity = start();
        downloadLink(activity, url("/get"));
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.download_not_allowed)));
        // A disallowed download shows only the toast and never a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPageIsNoDownload() throws Exception {
        MainActivity activity = start();
        downloadLink(activity, url("/page.html"));
        waitFor(() -> activity.getString(R.string.chbdaecdeai).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void promptNamesTheFileAndWarnsOffWifi() throws Exception {
        MainActivity activity = start();
        network(ConnectivityManager.TYPE_WIFI);
        downloadLink(activity, url("/get"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.eehfajgeeeq, "report.bin"), message((MessageDialog) ShadowDialog.getLatestDialog()));

        network(ConnectivityManager.TYPE_MOBILE);
        // The reset makes the wait below see only the dialog from this link, not the one before.
        ShadowDialog.reset();
        downloadLink(activity, url("/get"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.fdchjgfbebk), message((MessageDialog) ShadowDialog.getLatestDialog()));

        withoutStorageAccess();
        ShadowDialog.reset();
        downloadLink(activity, url("/get"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Without storage access a plain AlertDialog is shown in place of the MessageDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void confirmedDownloadIsSavedAndItsApkInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = start();
        // Robolectric binds no service by itself: bind FileDownloader's own service as Android would
        FileDownloadService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        ComponentName name = new ComponentName(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent().setComponent(name)));
        network(ConnectivityManager.TYPE_WIFI);

        downloadLink(activity, url("/app.apk"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        View panel = activity.findViewById(R.id.divDownload);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Pausing enables add and disables pause. Pressing add resumes and enables pause again.
        assertFalse(activity.addButton.isEnabled());
        activity.findViewById(R.id.mSingleDownloadPauseBtn).performClick();
        assertTrue(activity.addButton.isEnabled());
        assertFalse(activity.pauseButton.isEnabled());
        activity.addButton.performClick();
        assertTrue(activity.pauseButton.isEnabled());

        waitFor(() -> panel.getVisibility() == View.GONE);
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast is the string formatted with an empty argument, followed by the path. Cutting
        // off that prefix's length gives the path, but only while the placeholder ends the string.
        File file = new File(saved.substring(activity.getString(R.string.chdffdcceeb, "").length()));
        try {
            assertEquals("app.apk", file.getName());
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());

            // Downloading the same URL again brings the panel back, and cancelling hides it.
            activity.down(url("/app.apk"));
            assertEquals(View.VISIBLE, panel.getVisibility());
            activity.findViewById(R.id.mSingleDownloadCancelBtn).performClick();
            assertEquals(View.GONE, panel.getVisibility());
        } finally {
            // Pausing first stops the second download of the same URL from writing while the files
            // are deleted.
            FileDownloader.getImpl().pauseAll();
            // the folder the app names is outside Robolectric's: leave it as it was
            file.delete();
            // File.delete only removes empty folders, so a parent that holds other files is kept.
            file.getParentFile().delete();
            file.getParentFile().getParentFile().delete();
        }
    }

    @Test
    public void downloadPanelShowsNameSizesPercentAndSpeed() {
        MainActivity activity = start();
        String url = url("/get");
        File target = new File(activity.getCacheDir(), "report.bin");
        new DownloadProgressListener(new DownloadClickListener(activity, url))
                .progress(FileDownloader.getImpl().create(url).setPath(target.getPath()), 512, 2048);
        String label = activity.singleDownloadInfo.getText().toString();
        assertTrue(label, label.startsWith("report.bin\n512B/2"));
        assertTrue(label, label.contains("25") && label.contains("%") && label.endsWith("0B/s"));
    }

    @Test
    public void installerTakesOnlyApks() {
        MainActivity activity = start();
        ApkInstaller.installApk(activity, new File(activity.getCacheDir(), "notes.txt"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void uniqueIdIsAndroidIdOrAKeptUuid() {
        Application app = RuntimeEnvironment.getApplication();
        // A null ANDROID_ID forces the fallback: a 36-character UUID string that a second call
        // must return unchanged.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        String kept = ApkInstaller.getUniqueId(app);
        assertEquals(36, kept.length());
        assertEquals(kept, ApkInstaller.getUniqueId(app));
        // A set ANDROID_ID is returned as is, in place of the kept UUID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", ApkInstaller.getUniqueId(app));
    }

    static DownloadInfo info(String url, String name, String size, String status, String path) {
        DownloadInfo info = new DownloadInfo();
        info.setUrl(url);
        info.setName(name);
        info.setSize(size);
        info.setStatus(status);
        info.setPath(path);
        info.setType("apk");
        info.setPackageName("org.app");
        return info;
    }

    @Test
    public void downloadRecordsRoundTrip() {
        DownloadDatabase database = new DownloadDatabase(RuntimeEnvironment.getApplication());
        database.insert(info("http://h/a", "a.apk", "1MB", "done", "/d/a.apk"));
        database.insert(info("http://h/b", "b.apk", "2MB", "loading", "/d/b.apk"));
        // A second insert with an existing URL adds no row. As asserted below, only the path
        // (a2.apk) is taken from it, while the name, size and status stay.
        database.insert(info("http://h/a", "ignored", "0MB", "", "/d/a2.apk"));

        List<DownloadInfo> list = database.query();
        assertEquals(2, list.size());
        // b comes before a, even though a was inserted first.
        assertEquals("http://h/b", list.get(0).getUrl());
        DownloadInfo a = list.get(1);
        assertEquals("a.apk", a.getName());
        assertEquals("1MB", a.getSize());
        assertEquals("done", a.getStatus());
        assertEquals("/d/a2.apk", a.getPath());
        assertEquals("org.app", a.getPackageName());

        // Null URL, name and path in the update leave those columns as they were. Only the size
        // and status change, and the path stays /d/b.apk.
        database.update("http://h/b", info(null, null, "3MB", "done", null));
        database.updateStatus("http://h/a", "failed");
        database.updateSize("http://h/a", "5MB", null);
        list = database.query();
        assertEquals("3MB", list.get(0).getSize());
        assertEquals("done", list.get(0).getStatus());
        assertEquals("/d/b.apk", list.get(0).getPath());
        assertEquals("failed", list.get(1).getStatus());
        assertEquals("5MB", list.get(1).getSize());

        // clear(path) removes only the record with that path, and clear() removes every record.
        database.clear("/d/b.apk");
        assertEquals(1, database.query().size());
        database.clear();
        assertTrue(database.query().isEmpty());
    }
}
