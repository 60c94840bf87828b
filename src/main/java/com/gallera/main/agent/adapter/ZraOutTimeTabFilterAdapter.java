/*
 * Shows ZraConditionListBean.OneLevelListBean filter options as text labels with an optional
 * count, keeping one highlighted through selectedIndex. setCurrentSelect and taps both move
 * selectedIndex and redraw all rows, and a tap on a new row then reports the index and bean to the
 * optional ZraFilterItemClickListener. setmDatas swaps the list without touching selectedIndex.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.ZraConditionListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ZraOutTimeTabFilterAdapter extends RecyclerView.Adapter<ZraOutTimeTabFilterAdapter.MainHomeHonorHolder> {
    private Context context;

    private ZraFilterItemClickListener itemClickListener;
    private List<ZraConditionListBean.OneLevelListBean> datas;
    /**
     * Starts at 0, so the first item is highlighted before any selection; it is not reset by
     * setmDatas, so after a shorter list arrives it can exceed the last index and then no row is
     * highlighted.
     */
    private int selectedIndex = 0;


    public ZraOutTimeTabFilterAdapter(Context context, List<ZraConditionListBean.OneLevelListBean> data) {
        this.context = context;
        this.datas = data;
    }

    public void setmDatas(List<ZraConditionListBean.OneLevelListBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    public void setCurrentSelect(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zra_out_time_tab_filter_adapter, viewGroup, false);
        return new MainHomeHonorHolder(view);
    }

    @Override
    public void onBindViewHolder(MainHomeHonorHolder holder, int i) {
        // A count of "0" shows the name alone; any other count is appended with no separator, e.g.
        // name "Open" and count "3" gives "Open3".
        if ("0".equals(datas.get(i).getCount())) {
            holder.title.setText(datas.get(i).getName());
        } else {
            holder.title.setText(datas.get(i).getName() + datas.get(i).getCount());
        }

        if (selectedIndex == i) {
            holder.title.setBackgroundResource(R.drawable.out_time_tab_filter_adapter_drawable_2);
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.out_time_tab_filter_adapter_color_2));
        } else {
            holder.title.setBackgroundResource(R.drawable.out_time_tab_filter_adapter_drawable);
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.out_time_tab_filter_adapter_color));
        }

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Tapping the highlighted row does nothing; otherwise the highlight moves and all
                // rows redraw before the listener, if set, gets the new index. The index i is the
                // one captured when the row was bound.
                if (i != selectedIndex) {
                    selectedIndex = i;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, selectedIndex, datas.get(i));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_content_2);
        }
    }

    public void setOnItemClickListener(ZraFilterItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ZraFilterItemClickListener {
        void onItemClick(View view, int position, ZraConditionListBean.OneLevelListBean bean);
    }
}
