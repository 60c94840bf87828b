/*
 * Shows a row of single-choice tabs built from FilterItemBean items, with the selection kept on
 * the items themselves through their select flag rather than in the adapter. A tap or a call to
 * selectItem clears every flag, sets one, and redraws all tabs. Each tab then picks its text
 * colour and background from its flag and from being first, last or in between. Only taps notify
 * the registered listener.
 */
package com.zaldevex.housekeeperstock.stopcolleting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.model.FilterItemBean;

import java.util.ArrayList;
import java.util.List;

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.TabHolder> {

    private List<FilterItemBean> tabItems = new ArrayList<>();
    private OnItemClickListener2 itemClickListener;

    public CommonTabAdapter(List<FilterItemBean> tabItems) {
        // The list is held by reference, so flags changed here are visible to the caller, and the
        // caller's own changes show after a refresh. A null list is kept as null and yields zero
        // rows.
        this.tabItems = tabItems;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_tab_adapter, parent, false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        if (tabItems == null) return;
        FilterItemBean item = tabItems.get(position);
        holder.textView.setText(item.name);
        holder.textView.setTextColor(item.isSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.quote_edit_presenter_impl_color) : ContextCompat.getColor(holder.itemView.getContext(), R.color.operation_log_activoty_color));
        // 首、尾和中间的tab使用不同的背景
        if (position == 0) {
            // With a single tab, position 0 is both first and last, and it takes this branch.
            holder.textView.setBackgroundResource(item.isSelect() ? R.drawable.stock_filter_adapter_drawable : R.drawable.stock_filter_adapter_drawable_2);
        } else if (position == tabItems.size() - 1) {
            holder.textView.setBackgroundResource(item.isSelect() ? R.drawable.stock_filter_adapter_drawable_5 : R.drawable.stock_filter_adapter_drawable_6);
        } else {
            holder.textView.setBackgroundResource(item.isSelect() ? R.drawable.stock_filter_adapter_drawable_3 : R.drawable.stock_filter_adapter_drawable_4);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                for (FilterItemBean itemBean : tabItems) {
                    // Clearing every item first keeps exactly one tab selected; for example,
                    // tapping tab 2 after tab 0 unsets 0 before setting 2.
                    itemBean.setSelect(false);
                }
                tabItems.get(position).setSelect(true);
                if(itemClickListener != null)
                {
                    itemClickListener.onItemClick(position);
                }
                // Redrawing all rows also rebinds every click listener, so the position captured
                // here stays current.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Selects tab i without calling the listener. i must be a valid index and the list must be
     * non-null, or the lookup throws.
     */
    public void selectItem(int i){
        for(int j = 0; j < tabItems.size(); j++){
            tabItems.get(j).setSelect(false);
        }
        tabItems.get(i).setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabItems == null ? 0 : tabItems.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public TabHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view_10);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener){
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick (int position);
    }
}
