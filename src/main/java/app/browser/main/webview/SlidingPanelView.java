package app.browser.main.webview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvedex.app.util.AppUtil2;
import com.melvedex.app.util.X5WebView;
import app.client.core.WebViewPage;

public class SlidingPanelView extends X5WebView {

    public int parentIndex = -1;
    int slideDistance = 50;
    RelativeLayout contentLayout;
    View headView;
    private float touchDownX;
    private float touchDownY;
    private boolean isOpen = true;
    private ValueAnimator animator;
    private View.OnTouchListener touchListener;
    public WebViewPage webViewPage;
    protected int mPosition;

    public SlidingPanelView(Context context) {
        super(context);
    }

    public SlidingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        requestDisallowInterceptTouchEvent(true);
        if (touchListener != null) touchListener.onTouch(this, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getRawY();
                touchDownX = event.getRawX();

                break;
            case MotionEvent.ACTION_MOVE: {
                // gestures starting near the left edge may be taken over by the parent
                if (touchDownX < AppUtil2.screenWidth * 1.f / 5f) {
                    requestDisallowInterceptTouchEvent(false);
                } else {
                    requestDisallowInterceptTouchEvent(true);
                }
            }
            break;
        }


        return super.dispatchTouchEvent(event);
    }

    public void setTwoHead(RelativeLayout relativeLayout, View view) {
        this.contentLayout = relativeLayout;
        this.headView = view;

        contentLayout.post(new LayoutSizeRunnable(this));


    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        return super.onInterceptTouchEvent(e);
    }

    public void anim(boolean open) {

        if (isOpen == open) {
            return;
        }
        if (animator != null && animator.isRunning()) animator.cancel();
        isOpen = open;
        float from = 0, to = 1;
        if (open) {
            from = 1;
            to = 0;
        } else {
            from = 0;
            to = 1;
        }

        animator = ValueAnimator.ofFloat(from, to);
        contentLayout.requestLayout();
        animator.addUpdateListener(new AnimUpdateListener(this));

        animator.setDuration(120);
        animator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        final int offset = computeHorizontalScrollOffset();
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }

    public void setWebViewPage(WebViewPage webViewPage) {
        this.webViewPage = webViewPage;

    }


    public void setParent(int parent) {
        this.parentIndex = parent;
    }

    public void setOnTouchListenerWebview(OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }


}
