/*
 * Lists the rooms of a house configuration. Entries whose isNewHouseTypeId is "1" get a compact
 * self-room card; all others get a full room card with photo, tags and a nested area list. Taps on
 * a check icon or room card become a toggled select value passed with the position to the
 * OnRoomSelectListener. The listener owns the model update and the refresh, since the adapter
 * never changes isSelected itself. setIsEditable and setXuyue change how rows are drawn from the
 * next bind on, and a photo tap opens the large-image screen with the room as a serializable
 * extra.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.DraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.survey.RoomBigImageActivity;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.FunctionalArea;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋房间配置adapter
 */
public class SurveyAfterRoomTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference and must be non-null; null entries are allowed and become hidden rows.
     */
    private List<ConfigHouseInfoModel> rooms;
    /**
     * When false, the self card's change link is made invisible.
     */
    private boolean editable;
    private OnRoomSelectListener listener;
    /**
     * Renewal mode: hides the room card's check icon and appends a fixed 优化间 entry to the area
     * list.
     */
    private boolean isXuyue;

    public SurveyAfterRoomTypeAdapter(Context context, List<ConfigHouseInfoModel> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    /**
     * onSelect receives the new state, 1 for selected and 0 for not, computed from the room's
     * current isSelected.
     */
    public interface OnRoomSelectListener {
        //选择事件监听
        void onSelect(int isselect, int position);

        //修改事件监听
        void onChange(int position);
    }

    /**
     * 是否可编辑
     */
    public void setIsEditable(boolean editable) {
        this.editable = editable;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfroom, parent, false);
            return new SelfHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_room, parent, false);
            return new RoomHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null entries bind nothing and hide the row. getItemViewType maps them to the room layout.
        final ConfigHouseInfoModel room = rooms.get(position);
        if (room == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        if (holder instanceof SelfHolder) {
            SelfHolder selfHolder = (SelfHolder) holder;
            HouseRoomUtils.setSelfRoomDesc(room, selfHolder.descText);
            // Only the string "1" counts as selected; anything else, null included, shows the
            // unselected icon.
            if ("1".equals(room.getIsSelected())) {
                selfHolder.checkIcon.setImageResource(R.drawable.hire_icon_checked);
            } else {
                selfHolder.checkIcon.setImageResource(R.drawable.hire_icon_checked_state);
            }

            selfHolder.checkIcon.setOnClickListener(v -> {
                onSelectClick(room, position, v);
            });

            // The change link is hidden but keeps its space; its click listener is still attached
            // below.
            if (!editable) {
                selfHolder.titleText.setVisibility(View.INVISIBLE);
            }
            selfHolder.titleText.setOnClickListener(v -> {
                onChangeClick(position, v);
            });

        } else if (holder instanceof RoomHolder) {
            RoomHolder roomHolder = (RoomHolder) holder;

            // With the icon gone, the whole card still toggles selection through its click
            // listener.
            if (isXuyue) {
                roomHolder.checkIcon.setVisibility(View.GONE);
            }

            if ("1".equals(room.getIsSelected())) {
                roomHolder.checkIcon.setImageResource(R.drawable.hire_icon_checked);
            } else {
                roomHolder.checkIcon.setImageResource(R.drawable.hire_icon_checked_state);
            }

            roomHolder.roomLayout.setOnClickListener(view -> {
                onRoomSelectClick(room, position, view);
            });

            roomHolder.photoView.setOnClickListener(v -> {
                onPhotoClick(room, v);
            });


            // Only URLs starting with http, which includes https, are loaded. Otherwise the
            // placeholder shows and the photo view stays invisible, keeping its space.
            if (!HousekeeperUtils.isEmpty(room.getPictrueUrl()) && room.getPictrueUrl().startsWith("http")) {
                roomHolder.photoView.setImageURI(Uri.parse(room.getPictrueUrl()));
                roomHolder.photoView.setVisibility(View.VISIBLE);
                roomHolder.placeholderIcon.setVisibility(View.GONE);
            } else {
                roomHolder.placeholderIcon.setVisibility(View.VISIBLE);
                roomHolder.photoView.setVisibility(View.INVISIBLE);
            }

            HouseRoomUtils.setRoomTitle(room, roomHolder.titleText);

            HouseRoomUtils.setRoomDesc(room, roomHolder.descText);

            // A recycled holder may still carry another room's tags, so the layout is cleared
            // before adding.
            roomHolder.tagLayout.removeAllViews();
            if (room.getTags() != null && room.getTags().size() > 0) {
                roomHolder.tagLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < room.getTags().size(); i++) {
                    FlowTagViews.addTagDefault(context, roomHolder.tagLayout, room.getTags().get(i));
                }
            } else {
                roomHolder.tagLayout.setVisibility(View.GONE);
            }

            ArrayList<FunctionalArea> datas = room.getFunctionalAreaList();

            if (isXuyue) {
                // The list is copied before the extra entry is added so the room's own list is not
                // changed; otherwise each rebind would append another 优化间.
                datas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
                //如果是续约 优化间数据展示固定展示
                String hasOptimizationRoom = room.getHasOptimizationRoom();
                FunctionalArea item = new FunctionalArea();
                item.setName("优化间");

                // The area shows the optimization room value only when hasOptimizationRoom is "1"
                // and that value is non-empty; otherwise it shows 无.
                if ("1".equals(hasOptimizationRoom) && !HousekeeperUtils.isEmpty(room.getOptimizationRoom())) {
                    item.setArea(room.getOptimizationRoom());
                } else {
                    item.setArea("无");
                }
                datas.add(item);
            }

            // A new nested adapter is created on every bind, with mode 0 and the area list.
            SurveyConfigRoomTypesAdapter adapter = new SurveyConfigRoomTypesAdapter(context, 0, datas);
            roomHolder.typesList.setAdapter(adapter);
        }
    }

    private void onSelectClick(ConfigHouseInfoModel room, int position, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            if (!HousekeeperUtils.isEmpty(room.getIsSelected())) {
                // Toggles by subtracting from 1: isSelected "1" sends 0, "0" sends 1, and an empty
                // value sends 1. A non-numeric value makes parseInt throw.
                int selected = 1 - Integer.parseInt(room.getIsSelected());
                listener.onSelect(selected, position);
            } else {
                listener.onSelect(1, position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onChangeClick(int position, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onChange(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same toggle rule as onSelectClick, for taps on the whole room card.
     */
    private void onRoomSelectClick(ConfigHouseInfoModel room, int position, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            if (!HousekeeperUtils.isEmpty(room.getIsSelected())) {
                int selected = 1 - Integer.parseInt(room.getIsSelected());
                listener.onSelect(selected, position);
            } else {
                listener.onSelect(1, position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPhotoClick(ConfigHouseInfoModel room, View v) {
        VdsAgent.lambdaOnClick(v);
        // Opens the large-image screen only when a picture URL exists, with the whole room under
        // the key configRoomType; the analytics call runs in both cases.
        if (!HousekeeperUtils.isEmpty(room.getPictrueUrl())) {
            Intent intent = new Intent(context, RoomBigImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("configRoomType", room);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public int getItemCount() {
        // Counts null entries too, since they are bound as hidden rows.
        return rooms.size();
    }

    public void setOnSelectListener(OnRoomSelectListener listener) {
        this.listener = listener;
    }

    public static class RoomHolder extends RecyclerView.ViewHolder {
        private RelativeLayout roomLayout;
        private TextView titleText;
        private FlowLayoutLimitLine tagLayout;
        private ImageView checkIcon;
        private DraweeView photoView;
        private ImageView placeholderIcon;
        private TextView descText;
        private RecyclerView typesList;


        RoomHolder(View itemView) {
            super(itemView);
            roomLayout = itemView.findViewById(R.id.rl_room);
            titleText = itemView.findViewById(R.id.tv_title);
            tagLayout = itemView.findViewById(R.id.flowlayout);
            checkIcon = itemView.findViewById(R.id.iv_check);
            photoView = itemView.findViewById(R.id.dv_room);
            placeholderIcon = itemView.findViewById(R.id.iv_placeholder);
            descText = itemView.findViewById(R.id.tv_desc);
            typesList = itemView.findViewById(R.id.rv_roomtypes);
        }
    }

    public static class SelfHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private ImageView checkIcon;
        private TextView descText;


        SelfHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_sel_title);
            checkIcon = itemView.findViewById(R.id.iv_check);
            descText = itemView.findViewById(R.id.tv_desc);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ConfigHouseInfoModel room = rooms.get(position);
        // Null rooms map to the room layout and are then hidden by onBindViewHolder.
        if (room == null) {
            return 1;
        }
        if ("1".equals(room.getIsNewHouseTypeId())) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 是否从续约过来的设置
     */
    public void setXuyue(boolean xuyue) {
        // Takes effect only on the next bind; no refresh is triggered here, and the same holds for
        // setIsEditable.
        isXuyue = xuyue;
    }
}
