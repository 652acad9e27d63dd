package com.melvedex.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import webshell.app.browser.AppConfig;
import com.melvedex.app.PermissionCheckable;
import webshell.app.browser.R;

class ImageLongClickListener implements View.OnLongClickListener {
    final Activity context;
    final WebView webView;

    @Override
    public boolean onLongClick(View view) {
        if(!((PermissionCheckable)this.context).checkPermission()){
            return false;
        }
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        if (hitTestResult.getType() != 5 && hitTestResult.getType() != 8) {
            return false;
        }
        if (!AppConfig.replaceflag_IS_SAVEPIC) {
            return true;
        }
        MediaShareUtils.givePermission(context);
        String[] strArr = {context.getString(R.string.ajafjbebefr), context.getString(R.string.cfgagficecb), context.getString(R.string.jcadbheheba), context.getString(R.string.bcjcghfeeem)};
        AlertDialog create = new AlertDialog.Builder(context).setSingleChoiceItems(strArr, 0, new ImageSaveClickListener(this, hitTestResult)).create();
        create.setCancelable(true);
        create.setTitle(context.getString(R.string.facfjaehect));
        create.show();
        return true;
    }

    ImageLongClickListener(Activity context, WebView bridgeWebView) {
        this.context = context;
        this.webView = bridgeWebView;
    }

}
