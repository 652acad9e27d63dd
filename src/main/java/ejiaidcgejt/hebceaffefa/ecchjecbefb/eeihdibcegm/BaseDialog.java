package ejiaidcgejt.hebceaffefa.ecchjecbefb.eeihdibcegm;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    protected Context mContext;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }
}
