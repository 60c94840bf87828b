package com.gallera.housekeeperdecoration.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperdecoration.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片/视频格子：已添加的图片和视频（视频显示封面），其后一个"添加"格子，点它从本地相册选图；
 * 每格可删除。选图结果经宿主的 onActivityResult 交回 {@link #onActivityResult}。
 */
public class PhotoOrVideoAdapter extends RecyclerView.Adapter<PhotoOrVideoAdapter.Holder> {

    /** 选图的请求码 */
    public static final int REQUEST_PICK_PHOTO = 102;
    /** 最多几张（no file gives this number） */
    public static final int MAX_COUNT = 9;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final List<MediaItem> mData = new ArrayList<>();

    public PhotoOrVideoAdapter(Context context) {
        this.context = context;
    }

    public void addItem(MediaItem item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /** 已添加的图片和视频数（不含"添加"格子） */
    public int getAddedCount() {
        return mData.size();
    }

    public List<MediaItem> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size() < MAX_COUNT ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? TYPE_ITEM : TYPE_ADD;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.decoration_item_photo_or_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.picture.setVisibility(View.GONE);
            holder.videoMark.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
            holder.add.setOnClickListener(v -> pickPhoto());
            return;
        }
        MediaItem item = mData.get(position);
        holder.add.setVisibility(View.GONE);
        holder.picture.setVisibility(View.VISIBLE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.videoMark.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.imgUrl)) {
            holder.picture.setImageUri(item.imgUrl).display();
        }
        holder.delete.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at >= 0 && at < mData.size()) {
                mData.remove(at);
                notifyDataSetChanged();
            }
        });
    }

    private void pickPhoto() {
        Bundle bundle = new Bundle();
        bundle.putInt("MAXPICKNUM", MAX_COUNT - mData.size());
        ActivityRouter.openForResult(context, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, REQUEST_PICK_PHOTO);
    }

    /** 收下本地相册选出的图片（imglistStr）；结果码 2020 与 RESULT_OK 一样。 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_PHOTO || data == null
                || (resultCode != Activity.RESULT_OK && resultCode != 2020)) {
            return;
        }
        String imglistStr = data.getStringExtra("imglistStr");
        if (TextUtils.isEmpty(imglistStr)) {
            return;
        }
        List<ImageBean> images = JSONObject.parseArray(imglistStr, ImageBean.class);
        for (ImageBean image : images) {
            if (mData.size() >= MAX_COUNT) {
                break;
            }
            if (image != null && !TextUtils.isEmpty(image.path)) {
                MediaItem item = new MediaItem();
                item.isVideo = false;
                item.imgUrl = image.path;
                mData.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /** 一张图片，或一段视频（imgUrl 为封面） */
    public static class MediaItem {
        public boolean isVideo;
        public String imgUrl;
        public String videoUrl;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PictureView picture;
        final TextView videoMark;
        final TextView delete;
        final TextView add;

        Holder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_photo);
            videoMark = itemView.findViewById(R.id.tv_video);
            delete = itemView.findViewById(R.id.tv_delete);
            add = itemView.findViewById(R.id.tv_add);
        }
    }
}
