/*
 * Shows an owner's houses: an address line, optional tag chips, a summary of type, area and
 * decoration joined with " | ", and an optional photo strip. The divider is hidden on the last
 * row. Tags and photos each get a new nested adapter (OwnerHouseInfoLabelAdapter,
 * OwnerHouseInfoPhotoAdapter) on every bind. hidePicture removes the photo strip from rows bound
 * after it is set. Tapping a row opens one of two detail pages, chosen by busOppType, passing
 * either the house id or the opportunity number.
 */
package com.gallera.im.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.R;
import com.gallera.im.model.OwnerAssetsInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setNewData stores the given reference as is; a null list shows no rows.
     */
    private List<OwnerAssetsInfoBean> houseList;
    // 是否隐藏图片预览
    private boolean hidePicture;

    /**
     * No redraw is requested here, so the flag applies only to rows bound afterwards.
     */
    public void setHidePicture(boolean hidePicture) {
        this.hidePicture = hidePicture;
    }

    public void setNewData(List<OwnerAssetsInfoBean> beanList) {
        houseList = beanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_owner_house_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final OwnerAssetsInfoBean house = houseList.get(position);
        // 隐藏最后一条分割线
        if (position == getItemCount() - 1) {
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // 房源地址
        viewHolder.addressText.setText("房源地址：" + house.getHouseAddress());
        // 标签
        List<OwnerAssetsInfoBean.TagInfo> tagList = house.getTagList();
        // The GONE branch resets recycled rows that previously showed tags.
        if (tagList != null && tagList.size() > 0) {
            viewHolder.tagRecycler.setVisibility(View.VISIBLE);
            OwnerHouseInfoLabelAdapter adapter = new OwnerHouseInfoLabelAdapter(tagList);
            viewHolder.tagRecycler.setAdapter(adapter);
        } else {
            viewHolder.tagRecycler.setVisibility(View.GONE);
        }
        // 房源户型、面积等
        String houseType = house.getHouseType();
        String houseArea = house.getHouseArea();
        String decorationDegree = house.getDecorationDegree();
        // Only non-empty parts are joined. For example, type T and decoration D with an empty area
        // give "T | D"; if all three are empty, the line is hidden.
        List<String> infoList = new ArrayList<>();
        if (!HousekeeperUtils.isEmpty(houseType)) {
            infoList.add(houseType);
        }
        if (!HousekeeperUtils.isEmpty(houseArea)) {
            infoList.add(houseArea);
        }
        if (!HousekeeperUtils.isEmpty(decorationDegree)) {
            infoList.add(decorationDegree);
        }
        if (infoList.size() > 0) {
            String houseInfo = TextUtils.join(" | ", infoList);
            viewHolder.infoText.setVisibility(View.VISIBLE);
            viewHolder.infoText.setText(houseInfo);
        } else {
            viewHolder.infoText.setVisibility(View.GONE);
        }
        // 图片预览
        List<OwnerAssetsInfoBean.RoomPicInfo> picList = house.getPicList();
        // Photos show only when hidePicture is off and the house has at least one picture.
        if (!hidePicture && picList != null && picList.size() > 0) {
            viewHolder.picRecycler.setVisibility(View.VISIBLE);
            OwnerHouseInfoPhotoAdapter adapter = new OwnerHouseInfoPhotoAdapter(picList);
            viewHolder.picRecycler.setAdapter(adapter);
        } else {
            viewHolder.picRecycler.setVisibility(View.GONE);
        }
        // 点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A type of 1 routes with houseId and a type of 2 routes with busOppNum. Any other
                // type, or an empty id or number, opens nothing and only the tracking call runs.
                int busOppType = house.getBusOppType();
                if (busOppType == 1) {
                    // 跳转业务机会详情页
                    String houseId = house.getHouseId();
                    if (!HousekeeperUtils.isEmpty(houseId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", houseId);
                        ActivityRouter.open(viewHolder.itemView.getContext(), "zaldevexCustomer://zrBusOPPModule/busOppDetailPage", bundle);
                    }
                } else if (busOppType == 2) {
                    // 跳转续约业务机会详情页
                    String busOppNum = house.getBusOppNum();
                    if (!HousekeeperUtils.isEmpty(busOppNum)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("busOppNum", busOppNum);
                        ActivityRouter.open(viewHolder.itemView.getContext(), "zaldevexCustomer://zrRenewBusOppModule/detailPage", bundle);
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return houseList == null ? 0 : houseList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // 房源地址文本
        private TextView addressText;
        // 房源信息文本
        private TextView infoText;
        // 标签预览列表
        private RecyclerView tagRecycler;
        // 照片预览列表
        private RecyclerView picRecycler;
        // 分割线
        private View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.tv_address);
            infoText = itemView.findViewById(R.id.tv_info);
            tagRecycler = itemView.findViewById(R.id.rv_tag);
            picRecycler = itemView.findViewById(R.id.rv_photo);
            divider = itemView.findViewById(R.id.divider);
        }
    }

}
