/*
 * Builds a dialog that cannot be cancelled by touch or back key, sized to the screen width,
 * showing an express ad view above confirm and cancel text buttons. The constructor sizes the
 * window and inflates the content view, onCreate attaches that view, and setAd later fills or
 * hides the ad container. show does nothing when the owning Activity is finishing or destroyed.
 * dismiss ignores exceptions. Any failure during construction is reported in a separate
 * AlertDialog instead of being thrown.
 */
package webshell.app.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.melvedex.app.util.AppUtil2;
import ejiaidcgejt.hebceaffefa.ecchjecbefb.eeihdibcegm.BaseDialog;

public class AdDialog extends BaseDialog {
    private TextView confirmView;
    private TextView cancelView;
    private RelativeLayout adContainer;
    /**
     * Used both for the window attributes in the constructor and for the content view's layout
     * params in onCreate.
     */
    private int width;
    private int height;
    private View contentView;
    /**
     * Stored by setPositiveButton.
     */
    DialogInterface.OnClickListener positiveListener = null;
    protected Context context;
    protected Resources mResources;

    public AdDialog(Context context) {
        super(context, R.style.bjbicicbeeq);
        this.width = 0;
        // These defaults remain only if an exception is thrown before the screen width and the -2
        // (ViewGroup.LayoutParams.WRAP_CONTENT) height are assigned.
        this.height = 300;
        try {
            this.context = context;
            this.mResources = context.getResources();
            Window dialogWindow = getWindow();
            this.width = AppUtil2.screenWidth;
            this.height = -2;
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = this.width;
            layoutParams.height = this.height;
            dialogWindow.setAttributes(layoutParams);
            // Together with setCancelable(false) below, outside touches and the back key cannot
            // close the dialog, so only the buttons or a dismiss call close it.
            setCanceledOnTouchOutside(false);
            this.contentView = initFavorStyleView1(context);
            setCancelable(false);
        } catch (Exception exception) {
            // The exception's message is shown to the user and the constructor still returns
            // normally.
            ShowCommonMessage(context, exception.getLocalizedMessage());
        }
    }

    /**
     * Returns silently when context is null. The title and button text come from string resources,
     * and touching outside closes the alert.
     */
    public static void ShowCommonMessage(Context context, String msg) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        AlertDialog alertDialog = dialog.setTitle(context.getString(R.string.bdafbffaehg)).setMessage(msg).setPositiveButton(context.getString(R.string.dbeaffdhedo), new DismissAlertListener()).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        // Attaches the view inflated in the constructor with the width and height chosen there.
        addContentView(this.contentView, new ViewGroup.LayoutParams(this.width, this.height));
    }

    @Override // android.app.Dialog
    public void show() {
        Activity currentActivity;
        Context context = this.context;
        // The context must be an Activity here, because otherwise the cast throws. A null context
        // skips the lifecycle checks and shows the dialog directly.
        if (context != null && (currentActivity = (Activity) context) != null) {
            if (currentActivity.isFinishing()) {
                return;
            }
            if (currentActivity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }

    @Override // android.app.Dialog
    public void dismiss() {
        try {
            // Any exception from the base dismiss is ignored, so callers can dismiss without
            // guarding.
            super.dismiss();
        } catch (Exception exception) {
        }
    }

    /**
     * Sets the inherited mContext and inflates the layout. It wires confirm to
     * ConfirmClickListener2 and cancel to DismissClickListener, and both listeners hold this
     * dialog.
     */
    private View initFavorStyleView1(Context context) {
        this.mContext = context;
        View view = View.inflate(this.mContext, R.layout.jajdecbhefo, null);
        this.adContainer = (RelativeLayout) view.findViewById(R.id.rl_content);
        this.confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        this.cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        this.confirmView.setOnClickListener(new ConfirmClickListener2(this));
        this.cancelView.setOnClickListener(new DismissClickListener(this));
        return view;
    }

    /**
     * The text argument is not used, and only the listener is kept. Returns this so calls can be
     * chained.
     */
    public AdDialog setPositiveButton(String str, DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    /**
     * A null container leaves everything unchanged. A null ad sets the container to 8 (View.GONE).
     * Otherwise old views are removed so that only the new ad's view is shown, with visibility 0
     * (View.VISIBLE).
     */
    public void setAd(TTNativeExpressAd ad) {
        if (this.adContainer != null) {
            if (ad != null) {
                this.adContainer.setVisibility(0);
                this.adContainer.removeAllViews();
                this.adContainer.addView(ad.getExpressAdView());
                return;
            }
            this.adContainer.setVisibility(8);
        }
    }
}
