/*
 * Static helpers for chat media: opening the picker for one video or several images, turning a
 * picker result into a list, previewing images, making video thumbnails, putting camera and
 * recording behind permission requests, and uploading a video. Screens that are started report
 * back through activity results with request codes 1000, 1001, 1002 and 107. Other results come
 * through ActionCallback or MediaCallback, and the thumbnail and picker-result callbacks run on
 * the main thread. An upload fetches a token, transcodes the file and then uploads it, ending with
 * either the public URL or a call with no arguments.
 */
package com.gallera.im.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.player.ImVideoViewActivity;
import com.zaldevex.shortvideo.ImVideoRecordActivity;
import com.zaldevex.shortvideo.utils.UploadUtils;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.bean.UploadInfo;
import com.zaldevex.ziroomcustomer.im.sdk.ImSdkManager;
import com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelector;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.util.CameraUtil;
import com.zaldevex.ziroomcustomer.im.util.VideoUtils;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AlbumHelper {

    /**
     * Gets the selected media with null entries removed, or null if processing fails.
     */
    public interface MediaCallback {
        void onAction(List<LocalMedia> medias);
    }

    /**
     * 打开小视频选择
     */
    public static void startVideo(Activity activity) {
        // Exactly one video in single-selection mode; the result comes back to the activity with
        // request code 1000 and can be handed to onAction.
        IMAlbumPictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(9, 16)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(1000);
    }

    /**
     * 打开相册
     */
    public static void startImage(Activity activity) {
        // One to three images in multiple-selection mode (2), with request code 1001, the same
        // code as the overload below.
        IMAlbumPictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(9, 16)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(1001);
    }

    /**
     * 打开相册
     */
    public static void startImage(Activity activity, int maxNumber) {
        // maxNumber 1 picks single mode (1) and any other value multiple mode (2); for example, 5
        // gives mode 2 with up to five images, still under request code 1001.
        IMAlbumPictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxNumber)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(maxNumber == 1 ? 1 : 2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(9, 16)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(1001);
    }
    /**
     * The extra names "images" and "index" must match what AlbumMessagePreViewActivity reads back.
     */
    public static void scanImage(Context context, ArrayList<String> urls, int currentIndex) {
        Intent intent = new Intent(context, AlbumMessagePreViewActivity.class);
        intent.putExtra("images", urls);
        intent.putExtra("index", currentIndex);
        context.startActivity(intent);
    }

    /**
     * 获取线上视频的缩略图
     */
    public static Bitmap getNetVideoBitmap(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Passes an empty header map to the URL form of setDataSource.
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Release runs in every case; the IOException it may declare is only logged.
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * 获取本地视频第一帧
     * @param path 视频路径
     * @param width 指定输出视频缩略图的宽度
     * @param height 指定输出视频缩略图的高度度
     * @param callback 回调函数，返回bitmap
     */
    public static void getLocalBitmap(String path, int width, int height, ActionCallback callback) {
        // Makes the thumbnail on the io scheduler and delivers it on the main thread. Because
        // RxJava 2 does not allow a null success value, a null thumbnail or any exception reaches
        // onError, and the callback is then called with no arguments. The Disposable is not kept,
        // so the work cannot be cancelled.
        Single.<Bitmap>create(emitter -> createThumbnail(path, width, height, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        callback.onAction(bitmap);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onAction();
                    }
                });
    }

    private static void createThumbnail(String filePath, int width, int height, SingleEmitter<Bitmap> emitter) throws Exception {
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
        // Only when both sizes are positive is the mini thumbnail cropped and scaled, and the
        // first bitmap is recycled. For example, width 200 and height 0 keep the mini thumbnail at
        // its own size.
        if (width > 0 && height > 0) {
            thumbnail = ThumbnailUtils.extractThumbnail(thumbnail, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        emitter.onSuccess(thumbnail);
    }

    /**
     * When permission is granted, the callback gets whatever CameraUtil.openCamera returns for
     * request code 1002. When it is denied, only a toast is shown and the callback is never
     * called.
     */
    public static void startCamera(AppCompatActivity activity, ActionCallback callback) {
        PermissionRequest permissionRequest = new PermissionRequest.Builder(activity)
                .addPermission(Manifest.permission.CAMERA)
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许相机权限才能使用拍照功能")
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onGrant(List<String> permissions) {
                        callback.onAction(CameraUtil.openCamera(activity, 1002));
                    }

                    @Override
                    public void onDeny(List<String> permissions, boolean isPermanentlyDenied) {
                        Toast.makeText(activity, "相机权限被拒绝，无法开启相机", Toast.LENGTH_SHORT).show();
                    }
                })
                .build();

        permissionRequest.request();
    }

    /**
     * Reads the picker result on the calling thread. If the list is null or empty the Single never
     * emits, so the callback is not called at all.
     */
    public static void onAction(Intent data, MediaCallback callback) {
        List<LocalMedia> medias = IMAlbumPictureSelector.obtainMultipleResult(data);

        Single.<List<LocalMedia>>create(emitter -> {
            if (medias != null && !medias.isEmpty()) {
                emitter.onSuccess(medias);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectedMedias -> {
                    // Removes every null entry in place from the list the selector returned.
                    selectedMedias.removeAll(Collections.singleton(null));
                    callback.onAction(selectedMedias);
                }, throwable -> callback.onAction(null));
    }

    /**
     * 启动小视频编辑页面，这里进行权限检查
     */
    public static void editVideoWithPermission(AppCompatActivity activity) {
        // Both camera and microphone must be granted before the recorder opens; a denial only
        // shows a toast.
        PermissionRequest permissionRequest = new PermissionRequest.Builder(activity)
                .addPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许权限才能使用录制功能")
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onGrant(List<String> permissions) {
                        editVideo(activity);
                    }

                    @Override
                    public void onDeny(List<String> permissions, boolean isPermanentlyDenied) {
                        Toast.makeText(activity, "权限被拒绝，无法录制", Toast.LENGTH_SHORT).show();
                    }
                })
                .build();

        permissionRequest.request();
    }

    /**
     * 启动小视频编辑页面，不检查权限，请确保已获取所需权限
     */
    public static void editVideo(Activity activity) {
        // The recorder's result comes back to the activity with request code 107.
        ImVideoRecordActivity.startForResult(activity, 107);
    }

    public static void playVideo(Activity activity, String url) {
        ImVideoViewActivity.start(activity, url);
    }

    /**
     * Steps: fetch an upload token, transcode the file at path, upload the transcoded file under
     * the server-given filename, then report the public URL. Every failure along the way calls the
     * callback with no arguments.
     */
    public static void sendVideoToServer(String path, ActionCallback callback) {
        RequesterAspect.getToken(new ServerCallBack<UploadInfo>(new ModelResponseParser<>(UploadInfo.class)) {
            @Override
            public void onSuccess(int status_code, UploadInfo uploadInfo) {
                super.onSuccess(status_code, uploadInfo);

                // Without upload info, a filename or a token, no transcoding starts.
                if (uploadInfo == null || TextUtils.isEmpty(uploadInfo.getFilename()) || TextUtils.isEmpty(uploadInfo.getToken())) {
                    callback.onAction();
                } else {
                    // 先转码，再上传转码后的文件
                    VideoUtils.trans(ImSdkManager.getInstance().getContext(), path,
                            transcodedPath -> uploadVideo(callback, uploadInfo, transcodedPath));
                }

            }

            private void uploadVideo(ActionCallback actionCallback, UploadInfo uploadInfo, String videoPath) {
                // A null path from the transcoder ends the chain without an upload.
                if (videoPath == null) {
                    actionCallback.onAction();
                } else {
                    UploadUtils.upload(ImSdkManager.getInstance().getContext(), videoPath, uploadInfo.getFilename(), uploadInfo.getToken(), new PLUploadResultListener() {
                        @Override
                        public void onUploadVideoSuccess(JSONObject response) {
                            actionCallback.onAction("https://media.example/" + uploadInfo.getFilename());
                        }

                        @Override
                        public void onUploadVideoFailed(int errorCode, String errorMsg) {
                            actionCallback.onAction();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                e.printStackTrace();
                callback.onAction();
            }
        });
    }
}
