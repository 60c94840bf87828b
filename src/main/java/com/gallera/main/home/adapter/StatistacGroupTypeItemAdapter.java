/*
 * Single-choice list of KeeperTypeBean names. The entry at selectedIndex shows a highlight color
 * and its indicator, while every other entry shows a plain color with the indicator hidden.
 * Selection changes in two ways. setCurrentSelect changes it from outside without calling the
 * listener. A tap on a different entry updates the index, redraws everything and then notifies the
 * TypeItemClickListener.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.WaitingEventStatisticsModel.KeeperTypeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 表格分组试图分类选择
 */
public class StatistacGroupTypeItemAdapter extends RecyclerView.Adapter<StatistacGroupTypeItemAdapter.MainHomeHonorHolder> {
    private Context context;
    private List<KeeperTypeBean> types;
    /**
     * Starts at 0, so the first entry is highlighted initially. It is not range-checked, so an
     * index at or beyond the item count leaves no entry highlighted.
     */
    private int selectedIndex = 0;

    public StatistacGroupTypeItemAdapter(Context context, List<KeeperTypeBean> types) {
        this.context =context;
        this.types = types;
    }

    /**
     * 选择当前的选择
     * @param pos
     */
    public void setCurrentSelect(int pos){
       // Only redraws; the TypeItemClickListener is not called for a selection made this way.
       this.selectedIndex = pos;
       notifyDataSetChanged();
    }

    /**
     * Keeps selectedIndex unchanged. For example, an index of 3 kept after switching to a two-item
     * list highlights nothing.
     */
    public void setmDatas(List<KeeperTypeBean> items) {
        this.types = items;
        notifyDataSetChanged();
    }


    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.statistac_group_type_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, final int position) {

        final KeeperTypeBean item = types.get(position);
        holder.nameView.setText(item.getName());

        // Both branches set color and indicator visibility because holders are recycled between
        // selected and unselected positions.
        if(selectedIndex == position){
            holder.nameView.setTextColor(context.getResources().getColor(R.color.quote_edit_presenter_impl_color));
            holder.indicatorView.setVisibility(View.VISIBLE);
        }else{
            holder.nameView.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_4));
            holder.indicatorView.setVisibility(View.GONE);

        }

        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tapping the entry that is already selected only reaches the analytics call. For
                // example, with index 2 selected, a tap on item 2 causes no redraw and no
                // callback.
                if(selectedIndex != position) {
                    selectedIndex = position;
                    // The redraw runs before the listener call, so the new highlight is already
                    // requested when the callback fires.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onClick(position, types.get(position));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return types==null?0: types.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private View indicatorView;
        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.title_text_9);
            indicatorView = itemView.findViewById(R.id.indicator_view);
        }
    }

    private TypeItemClickListener listener;

    public void setOnItemClick(TypeItemClickListener listener){
        this.listener = listener;
    }

    /**
     * The first argument carries the tapped position.
     */
    public interface TypeItemClickListener{
        void onClick(int types, KeeperTypeBean keeperTypeModel);
    }
}
