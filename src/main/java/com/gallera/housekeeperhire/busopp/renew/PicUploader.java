/*
 * Uploads the local images a screen has picked, showing a progress dialog while the request runs.
 * upLoadPic gathers the non-empty paths and passes them to OkhttpUploadModel. Its callback posts
 * every outcome to the shared Handler. The posted task dismisses the dialog and then tells the
 * caller's UploadCallback about success or failure. The single instance owns one dialog field and
 * one Handler, so uploads made through it share both.
 */
package com.gallera.housekeeperhire.busopp.renew;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PicUploader {

    /**
     * Created on the first getInstance call and reused afterwards, so every upload shares the same
     * dialog field and Handler.
     */
    private static PicUploader instance;
    /**
     * Set back to null each time it is dismissed, so the next upload builds a fresh dialog from
     * that call's context.
     */
    private ProgressDialog progressDialog;
    /**
     * A Handler built with no arguments binds to the looper of the constructing thread, which is
     * the thread that first calls getInstance; all results are posted there.
     */
    private final Handler handler = new Handler();

    private PicUploader() {

    }

    public static PicUploader getInstance() {
        if (instance == null) {
            instance = new PicUploader();
        }
        return instance;
    }


    /**
     * 添加图片并上传
     */
    public void upLoadPic(Context context, final List<ImageBean> data, UploadCallback uploadCallback) {
        // Shown before the request starts; each of the notify helpers dismisses it.
        showProgressDialog(context);
        final List<String> paths = new ArrayList<>();
        for (ImageBean datum : data) {
            // Beans without a path are skipped. For example, three beans where one path is empty
            // upload two files, and success then needs exactly two entries back.
            if (!HousekeeperUtils.isEmpty(datum.path)) {
                paths.add(datum.path);
            }
        }

        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL,
                "APP_ID_PLACEHOLDER",
                OkhttpUploadModel.UploadType.TYPE_PUBLIC, paths, new OkhttpUploadModel.UploadCallback() {
                    @Override
                    public void onFailure(IOException e) {
                        e.printStackTrace();
                        // 回调给的子线程，自行转换主线程
                        handler.post(() -> notifyUploadFailedOnError(uploadCallback));
                    }

                    // Shared failure path for I/O errors: dismiss first, then notify only if a
                    // callback was given.
                    private void notifyUploadFailedOnError(UploadCallback uploadCallback) {
                        dismissProgressDialog();
                        if (uploadCallback != null) {
                            uploadCallback.upLoadPicFailed();
                        }
                    }

                    @Override
                    public void onResponse(final UploadPictureResponse uploadPictureResponse) {
                        // 成功和失败都需要取消进度条

                        // 上传失败
                        boolean uploadFail = uploadPictureResponse == null || uploadPictureResponse.data == null
                                || uploadPictureResponse.data.size() <= 0 || paths.size()
                                != uploadPictureResponse.data.size();
                        // With two paths, a response of one entry fails the length check. With no
                        // usable paths at all, every response counts as failure, because an empty
                        // data list fails the size check and a non-empty one cannot match zero.
                        if (uploadFail) {
                            handler.post(() -> notifyUploadFailed(uploadCallback));
                        } else {

                            // 回调给的子线程，自行转换主线程
                            handler.post(() -> notifyUploadSuccess(uploadCallback, uploadPictureResponse));
                        }
                    }

                    // Runs only after the checks above, so the data list passed on is non-null and
                    // has one entry per uploaded path.
                    private void notifyUploadSuccess(UploadCallback uploadCallback, UploadPictureResponse uploadPictureResponse) {
                        dismissProgressDialog();
                        if (uploadCallback != null) {
                            uploadCallback.uploadPicSuccess(uploadPictureResponse.data);

                        }
                    }

                    private void notifyUploadFailed(UploadCallback uploadCallback) {
                        dismissProgressDialog();
                        if (uploadCallback != null) {
                            uploadCallback.upLoadPicFailed();
                        }
                    }
                }, true, 512);
    }

    private void showProgressDialog(Context context) {
        if (progressDialog == null) {
            // ProgressDialog.show already displays the dialog it builds, so the show() call after
            // it acts on a dialog that is already visible.
            progressDialog = ProgressDialog.show(context, "", "上传中...",
                    true);
            progressDialog.show();
        } else {
            // A dialog kept from an earlier call is shown again only if it is hidden.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The screen that owned the dialog has already gone; its window is detached.
                e.printStackTrace();
            } finally {
                // The field is cleared in finally, so it is reset even when dismiss throws because
                // the owning window is gone.
                progressDialog = null;
            }
        }
    }

    public interface UploadCallback {
        /**
         * Receives the response's data list unchanged.
         */
        void uploadPicSuccess(List<UploadPictureResponse.UploadPictureBean> picLinks);

        void upLoadPicFailed();
    }
}
