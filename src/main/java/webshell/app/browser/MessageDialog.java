package webshell.app.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.widget.TextView;

import ejiaidcgejt.hebceaffefa.ecchjecbefb.eeihdibcegm.BaseDialog;

public class MessageDialog extends BaseDialog {


    private int dialogWidth = 0;

    private int dialogHeight = (int) 300;

    private CharSequence titleText = null;
    private String messageText = null;
    private CharSequence positiveText = null;
    private CharSequence negativeText = null;

    public MessageDialog(Context context) {
        super(context, R.style.bjbicicbeeq);

        try {
            this.context = context;
            resources = context.getResources();
            Window window =getWindow();

            dialogWidth =  (int) context.getResources().getDimensionPixelSize( R.dimen.cjfgfjcgecl);
            dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = dialogWidth; // 宽度
            layoutParams.height = dialogHeight;
            window.setAttributes(layoutParams);
            setCanceledOnTouchOutside( false );
            setCancelable(false);

        }
        catch (Exception e)
        {
            this.ShowCommonMessage(context,e.getLocalizedMessage());
        }

    }

    public MessageDialog(Context context, boolean cancelable) {
        super(context, R.style.bjbicicbeeq);

        try {
            this.context = context;
            resources = context.getResources();
            Window window =getWindow();

            dialogWidth =  (int) context.getResources().getDimensionPixelSize( R.dimen.cjfgfjcgecl);
            dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = dialogWidth; // 宽度
            layoutParams.height = dialogHeight;
            window.setAttributes(layoutParams);
            setCanceledOnTouchOutside( cancelable );
            setCancelable(cancelable);

        }
        catch (Exception e)
        {
            this.ShowCommonMessage(context,e.getLocalizedMessage());
        }

    }

    /**
     * 显示一个通常消息
     * */
    public static void ShowCommonMessage(Context context,String message) {
        if (context == null) {
            return;
        }
        AlertDialog msgDialog = new AlertDialog.Builder( context)
                .setTitle(context.getString(R.string.bdafbffaehg))//标题
                .setMessage( message)
                .setIcon( R.drawable.adicafbbeccpush)//设置图标
                .setPositiveButton(context.getString(R.string.dbeaffdhedo), new CancelDialogListener())
                .create();
        Window haha = msgDialog.getWindow();
        haha.setType( WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        msgDialog.setCanceledOnTouchOutside( true );
        msgDialog.show();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = initFavorStyleView1( context );
        addContentView( view, new ViewGroup.LayoutParams( dialogWidth, dialogHeight ) );
    }



    @Override
    public void show() {

        Activity activity = (Activity) this.context;
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            } else if (activity.isDestroyed()) {
                return;
            }
        }

        super.show();
    }

    // 隐藏JsResult窗口，取消窗口响应
    private void closeJsPrompt() {
        if(tag != null)
        {
            if(tag instanceof JsResult)
            {
                ((JsResult)tag).cancel();
            }
        }
    }

    @Override
    public void dismiss() {
        try
        {
            super.dismiss();
        }
        catch (Exception e)
        {

        }

    }

    private Object tag = null;

    DialogInterface.OnClickListener positiveListener = null;
    DialogInterface.OnClickListener negativeListener = null;

    private View initFavorStyleView1(Context mContext ) {

        this.mContext = mContext;
        View view = View.inflate(mContext,  R.layout.iifeafbjegn,null );

        TextView cancelTextView = (TextView) view.findViewById( R.id.cancel );
        TextView titleTextView = (TextView) view.findViewById( R.id.tv_tips );
        TextView confirmTextView = (TextView) view.findViewById( R.id.sure );
        TextView rateMsgView = (TextView) view.findViewById( R.id.content_text);


        rateMsgView.setText(Html.fromHtml(messageText));
        titleTextView.setText( titleText );

        cancelTextView.setOnClickListener( new CancelClickListener(this) );
        confirmTextView.setOnClickListener( new ConfirmClickListener(this) );

        cancelTextView.setText( negativeText );
        confirmTextView.setText( positiveText );
        return view;
    }

    protected Context context;
    protected Resources resources;

    public MessageDialog setMessageEx(String messageText) {
        this.messageText = messageText;
        return this;
    }

    public MessageDialog setMessageEx(int messageTextResId) {
        this.messageText = resources.getString( messageTextResId );
        return this;
    }

    public MessageDialog setPositiveButton(String positiveTextResId, DialogInterface.OnClickListener listener) {
        this.positiveText = positiveTextResId;
        this.positiveListener = listener;
        return this;
    }

    public MessageDialog setNegativeButton(String negativeTextResId, DialogInterface.OnClickListener listener) {
        this.negativeText = negativeTextResId;
        this.negativeListener = listener;
        return this;
    }

    public MessageDialog setTitleEx(CharSequence titleText) {
        this.titleText = titleText;
        return this;
    }

    public MessageDialog setTitleEx(int titleTextResId) {
        this.titleText = resources.getString( titleTextResId );
        return this;
    }

    public MessageDialog setTitleIcon(int titleIconResId) {
        return this;
    }

    public MessageDialog setTag(Object o)
    {
        this.tag = o;
        return this;
    }

    public MessageDialog setHeight(int height)
    {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = dialogWidth; // 宽度
        layoutParams.height = height;
        getWindow().setAttributes( layoutParams );

        return this;
    }

    public MessageDialog setSize(int width,int height)
    {
        this.dialogHeight = height;
        this.dialogWidth = width;


        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = dialogWidth; // 宽度
        layoutParams.height = height;
        getWindow().setAttributes( layoutParams );

        return this;
    }


}
