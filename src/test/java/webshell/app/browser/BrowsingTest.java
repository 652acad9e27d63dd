package webshell.app.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.browser.main.webview.FloatWebViewHolder;
import app.web.browser.util.MessageEvent;
import com.melvedex.app.util.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest extends AppTest {

    static void enter(MainActivity activity, String text) {
        // Sets the text, then presses Enter, as a user typing into the bar.
        activity.searchText.setText(text);
        activity.searchText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    static WebChromeClient chrome(MainActivity activity) {
        return activity.webView.getWebChromeClient();
    }

    static void click(MessageDialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void addressBarLoadsWhatWasTyped() {
        AppConfig.replaceflag_IS_SHOW_TOP_SEARCHBAR = true;
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topSearchBar).getVisibility());

        enter(activity, "www.example.com");
        // Either scheme is accepted for a typed host.
        assertTrue(loadedUrl(activity), loadedUrl(activity).matches("https?://www\\.example\\.com"));
        enter(activity, "weather today");
        // Plain words go to the search prefix. Empty input gives the bare prefix.
        assertEquals(AppConfig.replaceflag_search_engine_baidu + "weather today", loadedUrl(activity));
        enter(activity, "");
        assertEquals(AppConfig.replaceflag_search_engine_baidu, loadedUrl(activity));

        enter(activity, "http://127.0.0.1:1/a-long-page-title");
        View.OnFocusChangeListener focus = activity.searchText.getOnFocusChangeListener();
        // Gaining focus clears the field for typing.
        focus.onFocusChange(activity.searchText, true);
        assertEquals("", activity.searchText.getText().toString());
        focus.onFocusChange(activity.searchText, false);
        // Losing focus shows the first 15 characters of the URL followed by "...".
        assertEquals("http://127.0.0...", activity.searchText.getText().toString());
    }

    @Test
    public void formatUrlGivesAddressesAProtocolAndSearchesOtherWords() {
        MainActivity activity = start();
        assertEquals("https://example.com/a", activity.formatUrl("https://example.com/a"));
        assertEquals("http://example.com/a", activity.formatUrl("http://example.com/a"));
        assertTrue(activity.formatUrl("m.example.com").matches("https?://m\\.example\\.com"));
        // A bare "example.com" is searched, while "m.example.com" is opened as an address.
        assertEquals(AppConfig.replaceflag_search_engine_baidu + "example.com", activity.formatUrl("example.com"));
        assertEquals(AppConfig.replaceflag_search_engine_baidu + "news", activity.formatUrl("news"));
    }

    static int colour(ImageView view) {
        // Reads the solid colour of the drawable for the button's current state.
        return ((GradientDrawable) view.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void barButtonsShowArtOfTheirOwnThatChangesWhenPressed() {
        MainActivity activity = start();
        Set<Integer> colours = new HashSet<>();
        // Each button must be opaque and change colour when pressed. All six must differ.
        for (int id : new int[] {R.id.btnBack1, R.id.btnForward1, R.id.btnHome1, R.id.btnExit1, R.id.btnMore, R.id.QR_code_icon}) {
            ImageView button = activity.findViewById(id);
            int colour = colour(button);
            assertEquals(0xFF, Color.alpha(colour));
            button.setPressed(true);
            assertNotEquals(colour, colour(button));
            colours.add(colour);
        }
        assertEquals(6, colours.size());
    }

    @Test
    public void navigationBarFollowsTheHistory() throws Exception {
        AppConfig.replaceflag_IS_SHOW_BOTTOM_NAVIGATEBAR = true;
        MainActivity activity = start();
        ImageButton back = activity.findViewById(R.id.btnBack1);
        ImageButton forward = activity.findViewById(R.id.btnForward1);

        // Robolectric loads nothing, so page-finished is called by hand to refresh the bar.
        activity.webView.getWebViewClient().onPageFinished(activity.webView, loadedUrl(activity));
        // With no history both arrows are dimmed to 120, and clicking them does nothing.
        assertEquals(120, back.getImageAlpha());
        assertEquals(120, forward.getImageAlpha());
        back.performClick();
        forward.performClick();
        assertEquals(0, shadowPage(activity).getGoBackInvocations());
        assertEquals(0, shadowPage(activity).getGoForwardInvocations());

        shadowPage(activity).setCanGoBack(true);
        activity.webView.getWebViewClient().onPageFinished(activity.webView, loadedUrl(activity));
        // Once the page can go back, the arrow is full alpha 255 and a click goes back.
        assertEquals(255, back.getImageAlpha());
        back.performClick();
        assertEquals(1, shadowPage(activity).getGoBackInvocations());

        enter(activity, "www.example.com");
        activity.findViewById(R.id.btnHome1).performClick();
        assertEquals(activity.homeUrl, loadedUrl(activity));

        activity.findViewById(R.id.btnMore).performClick();
        // The toast from "more" appears only after the looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.djcbeffjefh), ShadowToast.getTextOfLatestToast());

        // Makes this exit click count as a first press, whatever an earlier test did.
        forgetLastBackPress();
        activity.findViewById(R.id.btnExit1).performClick();
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyGoesBackThenExitsOnASecondPressWithinTwoSeconds() throws Exception {
        MainActivity activity = start();
        shadowPage(activity).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowPage(activity).getGoBackInvocations());

        shadowPage(activity).setCanGoBack(false);
        // Without history, the first back press only shows a toast.
        forgetLastBackPress();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press follows at once, well within two seconds, and ends in System.exit.
        expectExit(activity::onBackPressed);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogConfirmFinishesAndTheOtherButtonStays() {
        AppConfig.replaceflag_IS_SHOW_EXITDIALOG = true;
        MainActivity activity = start();
        activity.exit();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.exit_message), ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        // In this dialog "sure" only dismisses and stays. "cancel" is the button that finishes.
        click(dialog, R.id.sure);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.exit();
        click((MessageDialog) ShadowDialog.getLatestDialog(), R.id.cancel);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksStayInTheViewOrLeaveTheApp() {
        MainActivity activity = start();
        // false lets the WebView load http links itself. tel: links are taken (true) and open the
        // dialer.
        assertFalse(activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://127.0.0.1:1/next"));

        assertTrue(activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
    }

    @Test
    public void domainListKeepsItsDomainsAndOpensOthersInABrowser() {
        AppConfig.replaceflag_innerDomain = "example.com,127.0.0.1";
        MainActivity activity = start();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        // A browser is registered so that the outside link's VIEW intent resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://other.org/page")), browser);

        // Hosts in the list are matched without regard to case, subdomain or port, and stay in the
        // view.
        assertFalse(activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://WWW.EXAMPLE.COM/a"));
        assertFalse(activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://127.0.0.1:1/b"));
        // Any other host is taken from the view and offered in a chooser.
        assertTrue(activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://other.org/page"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.parse("http://other.org/page"), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }

    @Test
    public void progressBarHidesFromFortyPercentAndTitlesShowInTheBar() {
        MainActivity activity = start();
        View progress = activity.findViewById(R.id.progressBar1);
        // The bar stays up at 39 and hides from 40 on.
        chrome(activity).onProgressChanged(activity.webView, 39);
        assertEquals(View.VISIBLE, progress.getVisibility());
        chrome(activity).onProgressChanged(activity.webView, 40);
        assertEquals(View.GONE, progress.getVisibility());

        chrome(activity).onReceivedTitle(activity.webView, "Example Domain");
        assertEquals("Example Domain", activity.searchText.getText().toString());
    }

    /**
     * Records which answer the page got. One class serves as both the JS result and the
     * geolocation callback.
     */
    static class Result implements JsResult, GeolocationPermissionsCallback {
        String outcome;

        public void cancel() {
            outcome = "cancel";
        }

        public void confirm() {
            outcome = "confirm";
        }

        public void invoke(String origin, boolean allow, boolean retain) {
            outcome = origin + " " + allow;
        }
    }

    @Test
    public void pageDialogsAnswerThePage() {
        MainActivity activity = start();
        Result alert = new Result();
        // true means the app shows its own dialog. Its "sure" confirms the page's alert.
        assertTrue(chrome(activity).onJsAlert(activity.webView, "", "Hello", alert));
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hello", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        click(dialog, R.id.sure);
        assertEquals("confirm", alert.outcome);

        Result confirm = new Result();
        chrome(activity).onJsConfirm(activity.webView, "", "Sure?", confirm);
        click((MessageDialog) ShadowDialog.getLatestDialog(), R.id.cancel);
        assertEquals("cancel", confirm.outcome);

        Result location = new Result();
        chrome(activity).onGeolocationPermissionsShowPrompt("http://127.0.0.1:1", location);
        click((MessageDialog) ShadowDialog.getLatestDialog(), R.id.sure);
        // Accepting reports the origin back with allow set to true.
        assertEquals("http://127.0.0.1:1 true", location.outcome);
    }

    /**
     * A request with no resources, which records whether it was granted or denied.
     */
    static class Request implements PermissionRequest {
        String outcome;

        public Uri getOrigin() {
            return Uri.parse("http://127.0.0.1:1");
        }

        public String[] getResources() {
            return new String[0];
        }

        public void grant(String[] resources) {
            outcome = "grant";
        }

        public void deny() {
            outcome = "deny";
        }
    }

    @Test
    public void pagePermissionRequestIsGrantedOrDenied() {
        MainActivity activity = start();
        Request granted = new Request();
        chrome(activity).onPermissionRequest(granted);
        click((MessageDialog) ShadowDialog.getLatestDialog(), R.id.sure);
        assertEquals("grant", granted.outcome);

        Request denied = new Request();
        chrome(activity).onPermissionRequest(denied);
        click((MessageDialog) ShadowDialog.getLatestDialog(), R.id.cancel);
        assertEquals("deny", denied.outcome);
    }

    @Test
    public void fullscreenVideoCoversThePageUntilItIsHidden() {
        AppConfig.replaceflag_IS_SHOW_TOP_SEARCHBAR = true;
        AppConfig.replaceflag_IS_SHOW_DIRECTION = true;
        MainActivity activity = start();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View video = new View(activity);
        List<String> hidden = new ArrayList<>();
        IX5WebChromeClient.CustomViewCallback callback = () -> hidden.add("hidden");

        chrome(activity).onShowCustomView(video, callback);
        assertTrue(BrowserEvents.isFullVideo);
        // The video is put straight on the decor view, over the page.
        assertSame(decor, video.getParent());
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.topSearchBar).getVisibility());
        // The orientation button is the last view added to the decor.
        Button orientation = (Button) decor.getChildAt(decor.getChildCount() - 1);
        int requested = activity.getRequestedOrientation();
        orientation.performClick();
        assertNotEquals(requested, activity.getRequestedOrientation());
        // After 61 seconds the button has been taken away again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertNull(orientation.getParent());

        chrome(activity).onHideCustomView();
        assertNull(video.getParent());
        // Hiding detaches the video and calls the page's callback exactly once.
        assertEquals(1, hidden.size());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topSearchBar).getVisibility());

        chrome(activity).onShowCustomView(new View(activity), callback);
        // Back while a video is full screen leaves full screen and brings the bar back.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(BrowserEvents.isFullVideo);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topSearchBar).getVisibility());
    }

    @Test
    public void copyProtectionConsumesLongPressesAndClearsTheClipboard() {
        AppConfig.replaceflag_IS_CAN_COPY = false;
        AppConfig.replaceflag_IS_ALLOW_CAPTURE = false;
        MainActivity activity = start();
        // With capture off the window is FLAG_SECURE. With copying off, long presses are consumed.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(longPress(activity));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("page", "copied text"));
        // Within 2 seconds the clipboard has been emptied.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", clipboard.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsThePage() throws Exception {
        AppConfig.replaceflag_IS_WEB_DOWNPULL = true;
        MainActivity activity = start();
        // With pull-down on, webview2 is the page and webview1 is hidden.
        assertSame(activity.findViewById(R.id.webview2), activity.webView);
        assertEquals(View.GONE, activity.findViewById(R.id.webview1).getVisibility());
        PtrFrameLayout frame = activity.findViewById(R.id.fragment_rotate_header_with_text_view_frame);
        // The handler is only reachable through the library's private field.
        Field field = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        field.setAccessible(true);
        PtrHandler handler = (PtrHandler) field.get(frame);
        // A refresh is allowed here, and starting one reloads the page once.
        assertTrue(handler.checkCanDoRefresh(frame, activity.webView, null));
        handler.onRefreshBegin(frame);
        assertEquals(1, shadowPage(activity).getReloadInvocations());
    }

    @Test
    public void newIntentAndLoadEventLoadTheirUrl() {
        MainActivity activity = start();
        // A new intent and a load event each load their own URL.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:1/new")));
        assertEquals("http://127.0.0.1:1/new", loadedUrl(activity));
        EventBus.sendEvent(new MessageEvent<>(BrowserEvents.EVENT_LOAD_URL, "http://127.0.0.1:1/event"));
        assertEquals("http://127.0.0.1:1/event", loadedUrl(activity));
    }

    @Test
    public void floatWebViewMovesWithADragAndReloads() {
        MainActivity activity = start();
        FloatWebViewHolder holder = new FloatWebViewHolder(activity);
        View view = holder.getView();
        new FrameLayout(activity).addView(view);
        // The down event is not consumed. The move is, and it shifts the margins by the drag:
        // 150-100 gives 50, 160-100 gives 60.
        assertFalse(holder.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0)));
        assertTrue(holder.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 160, 0)));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(50, params.leftMargin);
        assertEquals(60, params.topMargin);

        // The mike icon reloads the floating page.
        view.findViewById(R.id.mike_icon).performClick();
        assertEquals(1, shadowOf((android.webkit.WebView) holder.getWebView().getView()).getReloadInvocations());
    }
}
