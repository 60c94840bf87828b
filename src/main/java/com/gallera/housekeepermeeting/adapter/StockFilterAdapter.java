/*
 * Binds a row of single-select filter tabs. Selection is kept as a flag on each bean: a tap or a
 * selectItem call clears every flag, sets the chosen one and redraws all tabs, but only a tap
 * notifies the listener. Each tab's text colour follows its flag. Its background depends on both
 * the flag and whether the tab is first, last or in between.
 */
package com.gallera.housekeepermeeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.model.StockFilterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StockFilterAdapter extends RecyclerView.Adapter<StockFilterAdapter.TabHolder> {
    /**
     * Kept by reference from the constructor, so flag changes made here show in the caller's list;
     * null counts as zero tabs.
     */
    private List<StockFilterBean.ListDTO> filters = new ArrayList<>();
    private OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(int i);
    }

    public StockFilterAdapter(List<StockFilterBean.ListDTO> list) {
        this.filters = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TabHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TabHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stock_filter_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TabHolder tabHolder, final int i) {
        if (this.filters == null) {
            return;
        }
        StockFilterBean.ListDTO listDTO = this.filters.get(i);
        tabHolder.labelView.setText(listDTO.getLabel());
        tabHolder.labelView.setTextColor(listDTO.isSelected() ? ContextCompat.getColor(tabHolder.itemView.getContext(), R.color.quote_edit_presenter_impl_color) : ContextCompat.getColor(tabHolder.itemView.getContext(), R.color.operation_log_activoty_color));
        // First, last and middle tabs use different backgrounds.
        if (i == 0) {
            // A single tab is both first and last; the i == 0 branch wins, so it uses the
            // first-tab backgrounds.
            tabHolder.labelView.setBackgroundResource(listDTO.isSelected() ? R.drawable.stock_filter_adapter_drawable : R.drawable.stock_filter_adapter_drawable_2);
        } else if (i == this.filters.size() - 1) {
            tabHolder.labelView.setBackgroundResource(listDTO.isSelected() ? R.drawable.stock_filter_adapter_drawable_5 : R.drawable.stock_filter_adapter_drawable_6);
        } else {
            tabHolder.labelView.setBackgroundResource(listDTO.isSelected() ? R.drawable.stock_filter_adapter_drawable_3 : R.drawable.stock_filter_adapter_drawable_4);
        }
        tabHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing all flags before setting one keeps exactly one tab selected.
                Iterator<StockFilterBean.ListDTO> it = StockFilterAdapter.this.filters.iterator();
                while (it.hasNext()) {
                    it.next().setSelected(false);
                }
                // i is the position captured at bind time; notifyDataSetChanged rebinds every tab,
                // so the captured value is renewed with each redraw.
                StockFilterAdapter.this.filters.get(i).setSelected(true);
                // The listener runs after the flags change but before the redraw, so it can read
                // the new selection from the beans.
                if (StockFilterAdapter.this.itemClickListener != null) {
                    StockFilterAdapter.this.itemClickListener.onItemClick(i);
                }
                StockFilterAdapter.this.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * i must be a valid position; unlike a tap, this does not call the item click listener.
     */
    public void selectItem(int i) {
        for (int i2 = 0; i2 < this.filters.size(); i2++) {
            this.filters.get(i2).setSelected(false);
        }
        this.filters.get(i).setSelected(true);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.filters == null) {
            return 0;
        }
        return this.filters.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.itemClickListener = onItemClickListener2;
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView labelView;

        public TabHolder(View view) {
            super(view);
            this.labelView = (TextView) view.findViewById(R.id.text_view_10);
        }
    }
}
