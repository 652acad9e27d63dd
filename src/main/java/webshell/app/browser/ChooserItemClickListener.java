package webshell.app.browser;

import android.content.DialogInterface;

class ChooserItemClickListener implements DialogInterface.OnClickListener {

    final MainActivity adActivity;

    ChooserItemClickListener(MainActivity adActivity) {
        this.adActivity = adActivity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // 相机拍摄
            case 0:
                adActivity.openCarcme();
                break;
            // 单个文件选择
            case 1:
                adActivity.openFileChooseProcess();
                break;
            // 多个文件选择
            case 2:
                adActivity.openFilesChooseProcess();
                break;
            default:
                break;
        }
    }


}
