/*
 * Draws tabs from TimeTabModel items, normally with one checked, giving the first, last and middle
 * tabs their own pair of checked and unchecked backgrounds. selectItem rewrites the check flags in
 * the shared list and redraws, and updateTab swaps the whole list. A tap on an unchecked tab goes
 * to TimeTabItemClickListener, but the adapter never changes a check flag on tap, so selection
 * changes only when selectItem is called.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.TimeTabModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TimeTabAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TimeTabModel> tabs;
    private TimeTabItemClickListener itemClickListener;

    /**
     * Sets check true only at position and false everywhere else; an index outside the list leaves
     * every tab unchecked. The flags are written into the model objects themselves.
     */
    public void selectItem(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                tabs.get(i).setCheck(true);
            } else {
                tabs.get(i).setCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Keeps the passed list reference rather than a copy, so later changes to that list show on
     * the next redraw.
     */
    public void updateTab(List<TimeTabModel> tabs){
        this.tabs = tabs;
        notifyDataSetChanged();
    }


    public TimeTabAdapter(Context context, List<TimeTabModel> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.time_tab_adapter, null);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every index its own view type, so RecyclerView only reuses
        // a holder for the index it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TimeTabModel tab = tabs.get(position);
        // A null entry is skipped, leaving the holder with whatever it last bound.
        if (tab == null) {
            return;
        }

        // Position 0 is tested first, so a single tab gets the first-tab drawables, not the
        // last-tab ones. The text color pair is the same in all three branches.
        if (position == 0) {
            if (tab.isCheck()){
                ((ItemViewHolder) holder).container.setBackgroundResource(R.drawable.time_tab_adapter_drawable);
                ((ItemViewHolder) holder).title.setTextColor(ContextCompat.getColor(context,R.color.tab_adapter_color));
            }else{
                ((ItemViewHolder) holder).container.setBackgroundResource(R.drawable.time_tab_adapter_drawable_4);
                ((ItemViewHolder) holder).title.setTextColor(ContextCompat.getColor(context,R.color.operation_log_activoty_color));
            }

        } else if (position == tabs.size() - 1) {
            if (tab.isCheck()){
                ((ItemViewHolder) holder).container.setBackgroundResource(R.drawable.time_tab_adapter_drawable_3);
                ((ItemViewHolder) holder).title.setTextColor(ContextCompat.getColor(context,R.color.tab_adapter_color));
            }else{
                ((ItemViewHolder) holder).container.setBackgroundResource(R.drawable.time_tab_adapter_drawable_6);
                ((ItemViewHolder) holder).title.setTextColor(ContextCompat.getColor(context,R.color.operation_log_activoty_color));
            }
        } else {
            if (tab.isCheck()){
                ((ItemViewHolder) holder).title.setTextColor(ContextCompat.getColor(context,R.color.tab_adapter_color));
                ((ItemViewHolder) holder).container.setBackgroundResource(R.drawable.time_tab_adapter_drawable_2);
            }else{
                ((ItemViewHolder) holder).title.setTextColor(ContextCompat.getColor(context,R.color.operation_log_activoty_color));
                ((ItemViewHolder) holder).container.setBackgroundResource(R.drawable.time_tab_adapter_drawable_5);
            }
        }
        ((ItemViewHolder) holder).title.setText(tab.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the tap to analytics
                // SDKs whether or not the tab was checked.
                VdsAgent.onClick(this,v);
                // Taps on the checked tab are ignored; the listener is called without a null
                // check, so it must be set first. The position is the one captured at bind time.
                if (!tab.isCheck()) {
                    itemClickListener.OnItemClick(v, holder, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (tabs == null || tabs.size() == 0) return 0;
        return tabs.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RelativeLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_text);
            container = itemView.findViewById(R.id.tab_container_2);
        }
    }

    public void setOnItemClickListener(TimeTabItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface TimeTabItemClickListener {
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
