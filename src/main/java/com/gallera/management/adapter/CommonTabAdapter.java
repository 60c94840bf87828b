/*
 * Shows TabBean items as a single-choice segmented tab row. Each tab's select flag decides its
 * text color and whether its background is filled, and the first and last tabs get left- and
 * right-shaped backgrounds. A click clears every flag, sets the clicked one, notifies the optional
 * listener and rebinds. selectItem and setData change the selection or the whole list from code
 * without notifying the listener.
 */
package com.gallera.management.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.TabBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的tab切换adapter
 */

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.TabHolder>{

    private List<TabBean> tabs = new ArrayList<>();
    /**
     * Keeps the caller's list rather than a copy, so flag changes are visible to the caller. A
     * null list shows no tabs.
     */
    public CommonTabAdapter(List<TabBean> tabs) {
        this.tabs = tabs;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_update_trend_tab, parent, false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        if (tabs== null) {
            return;
        }
        TabBean tab = tabs.get(position);
        holder.tabLabel.setText(tab.getTabName());
        holder.tabLabel.setTextColor(tab.isSelect()
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.common_color_black_FFFFFFFF)
                : ContextCompat.getColor(holder.itemView.getContext(), R.color.common_color_black_FF666666));
        // A single tab is matched at position 0 first, so it gets the left-shaped background.
        if (position == 0){ // first item
            holder.tabLabel.setBackgroundResource(tab.isSelect()
                    ? R.drawable.svg_line_selected_left : R.drawable.svg_line_select_left);
        }else if (position == tabs.size()-1){ // last item
            holder.tabLabel.setBackgroundResource(tab.isSelect()
                    ? R.drawable.svg_line_selected_right : R.drawable.svg_line_select_right);
        }else {
            holder.tabLabel.setBackgroundResource(tab.isSelect()
                    ? R.drawable.svg_line_selected_center : R.drawable.svg_line_select_center);
        }

        // The position is captured at bind time; every click rebinds all tabs, which keeps the
        // captured positions current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                for (TabBean tabBean:tabs) {
                    tabBean.setSelect(false);
                }
                tabs.get(position).setSelect(true);
                // Called after the flags are updated and before the redraw, so the listener
                // already sees the new selection.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Replaces the list reference and rebinds. The selection shown is whatever select flags the
     * new list carries, and null shows no tabs.
     */
    public void setData(List<TabBean> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }


    /**
     * Selects a tab from code without calling the listener. An index out of range throws
     * IndexOutOfBoundsException after every flag has already been cleared.
     */
    public void selectItem(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            //遍历所有tab，选中当前选择的，其他设为未选中
            tabs.get(i).setSelect(false);
        }
        tabs.get(index).setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView tabLabel;

        public TabHolder(View itemView) {
            super(itemView);
            tabLabel = itemView.findViewById(R.id.filterLabel);
        }
    }

    // 监听器接口
    public interface TabItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Optional; when it is null, a click only changes the selection.
     */
    private TabItemClickListener itemClickListener;

    public void setOnItemClickListener(TabItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
