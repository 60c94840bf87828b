/*
 * Shows the cooperation-mode options of a dropdown as a RecyclerView list and reports taps by
 * position. A row looks selected when its bean's getSelected() equals 1: it gets a highlighted
 * background and app_main text, and otherwise the default drawable and color_333333. Clicks change
 * no bean state here, so a row's look changes only after the beans are updated and the list is
 * rebound through setDatas or another notify.
 */
package com.gallera.databoard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraProjectSelectClassifyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 经营方式下拉框适配器
 */
public class RvListDownPopupWindowAdapter extends RecyclerView.Adapter<RvListDownPopupWindowAdapter.RvLeftViewHolder> {

    private List<ZraProjectSelectClassifyBean.CooperationModeEnumsBean> items;
    private ItemClickListener itemClickListener;

    @Override
    public RvLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_down_popup_window, parent, false);
        return new RvLeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RvLeftViewHolder holder, final int position) {
        // Only the value 1 counts as selected; any other value, 0 included, draws the unselected
        // style.
        holder.container.setBackgroundResource(1 == items.get(position).getSelected() ? R.drawable.gray14_c512_bg :
                R.drawable.rv_list_down_popup_window_adapter_drawable);
        holder.title.setText(items.get(position).getText());
        holder.title.setTextColor(ContextCompat.getColor(1 == items.get(position).getSelected() ?
                        holder.itemView.getContext() : holder.itemView.getContext()
                , 1 == items.get(position).getSelected() ? R.color.app_main : R.color.color_333333));
        // The position is fixed at bind time and passed to the listener unchanged; with no
        // listener set, the tap only reaches the analytics calls.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There are zero rows until setDatas supplies a list, so onBindViewHolder never reads a
        // null items.
        return items == null ? 0 : items.size();
    }

    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private LinearLayout container;

        public RvLeftViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_location_ll);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null list is ignored and the previous rows stay; otherwise the given list instance itself
     * is kept, so later changes to it appear on the next rebind.
     */
    public void setDatas(List<ZraProjectSelectClassifyBean.CooperationModeEnumsBean> list) {
        if (list == null) {
            return;
        }
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
