/*
 * Worker-thread job that saves every URL in the activity's image list to the gallery, one after
 * another. It then posts a success toast back to the UI thread through view.post. When the list is
 * null it returns at once and shows no toast.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.utils.ViewUtils;

class SaveAllImagesTask implements Runnable {
    final View view;
    final BigImageWithLoadActivity activity;

    SaveAllImagesTask(BigImageWithLoadActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void run() {
        if(BigImageWithLoadActivity.accessImageList(activity)==null){
            return;
        }
        // The list is fetched again through the aspect here. An empty list saves nothing but still
        // ends with the toast.
        for (String imageUrl : BigImageWithLoadActivity.accessImageList(activity)) {
            ViewUtils.saveImageToGallery(activity, ViewUtils.getBitmapByUrl(imageUrl));
        }
        view.post(() -> showSaveAllSuccessToast(view));
    }

    private static void showSaveAllSuccessToast(View view) {
        ToastUtils2.showToast(view.getContext(), "一键保存所有图片成功，请去手机相册查看");
    }
}
