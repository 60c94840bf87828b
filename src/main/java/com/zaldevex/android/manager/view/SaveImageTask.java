/*
 * Runnable that the share click hands to ThreadPoolUtils. It draws the dialog's contentScroll to a
 * bitmap, saves it through the dialog's Activity, then shows a toast.
 */
package com.zaldevex.android.manager.view;

import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

class SaveImageTask implements Runnable{

    final EntryDateDialog dialog;

    SaveImageTask(EntryDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ViewUtils.saveImageToGallery(EntryDateDialog.accessActivity(dialog), ViewUtils.getBitmapByView(dialog.contentScroll));
        //toast
        ToastHelper.showToast("成功保存图片至相册");
    }
}
