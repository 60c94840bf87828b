/*
 * Worker-thread job that saves only the image on the pager's current page. The current position
 * indexes the image list, so position 1 picks the second URL. A success toast is then posted back
 * to the UI thread through view.post.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.utils.ViewUtils;

class SaveImageTask implements Runnable {
    final View view;
    final BigImageWithLoadActivity activity;

    SaveImageTask(BigImageWithLoadActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        ViewUtils.saveImageToGallery(activity, ViewUtils.getBitmapByUrl(BigImageWithLoadActivity.accessImageList(activity).get(BigImageWithLoadActivity.accessViewPager(activity).getCurrentPosition())));
        view.post(() -> showSaveSuccessToast(view));
    }

    private static void showSaveSuccessToast(View view) {
        ToastUtils2.showToast(view.getContext(), "保存成功，请去手机相册查看");
    }

}
