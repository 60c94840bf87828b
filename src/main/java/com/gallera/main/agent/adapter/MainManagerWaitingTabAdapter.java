/*
 * Shows second-level to-do tabs as selectable labels and highlights the one at selectedIndex.
 * Selection changes through setCurrentSelect, or through a tap on a tab that isn't selected. A tap
 * updates the index, redraws every tab and then passes the index and bean to the
 * ItemClickListener. A tap on the selected tab only reports the click to analytics.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.WaitingEventTwoLevelListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 待办二级页签选项卡
 **/
public class MainManagerWaitingTabAdapter extends RecyclerView.Adapter<MainManagerWaitingTabAdapter.MainHomeHonorHolder> {

    private Context context;
    /**
     * Starts at 0, so the first tab is highlighted before any selection. No range check is made;
     * an index at or past the list size highlights no tab.
     */
    private int selectedIndex = 0;
    private List<WaitingEventTwoLevelListBean> itemList;

    public MainManagerWaitingTabAdapter(Context context, List<WaitingEventTwoLevelListBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }


    /**
     * Selecting in code redraws the tabs but does not call the item listener.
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
        // A zero count shows only the name; otherwise name, a space and the count are joined. For
        // example, name "A" with count 3 shows "A 3".
        if (itemList.get(position).getCount()==0){
            holder.titleText.setText(itemList.get(position).getName());
        }else {
            holder.titleText.setText(itemList.get(position).getName()+" "+itemList.get(position).getCount());
        }
        // Both branches set background and colour, so recycled holders never keep a highlight from
        // another position.
        if (selectedIndex == position) {
            holder.titleText.setBackgroundResource(R.drawable.main_manager_waiting_tab_adapter_drawable);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.main_manager_waiting_tab_adapter_color));
        } else {
            holder.titleText.setBackgroundResource(R.drawable.main_manager_waiting_tab_adapter_drawable_2);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_4));
        }
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // position is captured at bind time. Every selection change calls
                // notifyDataSetChanged, so all listeners are rebound with current positions.
                if (position != selectedIndex) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        // The listener runs after the redraw is requested; it is optional, and
                        // with none set the tap only changes the highlight.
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

    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int index, WaitingEventTwoLevelListBean item);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
