/*
 * Backs a single-choice list of buildings. Each row shows the building text, a count badge and a
 * selection mark, and tapping a row makes it the only selected one. setDatas replaces the backing
 * list and redraws; a null list is ignored, and before any data is set getItemCount reports 0. The
 * adapter keeps the caller's list reference, so the select flags written on click change the
 * caller's objects too. After a tap the whole list is redrawn, then the listener, if set, gets the
 * position.
 */
package com.gallera.main.zra.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.BuildingInfoVosBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 房源楼盘列表适配器
 */
public class RvListOnePopupWindowAdapter extends RecyclerView.Adapter<RvListOnePopupWindowAdapter.RvLeftViewHolder> {
    /**
     * Building rows; each item's select flag drives the title color and the selection mark.
     */
    private List<BuildingInfoVosBean> buildings;
    private RvListOneItemClickListener itemClickListener;

    @Override
    public RvLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popupwindow_left, parent, false);
        return new RvLeftViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RvLeftViewHolder holder, int position) {
        holder.titleView.setText(buildings.get(position).getText());
        holder.titleView.setTextColor(buildings.get(position).getSelect() ?
                ContextCompat.getColor(holder.itemView.getContext(), R.color.color_main) :
                ContextCompat.getColor(holder.itemView.getContext(), R.color.color_text_normal));
        // INVISIBLE rather than GONE keeps the mark's space, so the row text does not shift when
        // the selection changes.
        holder.selectMark.setVisibility(buildings.get(position).getSelect() ? View.VISIBLE : View.INVISIBLE);

        // A count of 0 hides the badge while keeping its space; any other count, including a
        // negative one, is shown as its decimal text.
        if (buildings.get(position).getiNumber() == 0) {
            holder.countView.setVisibility(View.INVISIBLE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(buildings.get(position).getiNumber().toString());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //设置当前条目为选中状态
                for (int i = 0; i < buildings.size(); i++) {
                    // Exactly one item ends up selected: for example, tapping position 2 in a list
                    // of 4 leaves only index 2 true.
                    if (i == position) {
                        buildings.get(i).setSelect(true);
                    } else {
                        buildings.get(i).setSelect(false);
                    }
                }
                // A full refresh is needed because the previously selected row, wherever it sits
                // in the list, must also lose its mark.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public int getItemCount() {
        return buildings == null ? 0 : buildings.size();
    }

    /**
     * 设置条目点击监听器，回调点击位置
     */
    public void setOnItemClickListener(RvListOneItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    /**
     * Receives the adapter position of the tapped row after the new selection has been redrawn.
     */
    public interface RvListOneItemClickListener {
        void onItemClick(int position);
    }

    /**
     * left的条目
     */
    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {
        //选中标记
        private final View selectMark;
        //标题
        private final TextView titleView;
        private final TextView countView;


        public RvLeftViewHolder(View itemView) {
            super(itemView);
            selectMark = itemView.findViewById(R.id.select_mark);
            //标题
            titleView = itemView.findViewById(R.id.tv_text);
            //count
            countView = itemView.findViewById(R.id.tv_count);

        }
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<BuildingInfoVosBean> datas) {
        // A null list is ignored, so the previous data stays on screen.
        if (datas == null) return;
        this.buildings = datas;
        notifyDataSetChanged();
    }
}
