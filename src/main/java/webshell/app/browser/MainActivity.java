package webshell.app.browser;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.UMConfigure;

import app.web.browser.camera.activity.CameraActivity;
import app.web.browser.camera.activity.CameraUtil;
import com.melvedex.app.util.RegMachineDialog;
import com.melvedex.app.util.EventBus;
import com.melvedex.app.util.AppUtil2;
import app.web.browser.util.MessageEvent;
import com.melvedex.app.util.ToastUtil;
import com.melvedex.app.util.WelcomeAdLoader;
import com.melvedex.app.util.PrefsUtil;
import com.melvedex.app.util.PermissionUtils;
import com.melvedex.app.util.AdManager2;
import com.melvedex.app.util.ConfigStore;
import com.melvedex.app.util.VersionCheckDialog;
import com.melvedex.app.util.MediaShareUtils;
import com.melvedex.app.util.AlertDialogUtils;
import com.melvedex.app.util.AdLoader;
import app.browser.main.webview.WebViewController;
import app.browser.main.webview.SlidingPanelView;
import app.web.browser.install.ApkInstaller;
import app.client.core.WebViewPage;
import com.melvedex.app.DownloadHost;
import com.melvedex.app.PermissionCheckable;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity  extends Activity implements DownloadHost, PermissionCheckable, WebViewPage {

    private static final String TAG = "==";
    public static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    public static final int REQUEST_CODE_DEFAULT = 0;//默认结果
    private static final int DEFAULT_TEXT_SIZE = 14;
    private static final int PROGRESS_MAX = 100;
    public static final int REQUEST_CODE_PERMISSION = 1;
    private static final int PERMISSION_REQUEST_CODE = 1;

    //用于记录点击返回按钮的时间
    private static long lastBackPressTime = System.currentTimeMillis();

    private URL initialUrl;

    private SlidingPanelView defaultWebView;

    SlidingPanelView webView;

    public WebViewController webViewHelper;
    private ImageButton btnBack,btnForward,btnExit,btnMore,btnHome;

    private ImageView qrCodeIcon;

    public Activity activity;

    WebView welcomeWebView;

    ViewGroup websiteDiv,welcomeLayout;

    //视频布局
    private LinearLayout videoView;

    private final int defaultValue = 0;

    Handler mainHandler = AppUtil2.getHandler(), welcomeHandler = new AutoLoadHandler(this);

    String homeUrl = "";

    EditText searchText;


    private Button cancelButton = null;

    private ProgressBar progressBar = null;

    ImageView welcomeImage;

    FrameLayout lawsLayout,websiteFrame;

    boolean loadFinished = false;

    AdLoader welcomeAdLoader;

    TextView disagreeText,agreeText,adInfoText;

    View downloadLayout;

    RelativeLayout addLayout;

    TextView counterText;

    private boolean fullScreenFlag = false;

    int counterValue = 0;

    TextView singleDownloadInfo;

    Button addButton,pauseButton;

    private final int ALPHA_DISABLED = 120;
    private final int ALPHA_ENABLED = 255;

    private String id = ConfigDecoder.decodeValue("w7xhxJHDucWrxI1kb3duLmFwa8O5xavEjcO6ZMSR");

    Uri lastUri;

    private ValueCallback<Uri> uploadCallback;

    public ValueCallback<Uri> uploadMessage;

    public ValueCallback<Uri[]> filePathCallback;

    private boolean hasPermission = false;

    private AlertDialog permissionDialog = null;

    Uri cameraImageUri;

    static String[] storagePermissions = {ConfigDecoder.decodeValue("ZseaxI3DucWrxI1hbmRyb2lkLnBlcm1pc3Npb24uUkVBRF9FWFRFUk5BTF9TVE9SQUdFw7nFq8SNx5zHlsSN"),
            ConfigDecoder.decodeValue("x5jDusSPw7nFq8SNYW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX0VYVEVSTkFMX1NUT1JBR0XDucWrxI3DumHEjw==") };


    public static boolean isNetportUrl(String  url) {

        if (url == null || url.equals("")) {
            return false;
        }


        if (url.toLowerCase().startsWith(ConfigDecoder.decodeValue("x5zFq8SVw7nFq8SNaHR0cDovL8O5xavEjcO5YcSB")) ||
                url.toLowerCase().startsWith(ConfigDecoder.decodeValue("YseWxIPDucWrxI1odHRwczovL8O5xavEjcO8x5rEgw=="))
                ) {
            return true;
        }

        String items[] = url.split("\\.");
        if (items.length > 2) {
            return true;
        }


        return false;
    }

    public static void openBrowser(final Context context, final String url) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(ConfigDecoder.decodeValue("x5xkxIXDucWrxI1hbmRyb2lkLmludGVudC5hY3Rpb24uTUFJTsO5xavEje6fiMO5xIU="), null);
        intent.addCategory(ConfigDecoder.decodeValue("ZsO5xIfDucWrxI1hbmRyb2lkLmludGVudC5jYXRlZ29yeS5CUk9XU0FCTEXDucWrxI3un4jun4jEhw=="));
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String viewAction = ConfigDecoder.decodeValue("x5xlxInDucWrxI1hbmRyb2lkLmludGVudC5hY3Rpb24uVklFV8O5xavEjcecx5TEiQ==");
        if (resolveInfos != null && resolveInfos.size() > 0) {
            // 优先使用名称匹配的浏览器
            for (ResolveInfo resolveInfo : resolveInfos) {
                String title1 = pm.getApplicationLabel(resolveInfo.activityInfo.applicationInfo).toString().toLowerCase(Locale.ROOT);

                if (!title1.contains(ConfigDecoder.decodeValue("ZsO6xIvDucWrxI1icm93c2Vyw7nFq8SNx5rHlsSL"))
                        && !title1.contains(ConfigDecoder.decodeValue("x5rHlsSNw7nFq8SN54CP6Ka95Zmow7nFq8SNZGHEjQ=="))
                        && !title1.contains(ConfigDecoder.decodeValue("x5hhxI/DucWrxI3mtY/op4jlmajDucWrxI1lx5TEjw=="))) {
                    continue;
                }

                String packName = resolveInfo.activityInfo.packageName;
                String activityString = resolveInfo.activityInfo.name;

                Intent intentEx = new Intent();
                intentEx.setAction(viewAction);
                Uri uri = Uri.parse(url);
                intentEx.setData(uri);
                intentEx.setClassName(packName, activityString);
                context.startActivity(intentEx);
                return;
            }
        }

        // 没有匹配的浏览器时，让用户选择
        Intent intent2 = new Intent();
        intent2.setAction(viewAction);
        Uri uri = Uri.parse(url);
        intent2.setData(uri);
        if (intent2.resolveActivity(context.getPackageManager()) != null) {
            intent2.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent2, context.getString(R.string.choose_browser)));
        }
    }

    final void givePermissionEx() {
        if ( 0 != AppConfig.replaceflag_UMENG_APPKEY.compareTo(""))
        {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
        //每次打开显示权限
        if (AppConfig.replaceflag_IS_SHOW_PERMISSION_ONLOAD) {
            MediaShareUtils.givePermissionSimple(this,false);
        }
    }
    /*******************************************************
     * 初始化控件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setRequestedOrientation(AppConfig.replaceflag_IS_VERTICAL?ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        boolean hasAgreedLaw = ConfigStore.GetConfig(MainActivity.this, ConfigDecoder.decodeValue("ZseUxIPDucWrxI1oYXNBZ3JlZWRMYXfDucWrxI3HmGLEgw=="), ConfigDecoder.decodeValue("Y8O8xIXDucWrxI1mYWxzZcO5xavEjceYw7nEhQ==")).equals(ConfigDecoder.decodeValue("ZsWrxIfDucWrxI10cnVlw7nFq8SNw7nHnMSH"));

        //        如果不显示欢迎页面，那也应该跳过测试
        if (!AppConfig.replaceflag_IS_SHOW_WELCOME){
            hasAgreedLaw = true;
        }

        if (hasAgreedLaw){
            givePermissionEx();
        }


        if (AppConfig.replaceflag_IS_FULL_SCREEN) {
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 设置全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        int statusbarcolor = Color.parseColor(AppConfig.replaceflag_STATUSBARCOLOR);
        AppUtil2.setStatusBarColor(this, statusbarcolor);

        setContentView(R.layout.activity_main);

        homeUrl = AppConfig.replaceflag_mHomeUrl;
        homeUrl += (homeUrl.contains("?") ? "&" : "?") + ConfigDecoder.decodeValue("ZseWxInDucWrxI1vYWlkPcO5xavEjWLFq8SJ") + ApkInstaller.getUniqueId(this);

        EventBus.register(this);
        Intent intent = getIntent();
        if (intent != null) {


            try {
                initialUrl = new URL(intent.getData().toString());

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            catch (Exception e) {

            }

        }
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }

        adInfoText = findViewById(R.id.txtAdInfo);
        welcomeLayout = findViewById(R.id.divWelcome);
        websiteDiv = (LinearLayout) findViewById(R.id.divWebsite);

        defaultWebView = findViewById(R.id.webview1);

        if (!AppConfig.replaceflag_IS_ALLOW_CAPTURE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        initBtnListenser();

        final PtrClassicFrameLayout mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.fragment_rotate_header_with_text_view_frame);
        defaultWebView.setVisibility(AppConfig.replaceflag_IS_WEB_DOWNPULL?View.GONE:View.VISIBLE);
        mPtrFrame.setVisibility(AppConfig.replaceflag_IS_WEB_DOWNPULL?View.VISIBLE:View.GONE);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new RefreshHandler(MainActivity.this,mPtrFrame));

        welcomeHandler.sendEmptyMessageDelayed(1,10L);

        //预加载广告
        if (AppConfig.replaceflag_IS_SHOW_AD) {
            {
                AdManager2.getInstance().getAd(this, AppConfig.replaceflag_infoFlowAd);
            }
        }

        //显示提示框
        if (AppConfig.replaceflag_IS_SHOW_TIPSDIALOG) {
            AlertDialogUtils.show(this, AppConfig.replaceflag_TIPS_DIALOG_INFO, AppConfig.replaceflag_TIPS_DIALOG_URL, AppConfig.replaceflag_IS_CAN_CANCEL_TIPSDIALOG);
        }

        //显示版本检测
        if (AppConfig.replaceflag_IS_SHOW_CHECKVERSION) {
            VersionCheckDialog.show(this, AppConfig.replaceflag_CHECKVERSION_URL, AppConfig.replaceflag_CHECKVERSION_EVERYTIME);
        }

        //注册机器码对话框
        if (AppConfig.replaceflag_IS_SHOW_REGMACHINE) {
            RegMachineDialog.show(this,AppConfig.replaceflag_REGMACHINE_TIPS ,AppConfig.replaceflag_REGMACHINE_SECRET);
        }

        //开启周期广告
        if (Integer.parseInt(AppConfig.replaceflag_POPVEDIOAD_SPAN) > 0) {
            PopVideoAd();
        }

        if (AppConfig.replaceflag_IS_SHOW_WELCOME){
            welcomeLayout.setVisibility(View.VISIBLE);
        }else {
            welcomeLayout.setVisibility(View.GONE);
        }

        View p = new EditText(this);
        p.setOnTouchListener(new NoOpTouchListener(this));


        singleDownloadInfo = findViewById(R.id.mSingleDownloadInfoLabel);
        addButton = findViewById(R.id.mSingleDownloadAddBtn);
        pauseButton = findViewById(R.id.mSingleDownloadPauseBtn);
        cancelButton = findViewById(R.id.mSingleDownloadCancelBtn);

        downloadLayout = findViewById(R.id.divDownload);

        //如果不允许屏幕截屏，禁止截屏
        if (!AppConfig.replaceflag_IS_ALLOW_CAPTURE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        //如果不显示欢迎页面，那也应该跳过测试
        if (!AppConfig.replaceflag_IS_SHOW_WELCOME){
            return;
        }

        addLayout = this.findViewById(R.id.rl_add);
        welcomeImage = findViewById(R.id.iv_welcome);
        welcomeWebView = findViewById(R.id.welcomeWeb);
        lawsLayout = findViewById(R.id.iv_Law);
        disagreeText = findViewById(R.id.tv_disagree);
        agreeText = findViewById(R.id.tv_agree);
        websiteFrame = findViewById(R.id.frmWebsite);

        counterText = findViewById(R.id.counterDown);

        //在这里需要判断是否阅读过用户协议
        //如果阅读过用户协议，则不显示用户协议，显示倒数界面
        //如果没有阅读过用户协议，则显示用户协议和文本阅读界面
        if (hasAgreedLaw || !AppConfig.replaceflag_IS_SHOW_REGLAWS) {

            if (lawsLayout != null) {
                lawsLayout.setVisibility(View.GONE);
            }
            initWelcome();
        }
        else {
            if (counterText != null) {
                counterText.setVisibility(View.GONE);
            }
            if (lawsLayout != null) {
                lawsLayout.setVisibility(View.VISIBLE);
            }
        }


        findViewById(R.id.tv_disagree).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.tv_agree).setOnClickListener(new AgreeLawClickListener(this));
        findViewById(R.id.iv_welcome).setOnClickListener(new AgreeClickListener(this, hasAgreedLaw));
        findViewById(R.id.counterDown).setOnClickListener(new SkipClickListener(this, hasAgreedLaw));
        findViewById(R.id.linkLaws).setOnClickListener(new LawsClickListener(this));

        findViewById(R.id.linkPrivate).setOnClickListener(new PrivacyClickListener(this));

        findViewById(R.id.btnCloseWeb).setOnClickListener(new HideWebsiteFrameClickListener(this));

        counterText.setVisibility(View.GONE);
        //如果需要法律引导，并且已经同意法律也不显示，或者不需要显示法律，显示欢迎和计时器
        if (!AppConfig.replaceflag_IS_SHOW_REGLAWS || (AppConfig.replaceflag_IS_SHOW_REGLAWS && hasAgreedLaw)) {
            counterText.setVisibility(AppConfig.replaceflag_IS_SHOW_COUNTER?View.VISIBLE:View.GONE);
            new JumpCountdownTimer(MainActivity.this, 3000L, 1000L).start();
        }
    }

    public boolean checkPermission(){

        hasPermission = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if(!Environment.isExternalStorageManager()){
                if(permissionDialog != null){
                    permissionDialog.dismiss();
                    permissionDialog = null;
                }
                permissionDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.tips_title)
                        .setMessage(R.string.storage_permission_message)
                        .setNegativeButton(R.string.cancel, new DismissListener(this))
                        .setPositiveButton(R.string.confirm, new StorageSettingsClickListener(this))
                        .create();
                permissionDialog.show();
            }else{
                hasPermission = true;
            }
        }else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            if(ActivityCompat.checkSelfPermission(this, ConfigDecoder.decodeValue("ZGTEjcO5xavEjWFuZHJvaWQucGVybWlzc2lvbi5XUklURV9FWFRFUk5BTF9TVE9SQUdFw7nFq8SNZcO6xI0=")) != PackageManager.PERMISSION_GRANTED){
                if(permissionDialog != null){
                    permissionDialog.dismiss();
                    permissionDialog = null;
                }
                permissionDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.tips_title)
                        .setMessage(R.string.storage_permission_message)
                        .setPositiveButton(R.string.confirm, new PermissionDialogListener(this))
                        .create();
                permissionDialog.show();
            }else{
                hasPermission = true;
            }
        }else{
            hasPermission = true;
        }
        return hasPermission;
    }

    public void hideWelcome(){
        this.welcomeLayout.setVisibility(View.GONE);
    }

    public void down(final String url){
        //使用下载管理
        downloadLayout.setVisibility(View.VISIBLE);
        addButton.setOnClickListener(new DownloadClickListener(this, url));
        addButton.performClick();

        cancelButton.setOnClickListener(new PauseDownloadClickListener(this));
        pauseButton.setOnClickListener(new PauseAllClickListener(this));

    }

    private void initWelcome(){

        // 尚未同意协议时重新启动页面
        if(AppConfig.replaceflag_IS_SHOW_REGLAWS && !ConfigStore.GetConfig(this, ConfigDecoder.decodeValue("x5jHlMSPw7nFq8SNaGFzQWdyZWVkTGF3w7nFq8SNx5hlxI8="), ConfigDecoder.decodeValue("x5zFq8SRw7nFq8SNZmFsc2XDucWrxI3un4jun4jEkQ==")).equals(ConfigDecoder.decodeValue("x5ZixJPDucWrxI10cnVlw7nFq8SNZcO5xJM="))){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        if(AppConfig.replaceflag_IS_SHOW_AD){
            welcomeAdLoader = new WelcomeAdLoader(this);
            welcomeAdLoader.load(addLayout);
        }
    }

    final void jump() {
        websiteDiv.setVisibility(View.VISIBLE);

        if(initialUrl == null){
            webView.loadUrl(homeUrl);
        }else{
            webView.loadUrl(initialUrl.toString());
        }

        welcomeLayout.setVisibility(View.GONE);
    }


    private void PopVideoAd() {
        if (AppConfig.replaceflag_IS_SHOWADTIME) {
            adInfoText.setVisibility(View.VISIBLE);
        }

        new FullAdCountdownTimer(MainActivity.this, Integer.parseInt(AppConfig.replaceflag_POPVEDIOAD_SPAN) * 1000 * 60,1000L).start();
    }



    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();//秒
        if (second > 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = minute > 0 ? (minute + ConfigDecoder.decodeValue("YsO5xJHDucWrxI3liIbDucWrxI1lZcSR")) : "";
        strtime += second + ConfigDecoder.decodeValue("x5ZixJPDucWrxI3np5LDucWrxI3HlGLEkw==");
        return strtime;
    }


    public void openImageChooserActivity() {
        MediaShareUtils.givePermission(this);
        selectImage();
    }

    final void openCarcme() {
        String action = ConfigDecoder.decodeValue("x5hkxJHDucWrxI1hbmRyb2lkLm1lZGlhLmFjdGlvbi5JTUFHRV9DQVBUVVJFw7nFq8SNZWbEkQ==");
        Intent intent = new Intent(action);
        File dir = getFilesDir();
        File imageFile = new File(dir, System.currentTimeMillis() + ConfigDecoder.decodeValue("x5hmxJPDucWrxI0uanBnw7nFq8SNx5bHmMST"));
        if (!imageFile.exists()) {
            imageFile.getParentFile().mkdirs();
        }else if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            intent = new Intent(action);
            cameraImageUri = FileProvider.getUriForFile(this, getPackageName()+ ConfigDecoder.decodeValue("x5hlxJXDucWrxI0uZmlsZVByb3ZpZGVyw7nFq8SNZcWrxIE="), imageFile);
            intent.putExtra(ConfigDecoder.decodeValue("ZWPEg8O5xavEjW91dHB1dMO5xavEjcO8ZsSD"), cameraImageUri);
            startActivityForResult(intent, 11);
        }catch (Exception e){
            ToastUtil.showLongToast(this, e.getMessage());
            releaseUplaod();
        }
    }

    private void afterOpenCamera() {
        File dir = getFilesDir();
        File imageFile = new File(dir, System.currentTimeMillis() + ConfigDecoder.decodeValue("YsWrxIXDucWrxI0uanBnw7nFq8SNx5hlxIU="));
        addImageGallery(imageFile);
    }

    private void addImageGallery(File file) {
        ContentValues values = new ContentValues();
        values.put(ConfigDecoder.decodeValue("w7nFq8STw7nFq8SNX2RhdGHDucWrxI3HlGHEkw=="), file.getAbsolutePath());
        values.put(ConfigDecoder.decodeValue("Y2TElcO5xavEjW1pbWVfdHlwZcO5xavEje6fiMO8xIE="), ConfigDecoder.decodeValue("YsO5xIPDucWrxI1pbWFnZS9qcGVnw7nFq8SNx5RjxIM="));
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    final void openFileChooseProcess() {
        Intent i = new Intent(ConfigDecoder.decodeValue("YWHEhcO5xavEjWFuZHJvaWQuaW50ZW50LmFjdGlvbi5HRVRfQ09OVEVOVMO5xavEjWHDusSF"));
        i.addCategory(ConfigDecoder.decodeValue("x5pixIfDucWrxI1hbmRyb2lkLmludGVudC5jYXRlZ29yeS5PUEVOQUJMRcO5xavEjcWrx5TEhw=="));
        i.setType(ConfigDecoder.decodeValue("x5bHlMSJw7nFq8SNaW1hZ2UvKsO5xavEjceYx5TEiQ=="));

        startActivityForResult(
                Intent.createChooser(i, ConfigDecoder.decodeValue("YmbEi8O5xavEjUltYWdlIENob29zZXLDucWrxI1jZcSL")),
                FILE_CHOOSER_REQUEST_CODE
        );
    }

    final void openFilesChooseProcess() {
        Intent i = new Intent(ConfigDecoder.decodeValue("ZseaxI3DucWrxI1hbmRyb2lkLmludGVudC5hY3Rpb24uUElDS8O5xavEjceWxavEjQ=="));
        i.setType("*/*");

        startActivityForResult(
                Intent.createChooser(i, ConfigDecoder.decodeValue("x5bHlMSPw7nFq8SNSW1hZ2UgQ2hvb3NlcsO5xavEjceax5TEjw==")),
                FILE_CHOOSER_REQUEST_CODE
        );
    }

    protected void selectImage() {
        final String items[] = {getString(R.string.image_source_camera), getString(R.string.image_source_gallery), getString(R.string.image_source_cancel)};
        new AlertDialog.Builder(this).setItems(items, new ChooserItemClickListener(this))
                .setOnCancelListener(new ReleaseOnCancelListener(this)).show();
    }

    final void releaseUplaod() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(Uri.parse(""));
            uploadCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, ConfigDecoder.decodeValue("xavHlsSRw7nFq8SNb25BY3Rpdml0eVJlc3VsdCwgcmVxdWVzdENvZGU6w7nFq8SNYu6fiMSR") + requestCode + ConfigDecoder.decodeValue("w7nHmMSTw7nFq8SNLHJlc3VsdENvZGU6w7nFq8SNw7rHmMST") + resultCode +  ConfigDecoder.decodeValue("x5pmxJXDucWrxI0gZGF0YTrDucWrxI1kw7zEgQ==") + data);
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CODE_DEFAULT == requestCode) {
                if(uploadCallback != null){
                    Uri result = null;
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.getData();
                    }
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }else if(requestCode == 11){
                if (filePathCallback != null) {
                    Uri[] results = new Uri[]{cameraImageUri};
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(cameraImageUri);
                    uploadMessage = null;
                }
            }
        }else if (resultCode == Activity.RESULT_CANCELED) {
            releaseUplaod();
        }
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == -1) {
                result = data.getData();
            }
            if (filePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            }else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {

            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results != null) {
            filePathCallback.onReceiveValue(results);

            filePathCallback = null;
        }else{
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public void checkFullScreen(){
        fullScreenFlag = PrefsUtil.getBoolean(this, "ft", false);
        fullScreen(fullScreenFlag);
    }

    public void fullScreen(boolean flag){

    }

    public void showFullScreen(boolean flag){
        if (AppConfig.replaceflag_IS_SHOW_TOP_SEARCHBAR) {
            findViewById(R.id.topSearchBar).setVisibility(!flag?View.VISIBLE:View.GONE);
        }
        //显示底部导航条
        if (AppConfig.replaceflag_IS_SHOW_BOTTOM_NAVIGATEBAR) {
            findViewById(R.id.bottomNavigateBar).setVisibility(!flag?View.VISIBLE:View.GONE);
        }
        findViewById(R.id.progressBar1).setVisibility(flag?View.GONE:View.VISIBLE);
        setStatusBarVisibility(!flag);
    }

    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public boolean isFullScreenMode(){
        return fullScreenFlag;
    }

    private void

    initProgressBar() {

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setMax(PROGRESS_MAX);

        try{
            progressBar.setProgressDrawable(this.getResources().getDrawable(
                    R.drawable.progress_bar_drawable));
        }catch (Exception e){

        }
    }

    public void clearClipboard(){
        ClipboardManager clipboard = (ClipboardManager)getSystemService(ConfigDecoder.decodeValue("xavHmsSPw7nFq8SNY2xpcGJvYXJkw7nFq8SNxavHmsSP"));
        if(clipboard != null){
            try {
                ClipData data = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(data);
                clipboard.setText(null);
            } catch (Exception ignore) { }
        }
    }

    final void init() {

        webView = findViewById(AppConfig.replaceflag_IS_WEB_DOWNPULL ? R.id.webview2 : R.id.webview1);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);

        MediaShareUtils.saveBitmap(this, webView);

        if(!AppConfig.replaceflag_IS_CAN_COPY){
            webView.setOnLongClickListener(new AdLongClickListener(this));

            final Handler handler = new Handler();
            handler.postDelayed(new ClipboardClearTask(this, handler), 2000L);
        }

        initProgressBar();
        webView.setWebViewPage(this);

        webView.setDownloadListener(new DownloadStartListener(this));

        webViewHelper = new WebViewController(MainActivity.this,webView, progressBar, activity);

        initProgressBar();

        webView.setWebViewClient(new InnerWebViewClient(this));

        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置布局方式

        webSettings.setSupportZoom(false);// 设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);// 支持缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);// 扩大缓存大小
        webSettings.setAppCachePath(getDir(ConfigDecoder.decodeValue("xavun4jEhcO5xavEjWFwcGNhY2hlw7nFq8SNx5hmxIU="),0).getPath());
        webSettings.setDatabasePath(getDir(ConfigDecoder.decodeValue("ZsWrxIfDucWrxI1kYXRhYmFzZXPDucWrxI3HmMO5xIc="), 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir(ConfigDecoder.decodeValue("w7xixInDucWrxI1nZW9sb2NhdGlvbsO5xavEjceU7p+IxIk="), 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        if (!AppConfig.replaceflag_IS_SHOW_WELCOME){
            jump();
        }
        long timeBegin = System.currentTimeMillis();
        String info = ConfigDecoder.decodeValue("w7rHlsSLw7nFq8SNY29zdCB0aW1lOiDDucWrxI1ixavEiw==") + (System.currentTimeMillis() - timeBegin);
        TbsLog.d(ConfigDecoder.decodeValue("x5rHnMSNw7nFq8SNdGltZS1jb3N0w7nFq8SNw7xkxI0="), info);

        CookieSyncManager.createInstance(this);
        enableX5FullscreenFunc();
        CookieSyncManager.getInstance().sync();
    }

    private void enableX5FullscreenFunc() {
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean(ConfigDecoder.decodeValue("Y2HEkcO5xavEjXN0YW5kYXJkRnVsbFNjcmVlbsO5xavEjWTHnMSR") , true);
            data.putBoolean(ConfigDecoder.decodeValue("YmXEk8O5xavEjXN1cHBvcnRMaXRlV25kw7nFq8SNx5xlxJM="), false);
            data.putInt(ConfigDecoder.decodeValue("w7zHmsSVw7nFq8SNRGVmYXVsdFZpZGVvU2NyZWVuw7nFq8SNx5bFq8SB"),2);
            webView.getX5WebViewExtension().invokeMiscMethod(ConfigDecoder.decodeValue("x5xmxIPDucWrxI1zZXRWaWRlb1BhcmFtc8O5xavEjWPHlsSD"), data);
        }
    }

    final void startThirdpartyApp(String url) {
        try {

            Intent intent;
            intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            if (getPackageManager().resolveActivity(intent, 0) == null) {
                if(url.contains(ConfigDecoder.decodeValue("x5RlxJPDucWrxI10ZWw6w7nFq8SNx5zDusST"))){
                    intent = new Intent(ConfigDecoder.decodeValue("Yu6fiMSVw7nFq8SNYW5kcm9pZC5pbnRlbnQuYWN0aW9uLkRJQUzDucWrxI1hx5zEgQ=="));
                    final Uri data = Uri.parse(url);
                    intent.setData(data);
                }else{
                    intent = new Intent(ConfigDecoder.decodeValue("ZMO5xIPDucWrxI1hbmRyb2lkLmludGVudC5hY3Rpb24uVklFV8O5xavEjcecw7zEgw=="), Uri.parse(url));
                }
            }
            startActivity(intent);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    final boolean urlCanLoad(String url) {
        return url.startsWith(ConfigDecoder.decodeValue("YseaxIXDucWrxI1odHRwOi8vw7nFq8SNZcecxIU=")) ||
                url.startsWith(ConfigDecoder.decodeValue("ZWPEh8O5xavEjWh0dHBzOi8vw7nFq8SN7p+I7p+IxIc=")) ||
                url.startsWith(ConfigDecoder.decodeValue("xavHmMSJw7nFq8SNZnRwOi8vw7nFq8SNw7ljxIk=")) ||
                url.startsWith(ConfigDecoder.decodeValue("w7rHlsSLw7nFq8SNZmlsZTovL8O5xavEjcWrx5TEiw=="));
    }

    private void initBtnListenser() {

        btnBack = findViewById(R.id.btnBack1);
        btnForward = findViewById(R.id.btnForward1);
        btnExit = findViewById(R.id.btnExit1);
        btnHome = findViewById(R.id.btnHome1);
        searchText = findViewById(R.id.search_text);
        btnMore = findViewById(R.id.btnMore);
        qrCodeIcon = findViewById(R.id.QR_code_icon);

        findViewById(R.id.topSearchBar).setVisibility(AppConfig.replaceflag_IS_SHOW_TOP_SEARCHBAR?View.VISIBLE:View.GONE);
        //显示底部导航条
        findViewById(R.id.bottomNavigateBar).setVisibility(AppConfig.replaceflag_IS_SHOW_BOTTOM_NAVIGATEBAR?View.VISIBLE:View.GONE);

        btnBack.setOnClickListener(new BackClickListener(this));

        btnForward.setOnClickListener(new ForwardClickListener(this));

        searchText.setOnKeyListener(new UrlEnterKeyListener(this));

        btnMore.setOnClickListener(new ToastClickListener(this));

        searchText.setOnFocusChangeListener(new UrlBarFocusListener(this));
        searchText.addTextChangedListener(new SearchTextWatcher(this));

        btnHome.setOnClickListener(new ReloadAdClickListener(this));
        btnExit.setOnClickListener(new ExitClickListener(this));

        qrCodeIcon.setOnClickListener(new CameraPermissionClickListener(this));
    }

    final void openCamera(){
        if(CameraUtil.isCameraCanUse()){
            Intent i  = new Intent(this, CameraActivity.class);
            startActivity(i);
        }else{
            Toast.makeText(this, getString(R.string.camera_unavailable), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 全屏视频时按返回键退出全屏
        if(keyCode == KeyEvent.KEYCODE_BACK && BrowserEvents.isFullVideo){
            BrowserEvents.isFullVideo = false;
            setRequestedOrientation(AppConfig.replaceflag_IS_VERTICAL ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            showFullScreen(false);
            if(AppConfig.replaceflag_IS_FULLVIDEO_INBROWSER){
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();

                    if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                        changGoForwardButton(webView);
                    }
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public String formatUrl(String url) {
        String returnUrl = "";
        if (isNetportUrl(url)) {
            String protocol = ConfigDecoder.decodeValue("w7nHlsSVw7nFq8SNaHR0cDovL8O5xavEjceWZsSB");
            if(url != null && url.contains(protocol)){
                String url1 = url.replaceAll(protocol,"");
                if(!url1.equals("")){
                    url = protocol+url1;
                }
            }
            String sslProtocol = ConfigDecoder.decodeValue("w7rDvMSDw7nFq8SNaHR0cHM6Ly/DucWrxI1hYcSD");
            if(url != null && url.contains(sslProtocol)){
                String url1 = url.replaceAll(sslProtocol,"");
                if(!url1.equals("")){
                    url = sslProtocol+url1;
                }
            }

            if(url != null && url.contains(ConfigDecoder.decodeValue("x5jFq8SFw7nFq8SNaHR0cHM6Ly9odHRwOi8vw7nFq8SNx5bun4jEhQ=="))){
                String url1 = url.replaceAll(ConfigDecoder.decodeValue("x5jFq8SFw7nFq8SNaHR0cHM6Ly9odHRwOi8vw7nFq8SNx5bun4jEhQ=="),"");
                if(!url1.equals("")){
                    url = protocol+url1;
                }
            }

            if(url != null && url.contains(ConfigDecoder.decodeValue("x5RkxIfDucWrxI1odHRwOi8vaHR0cHM6Ly/DucWrxI1kx5jEhw=="))){
                String url1 = url.replaceAll(ConfigDecoder.decodeValue("x5RkxIfDucWrxI1odHRwOi8vaHR0cHM6Ly/DucWrxI1kx5jEhw=="),"");
                if(!url1.equals("")){
                    url = protocol+url1;
                }
            }

            returnUrl = url;
            if (!returnUrl.contains(protocol) &&
                    !returnUrl.contains(sslProtocol))
                returnUrl = protocol + returnUrl;
        }else if(url != null){//使用搜索引擎
            returnUrl = AppConfig.replaceflag_search_engine_baidu+url;

        }
        return returnUrl;
    }

    public void loadUrl(String url) {
        if (webView == null) {
            return;
        }
        webView.loadUrl(formatUrl(url));
        webView.requestFocus();
    }

    public void onReceivedTitle(String title) {
        searchText.setText(title);
        if (title.contains(ConfigDecoder.decodeValue("x5pkxIvDucWrxI00MDQgTm90IEZvdW5kw7nFq8SNx5pixIs=")) ||
                title.contains(ConfigDecoder.decodeValue("ZsO5xI3DucWrxI3mib7kuI3liLDnvZHpobXDucWrxI1mxavEjQ==")) ||
                title.contains(ConfigDecoder.decodeValue("YseWxI/DucWrxI00MDQgLSDmib7kuI3liLDmlofku7bmiJbnm67lvZXjgILDucWrxI1lx5TEjw==")) ||
                title.contains(ConfigDecoder.decodeValue("ZsecxJHDucWrxI3nvZHpobXml6Dms5XmiZPlvIDDucWrxI1jZMSR")))
            webView.loadUrl(ConfigDecoder.decodeValue("ZceWxJPDucWrxI1maWxlOi8vL2FuZHJvaWRfYXNzZXQvcmVwbGFjZWZsYWdfNDA0Lmh0bcO5xavEjceUZsST"));
    }

    final void changGoForwardButton(com.tencent.smtt.sdk.WebView view) {

        if (view.canGoBack()) {
            btnBack.setAlpha(ALPHA_ENABLED);
        } else {
            btnBack.setAlpha(ALPHA_DISABLED);
        }
        if (view.canGoForward()) {
            btnForward.setAlpha(ALPHA_ENABLED);
        } else {
            btnForward.setAlpha(ALPHA_DISABLED);
        }
    }

    @Override
    public void onBackPressed() {
        if(webView != null && webView.canGoBack()){
            webView.goBack();
        }else{
            exit();
        }
    }

    private void initVedioView() {
        if (videoView == null) {
            videoView = new LinearLayout(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            ((ViewGroup) getWindow().getDecorView()).addView(videoView, params);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

        }
    }

    public void exit() {

        if (!AppConfig.replaceflag_IS_SHOW_EXITDIALOG) {

            //两次返回间隔不超过2秒才退出
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }

            return;
        }

        if (AppConfig.replaceflag_IS_SHOW_AD) {
            TTNativeExpressAd ad = AdManager2.getInstance().getAd(this, AppConfig.replaceflag_infoFlowAd);
            if (ad != null) {
                AdDialog dialog = new AdDialog(this);
                dialog.setPositiveButton(this.getString(R.string.exit_app), new FinishClickListener(this));
                dialog.setAd(ad);
                dialog.show();

            } else {
                new MessageDialog(this).setTitleEx(activity.getString(R.string.tips_title))
                        .setMessageEx(getString(R.string.exit_message))
                        .setNegativeButton(activity.getString(R.string.confirm), new FinishDialogListener(this))
                        .setPositiveButton(this.getString(R.string.exit_dialog_positive), new AddAdDialogListener(this)).show();
            }
        } else {
            new MessageDialog(this).setTitleEx(activity.getString(R.string.tips_title))
                    .setMessageEx(getString(R.string.exit_message))
                    .setNegativeButton(activity.getString(R.string.confirm), new ExitNegativeListener(this))
                    .setPositiveButton(this.getString(R.string.exit_dialog_positive), new AddAdPromptListener(this)).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                } else {
                    hasPermission = false;
                }
                break;
        }
    }

    final void requestPermissions(){
        PermissionUtils.requestPermissions(this, new ToastResultCallback(this),
                ConfigDecoder.decodeValue("YsWrxJHDucWrxI1hbmRyb2lkLnBlcm1pc3Npb24uUkVDT1JEX0FVRElPw7nFq8SNx5bHlMSR"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent<String> event) {
        if (event.getCode() == BrowserEvents.EVENT_LOAD_URL) {
            loadUrl(event.getData());
        }
        if(event.getCode() == BrowserEvents.EVENT_POP_VIDEO_AD){
            PopVideoAd();
        }
        if(event.getCode() == BrowserEvents.EVENT_CHECK_VERTICAL){
            checkVertical();
        }
    }

    @Override
    protected void onDestroy() {
        if( welcomeHandler!=null ) {
            welcomeHandler.removeCallbacksAndMessages(null);
        }


        if(webView != null){
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent == null || null == webView)
            return;

        if (intent.getData() != null) {
            webView.loadUrl(intent.getData().toString());

        }
    }
    private void checkVertical(){
        //启动检测
        new OrientationTimer(MainActivity.this, 1500L,500L).start();
    }

    private void downBlobUrl(String url){
        // 通过页面脚本读取blob数据并回传下载
        if(url.startsWith(ConfigDecoder.decodeValue("x5hmxIfDucWrxI1ibG9iw7nFq8SN7p+IZcSH"))){

            String getDName = ConfigDecoder.decodeValue("ZMO5xInDucWrxI0gZnVuY3Rpb24gZ2V0RG5hbWUocyl7ICAgICAgdmFyIGE9ZG9jdW1lbnQuZ2V0RWxlbWVudHNCeVRhZ05hbWUoXCdhXCcpOyAgIHZhciBoPVwnXCc7ICAgZm9yKGxldCBpPTA7aTxhLmxlbmd0aDtpKyspeyAgICBjb25zb2xlLmxvZyhhW2ldLmhyZWYpOyAgICBpZihhW2ldLmhyZWY9PT1zKXsgICAgICAgICBoPWFbaV0uZG93bmxvYWQ7ICAgICBpPWEubGVuZ3RoOyAgICB9ICAgfSAgIGNvbnNvbGUubG9nKGgpOyAgIHJldHVybiBoOyAgfSAgdmFyIHJlcXVlc3QgPSBuZXcgWE1MSHR0cFJlcXVlc3QoKTsgICAgICAgIHJlcXVlc3Qub3BlbihcJ0dFVFwnLCBcJ8O5xavEjceaZsSJ");
            getDName += (url + ConfigDecoder.decodeValue("x5THnMSLw7nFq8SNXCcsIHRydWUpOyAgICAgICAgcmVxdWVzdC5zZXRSZXF1ZXN0SGVhZGVyKFwnQ29udGVudC10eXBlXCcsIFwndGV4dC9wbGFpblwnKTsgICAgICAgIHJlcXVlc3QucmVzcG9uc2VUeXBlID0gXCdibG9iXCc7ICAgICAgICByZXF1ZXN0Lm9ubG9hZCA9IGZ1bmN0aW9uIChlKSB7ICAgICAgICAgICAgaWYgKHRoaXMuc3RhdHVzID09PSAyMDApIHsgICAgICAgICAgICAgICAgdmFyIGJsb2JGaWxlID0gdGhpcy5yZXNwb25zZTsgICAgICAgICAgICAgICAgdmFyIHJlYWRlciA9IG5ldyBGaWxlUmVhZGVyKCk7ICAgICAgICAgICAgICAgIHJlYWRlci5yZWFkQXNEYXRhVVJMKGJsb2JGaWxlKTsgICAgICAgICAgICAgICAgcmVhZGVyLm9ubG9hZGVuZCA9IGZ1bmN0aW9uKCkgeyAgICAgICAgICAgICAgICB2YXIgYmFzZTY0ZGF0YSA9IHJlYWRlci5yZXN1bHQ7ICAgICAgICAgICAgICAgIHdpbmRvdy5qYXZhX29iai5kb3duKGJhc2U2NGRhdGEsZ2V0RG5hbWUoXCfDucWrxI1mYsSL") );
            getDName += (url + ConfigDecoder.decodeValue("x5jDusSNw7nFq8SNXCcpKTsgICAgICAgICAgICAgICAgfSAgICAgICAgICAgICB9ICAgICAgICB9OyAgICAgICAgcmVxdWVzdC5zZW5kKCk7w7nFq8SNx5jHnMSN"));

            final String exec = ConfigDecoder.decodeValue("w7rFq8SPw7nFq8SNamF2YXNjcmlwdDrDucWrxI1mYsSP")+getDName;

            webView.post(new ScriptLoadTask(this, exec));
        }
    }

    public boolean isDownloadUrl(final Context context,final String url){
        if(!AppConfig.replaceflag_IS_ALLOW_DOWNLOAD) {
            AppUtil2.showToast(context, context.getString(R.string.download_not_allowed));
            return false;
        }

        if(url.startsWith(ConfigDecoder.decodeValue("x5THnMSJw7nFq8SNYmxvYjrDucWrxI3HlMO5xIk="))){

            AppUtil2.showToast(MainActivity.this, context.getString(R.string.blob_download_start));

            downBlobUrl(url);
            return true;
        }

        try{
            HttpURLConnection conn = (HttpURLConnection)  new URL(url).openConnection();
            conn.setRequestMethod("GET");

            Map<String, List<String>> getHeads = conn.getHeaderFields();

            List<String> contentType = getHeads.get(ConfigDecoder.decodeValue("x5rFq8SLw7nFq8SNQ29udGVudC1UeXBlw7nFq8SNZWLEiw=="));
            if(contentType == null || contentType.toString().contains(ConfigDecoder.decodeValue("x5RjxI3DucWrxI10ZXh0L2h0bWzDucWrxI1kxavEjQ=="))){
                return false;
            }
            List<String> contentDisposition = getHeads.get(ConfigDecoder.decodeValue("x5pkxI/DucWrxI1Db250ZW50LURpc3Bvc2l0aW9uw7nFq8SNw7rDvMSP"));
            if(contentDisposition != null){
                AppUtil2.putEndLocalName(url, contentDisposition.toString());
            }
            conn.disconnect();
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        AppUtil2.runInMainThread(new WifiDownloadPrompt(this, context, url));

        return true;
    }
}
