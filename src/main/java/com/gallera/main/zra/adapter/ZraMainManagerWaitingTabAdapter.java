/*
 * Renders the waiting-item tabs as a horizontal row of text pills and tracks which one is
 * highlighted. Each bind writes the tab's label and its colors from selectedIndex. A click on a
 * different tab moves selectedIndex, redraws every row and then reports that tab to the registered
 * OnItemClickListener2. setCurrentSelect changes the highlight from outside without calling the
 * listener. The adapter keeps the caller's list reference, so the caller can change that list and
 * then call notifyDataSetChanged.
 */
package com.gallera.main.zra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.ZraWaitingTabModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 待办tab适配器
 */
public class ZraMainManagerWaitingTabAdapter extends RecyclerView.Adapter<ZraMainManagerWaitingTabAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<ZraWaitingTabModel.TabsBean> tabs;
    private OnItemClickListener2 itemClickListener;
    /**
     * Position of the highlighted tab. It starts at 0, so the first tab shows as selected before
     * any click, and it is not checked against the list size.
     */
    private int selectedIndex = 0;


    public ZraMainManagerWaitingTabAdapter(Context context, List<ZraWaitingTabModel.TabsBean> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    public void setCurrentSelect(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.item_zra_main_manager_waiting_tab_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, int position) {
        // A count of 0 shows the bare name. Otherwise name and count are joined by a space, so a
        // tab named "待处理" with num 3 shows "待处理 3".
        if (tabs.get(position).getNum() == 0) {
            holder.nameText.setText(tabs.get(position).getName());
        } else {
            holder.nameText.setText(tabs.get(position).getName() + " " + tabs.get(position).getNum());
        }

        if (selectedIndex == position) {
            holder.nameText.setBackgroundResource(R.drawable.shape_bg_16_blue);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.nameText.setBackgroundResource(R.drawable.shape_bg_grey_16);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.t2));
        }
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap on the already selected tab is ignored, so the listener fires only on a
                // real change. The analytics call below still runs for every tap.
                if (position != selectedIndex) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, selectedIndex, tabs.get(position));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached while tabs is null.
        return tabs == null ? 0 : tabs.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name_layout);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int postion, ZraWaitingTabModel.TabsBean tabsBean);
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
