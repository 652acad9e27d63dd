package app.browser.main.webview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import webshell.app.browser.R;
import webshell.app.browser.MainActivity;

public class FloatWebViewHolder extends Activity implements View.OnTouchListener {
    public Activity activity;
    private RelativeLayout webViewRoot;
    SlidingPanelView webView;
    public FrameLayout container;
    public MainActivity browserHost;
    private ImageView micIcon;
    private View searchBg;
    private ProgressBar progressBar;
    public String url;
    private int startX;
    private int startY;
    private int downX;
    private int downY;
    boolean moved;

    public FloatWebViewHolder(Context context) {
        this.activity = (Activity)context;
        if (context instanceof MainActivity) {
            this.browserHost = (MainActivity)context;
        }

        this.initView();
    }

    public View getView() {
        this.container.setTag(this);
        return this.container;
    }

    public View initView() {
        this.container = (FrameLayout)LayoutInflater.from(this.activity).inflate(R.layout.float_webview, null);
        this.micIcon = (ImageView)this.container.findViewById(R.id.mike_icon);
        this.searchBg = this.container.findViewById(R.id.rl_searchbg);
        this.progressBar = (ProgressBar)this.container.findViewById(R.id.progressbar);
        this.progressBar.setVisibility(View.VISIBLE);
        this.webViewRoot = (RelativeLayout)this.container.findViewById(R.id.rl_webview_root);
        this.webView = new SlidingPanelView(this.activity);
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-1, -1);
        this.webView.setLayoutParams(params);
        this.webViewRoot.addView(this.webView, 0);
        this.setFullScreenWebViewLayoutParam();
        this.searchBg.setOnClickListener(new SearchClickListener(this));
        this.micIcon.setOnClickListener(new ReloadClickListener(this));
        this.activity.registerForContextMenu(this.webViewRoot);
        return this.container;
    }

    public void setFullScreenWebViewLayoutParam() {
        int topBarHeight = this.activity.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        if (this.browserHost == null) {
            return;
        }
        android.widget.RelativeLayout.LayoutParams params;
        if (this.browserHost.isFullScreenMode()) {
            params = new android.widget.RelativeLayout.LayoutParams(-1, -1);
            params.topMargin = 0;
            this.webView.setLayoutParams(params);
        } else {
            params = new android.widget.RelativeLayout.LayoutParams(-1, -1);
            params.topMargin = topBarHeight;
            this.webView.setLayoutParams(params);
        }

    }

    final void showSearch(String text) {
    }

    // Drags the touched view; once it moved more than 10px the touch is consumed.
    public boolean onTouch(View view, MotionEvent event) {
        int rawX = (int)event.getRawX();
        int rawY = (int)event.getRawY();
        switch(event.getAction() & 255) {
            case 0:
                FrameLayout.LayoutParams downParams = (FrameLayout.LayoutParams)view.getLayoutParams();
                this.startX = rawX - downParams.leftMargin;
                this.startY = rawY - downParams.topMargin;
                this.downX = rawX;
                this.downY = rawY;
                this.moved = false;
                break;
            case 2:
                FrameLayout.LayoutParams moveParams = (FrameLayout.LayoutParams)view.getLayoutParams();
                moveParams.leftMargin = rawX - this.startX;
                moveParams.topMargin = rawY - this.startY;
                int overflow = 250;
                moveParams.rightMargin = -overflow;
                moveParams.bottomMargin = -overflow;
                view.setLayoutParams(moveParams);
                if (Math.abs(rawX - this.downX) > 10 || Math.abs(rawY - this.downY) > 10) {
                    this.moved = true;
                }

                this.container.invalidate();
        }

        if (this.moved) {
            return true;
        } else {
            return false;
        }
    }

    public SlidingPanelView getWebView() {
        return this.webView;
    }
}
