/*
 * Backs a list of floors in which each usable floor can be toggled on and off on its own. Each row
 * shows the floor text in one of two colors by usability, and either a selected or an unselected
 * icon by its select flag. A tap on a usable floor flips only that floor, redraws the list, then
 * reports the position to the listener. A tap on an unusable floor shows a toast and changes
 * nothing. setDatas replaces the list by reference and ignores null.
 */
package com.gallera.main.zra.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.BuildingInfoVosBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 房源楼层列表适配器
 */
public class RvListTwoPopupWindowAdapter extends RecyclerView.Adapter<RvListTwoPopupWindowAdapter.RvLeftViewHolder> {
    /**
     * 楼层数据
     */
    private List<BuildingInfoVosBean.FloorBean> floors;
    /**
     * item点击事件
     */
    private RvListTwoItemClickListener itemClickListener;

    @Override
    public RvLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popupwindow_right, parent, false);
        return new RvLeftViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RvLeftViewHolder holder, int position) {
        holder.titleView.setText(floors.get(position).getText());
        //可选楼层与不可选楼层的文字颜色
        if (1 == floors.get(position).getUsable()) {
            // Only a usable value of exactly 1 gets the stronger color; every other value is drawn
            // in the fainter one.
            holder.titleView.setTextColor(Color.parseColor("#99000000"));
        } else {
            holder.titleView.setTextColor(Color.parseColor("#3d000000"));
        }

        // Both icons are set on every bind, so exactly one is visible, even in a recycled row.
        if (floors.get(position).getSelect()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.unselectedIcon.setVisibility(View.GONE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.unselectedIcon.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //只有可选楼层才能点击
                if (1 == floors.get(position).getUsable()) {
                    //切换当前条目的选中状态
                    for (int i = 0; i < floors.size(); i++) {
                        BuildingInfoVosBean.FloorBean floor = floors.get(i);
                        // Only the tapped index is touched and other floors keep their flags, so
                        // several floors can be selected at once. For example, with floors 1 and 3
                        // selected, tapping floor 3 leaves only floor 1 selected.
                        if (i == position && floor.getSelect()) {
                            //点击当前选择的状态
                            floor.setSelect(false);
                            continue;
                        }
                        if (i == position && !floor.getSelect()) {
                            //点击当前未选择的状态
                            floor.setSelect(true);
                            continue;
                        }
                    }
                    // The listener runs after the redraw and gets only the position, so it must
                    // read the select flag from the list to learn whether the floor was turned on
                    // or off.
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                } else {
                    // A non-usable floor produces a toast, with no change to the selection and no
                    // listener call.
                    ToastHelper.showToast("不能选择该层");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public int getItemCount() {
        return floors == null ? 0 : floors.size();
    }

    /**
     * 设置条目点击监听器，回调点击位置
     */
    public void setOnItemClickListener(RvListTwoItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    /**
     * Called with the tapped position, and only for usable floors.
     */
    public interface RvListTwoItemClickListener {
        void onItemClick(int position);
    }

    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {
        private final View selectedIcon;
        private final View unselectedIcon;
        private final View lineView;
        //标题
        private final TextView titleView;


        public RvLeftViewHolder(View itemView) {
            super(itemView);
            selectedIcon = itemView.findViewById(R.id.iv_selected_icon);

            unselectedIcon = itemView.findViewById(R.id.iv_unselected_icon);

            lineView = itemView.findViewById(R.id.line_view);
            //标题
            titleView = itemView.findViewById(R.id.tv_floor_text);
        }
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<BuildingInfoVosBean.FloorBean> floors) {
        // Null is ignored, keeping whatever list was shown before.
        if (floors == null) return;
        this.floors = floors;
        notifyDataSetChanged();
    }
}
