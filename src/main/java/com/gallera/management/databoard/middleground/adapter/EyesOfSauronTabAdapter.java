/*
 * Renders a list of tabs with single selection. Each tab's text color and background follow its
 * select flag, and the background shape also depends on whether the tab is first, last or in
 * between. A click clears every flag, sets the clicked tab's flag, tells the optional listener the
 * position and rebinds the whole list so the new look appears.
 */
package com.gallera.management.databoard.middleground.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.TabBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class EyesOfSauronTabAdapter extends RecyclerView.Adapter<EyesOfSauronTabAdapter.TabHolder> {
    /**
     * The constructor replaces this initial list with whatever it is given, which may be null.
     * Binding and counting both handle a null list.
     */
    private List<TabBean> tabs = new ArrayList<>();

    private TabItemClickListener itemClickListener;

    public EyesOfSauronTabAdapter(List<TabBean> tabs) {
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.housekeeper_eyes_of_sauron_page_tab_item, parent, false);
        return new TabHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        if(tabs == null){
            return;
        }
        TabBean data = tabs.get(position);

        holder.titleView.setText(data.getTabName());

        holder.titleView.setTextColor(data.isSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.tab_region_item_text_color_select) : ContextCompat.getColor(holder.itemView.getContext(), R.color.tab_region_item_text_color));

        // Position 0 takes the first shape, the last index takes the end shape, and all others
        // take the middle one. A single tab gets the first shape, since that check comes first.
        if(position == 0){
            holder.titleView.setBackgroundResource(data.isSelect() ? R.drawable.ic_tab_background_01_select : R.drawable.ic_tab_background_01_default);
        }else if(position == tabs.size()-1){
            holder.titleView.setBackgroundResource(data.isSelect() ? R.drawable.ic_tab_background_03_select : R.drawable.ic_tab_background_03_default);
        }else{
            holder.titleView.setBackgroundResource(data.isSelect() ? R.drawable.ic_tab_background_02_select : R.drawable.ic_tab_background_02_default);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing every flag before setting one leaves exactly one tab selected after any
                // click, whatever the starting state.
                for(TabBean tab : tabs){
                    tab.setSelect(false);
                }
                // The position is captured at bind time. notifyDataSetChanged below rebinds every
                // row, so the captured value is refreshed after each click.
                tabs.get(position).setSelect(true);
                if(itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
                // All tabs are redrawn because the previously selected tab, wherever it is, must
                // also change its color and background.
                EyesOfSauronTabAdapter.this.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    /**
     * The listener is optional: with none set, clicks still change the selection.
     */
    public void setOnItemClickListener(TabItemClickListener listener){
        itemClickListener = listener;
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.page_item_title);
        }
    }

    public interface TabItemClickListener{
        void onItemClick(int position);
    }
}
