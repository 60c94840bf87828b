/*
 * Shows each room's first picture with its room type. Tapping a picture opens an image viewer
 * through AlbumHelper.scanImage over every room's first-picture URL, starting at the tapped index.
 */
package com.gallera.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.album.AlbumHelper;
import com.gallera.im.model.OwnerAssetsInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseInfoPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as given; null yields zero items.
     */
    private List<OwnerAssetsInfoBean.RoomPicInfo> picList;

    public OwnerHouseInfoPhotoAdapter(List<OwnerAssetsInfoBean.RoomPicInfo> picList) {
        this.picList = picList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_owner_house_info_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        OwnerAssetsInfoBean.RoomPicInfo roomPic = picList.get(position);
        // 图片
        viewHolder.picView.setImageUri(roomPic.getRoomFirstPicUrl()).display();
        // 房间类型
        viewHolder.roomTypeText.setText(roomPic.getRoomType());
        // The URL list is rebuilt from picList on every tap, so it reflects the list at tap time.
        // The position captured when the row was bound is used as the starting index.
        viewHolder.picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ArrayList<String> picUrlList = new ArrayList<>();
                // URLs are added in picList order, so the tapped position points at the tapped
                // picture in the viewer list.
                for (int i = 0; i < picList.size(); i++) {
                    picUrlList.add(picList.get(i).getRoomFirstPicUrl());
                }
                AlbumHelper.scanImage(viewHolder.itemView.getContext(), picUrlList, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return picList == null ? 0 : picList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private PictureView picView;
        private TextView roomTypeText;

        public ViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.pv_pic);
            roomTypeText = itemView.findViewById(R.id.tv_room_type);
        }
    }

}
