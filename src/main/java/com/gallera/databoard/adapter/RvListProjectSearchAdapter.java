/*
 * Lists project search results by name and reports the tapped row's position to a listener; it
 * keeps no selection state. Rows come from the list given to setDatas, which is kept as the same
 * instance, and a null list leaves the current rows in place.
 */
package com.gallera.databoard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraProjectSelectSearchResultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 项目搜索下拉框适配器
 */
public class RvListProjectSearchAdapter extends RecyclerView.Adapter<RvListProjectSearchAdapter.RvLeftViewHolder> {

    private List<ZraProjectSelectSearchResultBean> items;
    private ItemClickListener itemClickListener;

    @Override
    public RvLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_project_search, parent, false);
        return new RvLeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RvLeftViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getProjectName());
        // The position is captured when the row is bound, which matches the data as long as every
        // change to the list goes through setDatas, which rebinds all rows.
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
        // There are zero rows before setDatas, so an empty result list and an unset list look the
        // same.
        return items == null ? 0 : items.size();
    }

    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;

        public RvLeftViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_view_7);
        }
    }

    /**
     * Only one listener is held: a second call replaces the first, and null stops taps from being
     * forwarded.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDatas(List<ZraProjectSelectSearchResultBean> list) {
        if (list == null) {
            return;
        }
        this.items = list;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
