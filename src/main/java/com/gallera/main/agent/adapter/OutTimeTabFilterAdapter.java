/*
 * Shows first-level beans as selectable filter labels, using the waiting-tab item layout with its
 * own drawables and colours. Selection changes through setCurrentSelect, or through a tap on a tab
 * that isn't selected. A tap updates the index, redraws every label and passes the index and bean
 * to the FilterItemClickListener. setmDatas swaps in a new list but keeps selectedIndex, so with a
 * shorter list the index can point past the end and no label is highlighted.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 过期任务筛选
 */
public class OutTimeTabFilterAdapter extends RecyclerView.Adapter<OutTimeTabFilterAdapter.MainHomeHonorHolder> {

    private Context context;
    /**
     * Starts at 0, so the first label is highlighted until something else is selected; no range
     * check is made.
     */
    private int selectedIndex = 0;
    private List<WaitingEventOneLevelListBean> itemList;

    public OutTimeTabFilterAdapter(Context context, List<WaitingEventOneLevelListBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    public void setmDatas(List<WaitingEventOneLevelListBean> itemList) {
        // The selection index is not reset, so the label at the old index position is highlighted
        // in the new list.
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Selecting in code redraws the labels but does not call the filter listener.
     */
    public void setCurrentSelect(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.main_manager_waiting_tab_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, int position) {
        holder.titleText.setText(itemList.get(position).getName());
        // Both branches set background and colour, so recycled holders drop any earlier highlight.
        if (selectedIndex == position) {
            holder.titleText.setBackgroundResource(R.drawable.out_time_tab_filter_adapter_drawable_2);
            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.out_time_tab_filter_adapter_color_2));
        } else {
            holder.titleText.setBackgroundResource(R.drawable.out_time_tab_filter_adapter_drawable);
            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.out_time_tab_filter_adapter_color));
        }
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A tap on the selected label changes nothing and only reaches the analytics
                // calls.
                if (position != selectedIndex) {
                    selectedIndex = position;
                    // The full redraw also rebinds each label's listener, so the captured
                    // positions stay current after a selection change.
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        // The listener is optional; with none set, a tap only moves the highlight.
                        itemClickListener.onItemClick(view, selectedIndex, itemList.get(position));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.tv_content_2);
        }
    }

    private FilterItemClickListener itemClickListener;

    public interface FilterItemClickListener {
        void onItemClick(View view, int index, WaitingEventOneLevelListBean item);
    }

    public void setOnItemClickListener(FilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
