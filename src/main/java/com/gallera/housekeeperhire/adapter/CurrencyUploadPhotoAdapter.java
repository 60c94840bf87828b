/*
 * Shows up to five photo or video items with a trailing "add" tile while fewer than five exist.
 * Tapping the tile opens the local photo picker through the router for a result, asking only for
 * as many photos as there are free slots. The host must forward onActivityResult here. The picked
 * paths are then uploaded, and the returned URLs are appended as image items without passing the
 * five-item limit. Tapping an item plays its video or previews all images, and its delete icon
 * removes it. A shared progress dialog covers the upload.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.dialog.ImagePreviewDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireItemCurrencyUploadPhotoBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.player.ImVideoViewActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用图片上传列表适配器
 * 默认添加一个添加图片的按钮
 * 最多添加五条数据，添加数据时：先添加数据，再移除添加图片按钮
 */
public class CurrencyUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PhotoItem> photoItems;

    /**
     * Item limit. It drives the remaining-slot count, the add tile's presence and the picker's
     * selection limit.
     */
    private final int maxCount = 5;
    private final int normalViewType = 1;
    private final int photoViewType = 2;
    /**
     * Matched in onActivityResult to tell this adapter's picker result apart from others the host
     * receives.
     */
    private final int requestCode = 555;

    public List<PhotoItem> getmData() {
        return photoItems;
    }

    // 可添加的最大数量
    public int getCanAddedCount() {
        // For example, 3 items give 2 free slots.
        return maxCount - photoItems.size();
    }

    // 添加的数量
    public int getAddedCount() {
        return photoItems.size();
    }

    public void addItem(PhotoItem photoItem) {
        // A null item or a full list is ignored without notice.
        if (getCanAddedCount() > 0 && photoItem != null) {
            photoItems.add(photoItem);
            notifyDataSetChanged();
        }
    }

    public CurrencyUploadPhotoAdapter(Context context) {
        photoItems = new ArrayList<>();
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The "photo" type inflates the add-tile layout, and the "normal" type inflates a media
        // item.
        if (photoViewType == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_currency_upload_photo_add, parent, false);
            return new ViewHolderPhoto(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_currency_upload_photo, parent, false);
            return new ViewHolderNormal(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (photoViewType == viewType) {
            ViewHolderPhoto viewHolderPhoto = (ViewHolderPhoto) holder;
            viewHolderPhoto.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openPhotoPicker();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        if (normalViewType == viewType) {
            ViewHolderNormal viewHolderNormal = (ViewHolderNormal) holder;
            // Guards the add tile's position, which equals the item count when the list is not
            // full.
            if (position < photoItems.size()) {
                PhotoItem photoItem = photoItems.get(position);
                viewHolderNormal.binding.photoView.setImageUri(photoItem.imgUrl).display();
                if (photoItem.isVideo) {
                    viewHolderNormal.binding.photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);

                            // A non-empty local video path is preferred over the remote video URL.
                            String url = photoItem.videoUrl;
                            if (!TextUtils.isEmpty(photoItem.videoLocalUrl)) {
                                url = photoItem.videoLocalUrl;
                            }
                            ImVideoViewActivity.start(context, url);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    viewHolderNormal.binding.photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);

                            // The preview gets only images, in list order. With items [image A,
                            // video, image B], tapping B shows [A, B] starting at index 1. indexOf
                            // returns the first match, so duplicate URLs open at the first copy.
                            List<String> imageList = new ArrayList<>();
                            for (int i = 0; i < photoItems.size(); i++) {
                                PhotoItem item = photoItems.get(i);
                                if (!item.isVideo) {
                                    imageList.add(item.imgUrl);
                                }
                            }
                            ImagePreviewDialog.show((Activity) context, imageList, imageList.indexOf(photoItem.imgUrl));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                viewHolderNormal.binding.uploadIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Removes by identity and refreshes everything. Dropping below five brings
                        // the add tile back.
                        photoItems.remove(photoItem);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        }
    }

    private void openPhotoPicker() {
        // With 2 items the picker is limited to 3 selections. When the list is full, nothing
        // opens.
        int canAddedCount = getCanAddedCount();
        if (canAddedCount > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            bundle.putInt("MAXPICKNUM", canAddedCount);
            ActivityRouter.openForResult(context, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle,
                    requestCode);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picker returns a JSON array string. Null entries are skipped when collecting
                // file paths.
                String imglist = data.getStringExtra("imglistStr");
                List<ImageBean> images = JSONObject.parseArray(imglist, ImageBean.class);
                if (images != null && images.size() > 0) {
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        ImageBean item = images.get(i);
                        if (item != null) {
                            paths.add(item.path);
                        }
                    }
                    uploadImages(paths);
                }
            }
        }
    }

    private void uploadImages(List<String> filePaths) {
        if (filePaths != null && filePaths.size() > 0) {
            // Shown before the upload starts. Each outcome later dismisses it through
            // dismissProgress.
            showProgress();
            OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "YOUR_UPLOAD_APP_ID",
                    OkhttpUploadModel.UploadType.TYPE_PUBLIC, filePaths, new OkhttpUploadModel.UploadCallback() {
                        @Override
                        public void onFailure(IOException exception) {
                            exception.printStackTrace();
                            // The failure callback may arrive off the main thread, so the toast
                            // and dismissal are posted to the main looper.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgress();
                                    ToastUtils2.showToast("上传失败");
                                }
                            });
                        }

                        @Override
                        public void onResponse(UploadPictureResponse response) {
                            // Dismissed for every response. An empty or null response adds nothing
                            // and shows no message.
                            dismissProgress();
                            boolean success = response != null && response.data != null && response.data.size() > 0;
                            if (success) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Slots are checked again for each URL, so extra URLs are
                                        // dropped. With 4 items and 3 returned URLs, only the
                                        // first is added.
                                        for (int i = 0; i < response.data.size(); i++) {
                                            // 可添加数量处理
                                            if (getCanAddedCount() > 0) {
                                                PhotoItem photoItem = new PhotoItem();
                                                photoItem.imgUrl = response.data.get(i).getUrl();
                                                photoItem.isVideo = false;
                                                photoItems.add(photoItem);
                                            }
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }, true, 1024);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A full list has no add tile. Otherwise the last position is the add tile.
        if (photoItems.size() >= maxCount) {
            return normalViewType;
        } else {
            if (position == getItemCount() - 1) {
                return photoViewType;
            } else {
                return normalViewType;
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields 1 (only the add tile). Four items yield 5, and five items yield 5.
        int count = photoItems.size();
        if (count >= maxCount) {
            return count;
        } else {
            return photoItems.size() + 1;
        }
    }

    /**
     * 数据
     */
    public static class PhotoItem implements Serializable {
        /**
         * Local video path, preferred over videoUrl for playback.
         */
        public String videoLocalUrl;
        /**
         * Thumbnail shown for every item, and the entry the image preview opens at.
         */
        public String imgUrl;
        public String videoUrl;
        public boolean isVideo;
    }


    public static class ViewHolderNormal extends RecyclerView.ViewHolder {

        private HireItemCurrencyUploadPhotoBinding binding;

        public ViewHolderNormal(View view) {
            super(view);
            // Binds the inflated item layout so the photo view and delete icon are reachable
            // through the binding.
            binding = DataBindingUtil.bind(view);
        }
    }

    public static class ViewHolderPhoto extends RecyclerView.ViewHolder {

        /**
         * The add tile needs no view references. Its whole itemView gets the click listener.
         */
        public ViewHolderPhoto(View view) {
            super(view);
        }
    }


    private ProgressDialog progressDialog;

    private void showProgress() {
        // Created lazily and reused afterwards. A second call while it is showing does nothing.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(context, "", "上传中...", true);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        // Posted to the main looper so it can be called from the upload callback's thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
