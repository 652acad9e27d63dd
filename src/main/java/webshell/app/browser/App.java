/*
 * Application subclass that loads MultiDex and AppConfig and sets up the downloader and optional
 * analytics pre-init. It then publishes static state that the rest of the app reads: the instance,
 * the main thread id, a main-looper Handler and the screen density.
 */
package webshell.app.browser;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

import androidx.multidex.MultiDex;

import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.commonsdk.UMConfigure;

import com.melvedex.app.util.AppUtil2;

public class App extends Application {


	private static Handler handler; //定义一个主线程的Handler,用于管理任务
	private static int mainThreadId; //定义主线程的线程ID
	private static App instance;
	public static float screenDensity;
	public static boolean isDebugMode=true;
	public static boolean isFirstLaunch;


	public static int requestCodeC = 332341;

	public static int requestCodeB = 33231;
	public static int requestCodeA = 33221;
	public static Handler getHandler() {
		return handler;
	}
	public static Context getContext() {
		return getInstance();
	}

	public static int getMainThreadId() {
		return mainThreadId;
	}

	/**
	 * Throws IllegalStateException until onCreate has assigned instance, and getContext inherits
	 * this.
	 */
	public static App getInstance() {
		if (instance == null) {
			throw new IllegalStateException();
		}
		return instance;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs in attachBaseContext so the extra dex files are installed before onCreate or any
		// class in them is used.
		MultiDex.install(this);
	}




	@Override
	public void onCreate() {

		super.onCreate();

		// Runs before the Umeng key check below, which reads an AppConfig field.
		AppConfig.init();

		FileDownloader.init(this.getApplicationContext());

		// An empty key skips pre-initialisation entirely.
		if (!AppConfig.replaceflag_UMENG_APPKEY.equals("")){
			UMConfigure.preInit(this,AppConfig.replaceflag_UMENG_APPKEY, getString(R.string.ffbebeieeag));
		}




		// Assigned only after the SDK setup above, so a getInstance call made during those steps
		// would throw.
		instance = this;
		mainThreadId = Process.myTid();
		// The no-argument Handler binds to the current thread's looper, which is the main thread
		// in onCreate.
		handler = new Handler();
		screenDensity = getResources().getDisplayMetrics().density;
		//初始化AppUtils
		AppUtil2.initApp(this);
	}


}
