package webshell.app.browser;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.web.browser.camera.activity.CameraActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest extends AppTest {

    /** What a page's file input receives. */
    static class Picked<T> implements ValueCallback<T> {
        final List<Object> values = new ArrayList<>();

        public void onReceiveValue(T value) {
            // Arrays become lists so that equals compares their contents. A null value is kept as
            // null.
            values.add(value instanceof Uri[] ? Arrays.asList((Uri[]) value) : value);
        }
    }

    static void choose(int item) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    static void pick(Activity activity, int resultCode, Intent data) {
        // The result must be sent to the very intent the activity started for a result, or it goes
        // unmatched.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, resultCode, data);
    }

    @Test
    public void pageFileInputGetsThePickedFiles() {
        MainActivity activity = start();
        Uri photo = Uri.parse("content://media/1");
        Picked<Uri[]> single = new Picked<>();
        assertTrue(activity.webView.getWebChromeClient().onShowFileChooser(activity.webView, single, null));
        // Item 1 is expected to return one file and item 2 the several files of a ClipData.
        choose(1);
        pick(activity, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Arrays.asList(Arrays.asList(photo)), single.values);

        Picked<Uri[]> several = new Picked<>();
        activity.webView.getWebChromeClient().onShowFileChooser(activity.webView, several, null);
        choose(2);
        Intent both = new Intent();
        ClipData clip = ClipData.newRawUri("", photo);
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        both.setClipData(clip);
        pick(activity, Activity.RESULT_OK, both);
        // Both URIs come back in one array, in clip order.
        assertEquals(Arrays.asList(Arrays.asList(photo, Uri.parse("content://media/2"))), several.values);

        Picked<Uri> cancelled = new Picked<>();
        activity.webView.getWebChromeClient().openFileChooser(cancelled, "", "");
        choose(1);
        pick(activity, Activity.RESULT_CANCELED, null);
        // A cancelled pick still answers the callback exactly once, with null.
        assertEquals(Arrays.asList((Object) null), cancelled.values);
    }

    @Test
    public void qrIconOpensTheScannerOnlyWithACamera() {
        AppConfig.replaceflag_IS_SHOW_TOP_SEARCHBAR = true;
        MainActivity activity = start();
        activity.findViewById(R.id.QR_code_icon).performClick();
        // Without the camera permission the click shows the toast and requests CAMERA, and no
        // scanner is started.
        assertEquals(activity.getString(R.string.camera_unavailable), ShadowToast.getTextOfLatestToast());
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted and a camera registered, the click starts the scanner.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        activity.findViewById(R.id.QR_code_icon).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A 640x480 preview frame (NV21) showing a QR code of the text. */
    static byte[] frame(String text) throws Exception {
        // An NV21 frame is the Y plane (640*480 = 307,200 bytes) followed by interleaved chroma
        // (153,600 bytes), 460,800 bytes in all. Filling with 255 makes it white.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    // Only luma is written. The 400x400 code sits at x 120 and y 40, centred
                    // because (640-400)/2 = 120 and (480-400)/2 = 40. Dark modules are 0.
                    frame[(y + 40) * 640 + x + 120] = (byte) (code.get(x, y) ? 0 : 255);
                }
            }
        }
        return frame;
    }

    @Test
    public void scannerLoadsTheFirstQrCodeItReads() throws Exception {
        MainActivity activity = start();
        ActivityController<CameraActivity> scanner = Robolectric.buildActivity(CameraActivity.class).setup();
        // The camera sits in a private field, so it is read by reflection.
        Field field = CameraActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner.get());

        // A blank frame decodes to nothing, so the scanner stays open.
        shadowOf(camera).invokePreviewCallback(frame(null));
        assertFalse(scanner.get().isFinishing());
        shadowOf(camera).invokePreviewCallback(frame("http://127.0.0.1:1/scanned"));
        assertTrue(scanner.get().isFinishing());
        // The URL only has to come back as the loaded one.
        assertEquals("http://127.0.0.1:1/scanned", loadedUrl(activity));

        scanner.pause().stop();
        // Pausing and stopping must release the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    static void pressOn(MainActivity activity, int type, String url) {
        shadowPage(activity).setHitTestResult(ShadowWebView.createHitTestResult(type, url));
        // The reset leaves the later dialog checks only the dialog this press opens.
        ShadowDialog.reset();
        longPress(activity);
    }

    @Test
    public void imageLongPressSavesSharesAndOpensTheImage() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (LocalServer server = new LocalServer()) {
            server.answer("/cat.png", "Content-Type: image/png\r\n", png);
            String url = server.url("/cat.png");
            MainActivity activity = start();

            pressOn(activity, WebView.HitTestResult.IMAGE_TYPE, url);
            AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
            // Item 0 saves, item 1 shares the URL and item 2 opens it, as asserted below.
            shadowOf(choices).clickOnItem(0);
            assertFalse(choices.isShowing());
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cat.png");
            // No toast has text until the save reports. The toast minus its prefix must equal the
            // saved path.
            DownloadTest.waitFor(() -> saved.getPath().equals(ShadowToast.getTextOfLatestToast() == null ? null
                    : ShadowToast.getTextOfLatestToast().replace(activity.getString(R.string.chdffdcceeb, ""), "")));
            assertArrayEquals(png, Files.readAllBytes(saved.toPath()));

            pressOn(activity, WebView.HitTestResult.IMAGE_TYPE, url);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            assertEquals(url, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

            pressOn(activity, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE, url);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
            assertEquals(url, loadedUrl(activity));
        }
    }

    @Test
    public void longPressOnTextOrWithoutStorageIsLeftAlone() {
        MainActivity activity = start();
        shadowPage(activity).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.EDIT_TEXT_TYPE, null));
        // A press on editable text is not handled, and no dialog is shown.
        assertFalse(longPress(activity));
        assertNull(ShadowDialog.getLatestDialog());

        AppConfig.replaceflag_IS_SAVEPIC = false;
        shadowPage(activity).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1:1/a.png"));
        // With IS_SAVEPIC off, an image press is consumed but opens no menu.
        assertTrue(longPress(activity));
        assertNull(ShadowDialog.getLatestDialog());

        withoutStorageAccess();
        // Without storage access the press is not handled.
        assertFalse(longPress(activity));
    }

    @Test
    public void webHostPageGetsThePickedFileOrNull() {
        WebHostActivity host = Robolectric.buildActivity(WebHostActivity.class).setup().get();
        WebView view = host.findViewById(R.id.web_filechooser);
        Uri file = Uri.parse("content://media/3");
        Picked<Uri[]> picked = new Picked<>();
        view.getWebChromeClient().onShowFileChooser(view, picked, null);
        pick(host, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(Arrays.asList(Arrays.asList(file)), picked.values);

        Picked<Uri> cancelled = new Picked<>();
        view.getWebChromeClient().openFileChooser(cancelled, "", "");
        pick(host, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList((Object) null), cancelled.values);
    }

    @Test
    public void fullscreenVideoPageHasItsVideoInterface() throws Exception {
        FullscreenVideoActivity video = Robolectric.buildActivity(FullscreenVideoActivity.class).setup().get();
        ShadowWebView page = shadowOf((android.webkit.WebView) video.webView.getView());
        // ShadowWebView keeps added interfaces in a private map. Taking its first value relies on
        // the page adding only one.
        Field field = ShadowWebView.class.getDeclaredField("javascriptInterfaces");
        field.setAccessible(true);
        VideoJavascriptInterface bridge = (VideoJavascriptInterface) ((HashMap<?, ?>) field.get(page)).values().iterator().next();
        assertSame(video, bridge.activity);
        bridge.enableX5FullscreenFunc();
        bridge.disableX5FullscreenFunc();
        bridge.enableLiteWndFunc();
        bridge.enablePageVideoFunc();
        // The bridge calls must end with a page having been loaded.
        assertTrue(page.getLastLoadedUrl() != null);
    }
}
