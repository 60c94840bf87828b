/*
 * Shows a row of tabs, one per Houseflowbean, with each bean's cycle type as its label. Selection
 * is stored on the beans themselves, in the same list object the caller passed in. Tapping a tab
 * clears every flag, marks the tapped item, tells the optional listener its position and then
 * redraws all rows so colours and backgrounds follow the new state. selectItem does the same from
 * code but without calling the listener, and getSelectItem reads the result back.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;

import java.util.ArrayList;
import java.util.List;

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.TabHolder> {
    /**
     * This empty list is replaced by the constructor's argument, which may be null; the binding
     * and counting code checks for that.
     */
    private List<Houseflowbean> items = new ArrayList<>();
    private OnTabItemClickListener itemClickListener;

    /**
     * Keeps the caller's list itself, so selection flags set here are visible to the caller, and
     * the caller's later changes show after a notify.
     */
    public CommonTabAdapter(List<Houseflowbean> items) {
        this.items = items;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_tab_item, parent, false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        if (items == null) {
            return;
        }
        Houseflowbean bean = items.get(position);
        // 填充文字
        holder.titleView.setText(bean.getCycleType());
        // Selected tabs get the highlight text colour and all others get the plain one.
        holder.titleView.setTextColor(bean.isSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.color_0097F5) : ContextCompat.getColor(holder.itemView.getContext(), R.color.operation_log_activoty_color));
        // 背景
        if (position == 0) {
            // The first tab takes the left variant, the last the right variant and the rest the
            // middle one. With a single item, position 0 matches first, so it gets the left
            // variant.
            holder.titleView.setBackgroundResource(bean.isSelect() ? R.drawable.bg_0097f5_left : R.drawable.bg_fffaf0_left);
        } else if (position == items.size() - 1) {
            holder.titleView.setBackgroundResource(bean.isSelect() ? R.drawable.bg_0097f5_right : R.drawable.bg_fffaf0_right);
        } else {
            holder.titleView.setBackgroundResource(bean.isSelect() ? R.drawable.bg_0097f5 : R.drawable.bg_fffaf0);
        }
        // A new click listener replaces the old one on every bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This call and the one after notifyDataSetChanged report the click to the
                // analytics SDKs.
                VdsAgent.onClick(this, view);
                // Every flag is cleared before one is set, so after a click exactly one item is
                // selected.
                for (Houseflowbean item : items) {
                    item.setSelect(false);
                }
                items.get(position).setSelect(true);
                // The flags are already updated here, so getSelectItem called from the callback
                // returns the tapped item.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                // Redraws all rows because the row that lost its selection also changes.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Clears and sets flags like a click, but does not call the listener. A position outside the
     * list throws.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(false);
        }
        items.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the first item whose flag is set, or null when none is selected.
     */
    public Houseflowbean getSelectItem() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect()) {
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TabHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setOnItemClickListener(OnTabItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnTabItemClickListener {
        void onItemClick(int position);
    }
}
