/*
 * Shows a list of tabs whose text colour and check mark follow each TabModel's check flag, and
 * passes clicks on unchecked tabs to an ItemClickListener. Selection lives in the models
 * themselves: selectItem rewrites every flag and redraws, and updateTab swaps in a new list.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.TabModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * tab列表
 */
public class TabAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<TabModel> tabs;

    /**
     * The list is kept by reference, so the caller and this adapter both see the flags that
     * selectItem sets.
     */
    public TabAdapter(Context context, List<TabModel> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.meeting_item_meeting_tab, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before any view is touched, so the holder keeps showing whatever it
        // showed last.
        TabModel tab = tabs.get(position);
        if (tab == null) {
            return;
        }

        // Both branches set both the colour and the mark's visibility, because holders are reused.
        if(tab.isCheck()){
            ((ItemViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context,R.color.color_6a99dd));
            ((ItemViewHolder) holder).checkView.setVisibility(View.VISIBLE);
        }else{
            ((ItemViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context,R.color.black99));
            ((ItemViewHolder) holder).checkView.setVisibility(View.GONE);
        }
        ((ItemViewHolder) holder).titleView.setText(tab.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A click on the tab that is already checked is only recorded and never reaches
                // the listener; selection itself is not changed here.
                if (!tab.isCheck()) {
                    itemClickListener.OnItemClick(v, holder, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Checks only the tab at position and clears every other one; a position outside 0..size-1
     * leaves all tabs unchecked. Example: with three tabs, selectItem(1) gives false, true, false.
     */
    public void selectItem(int position){
        for(int i=0;i<tabs.size();i++){
            if(i == position){
                tabs.get(i).setCheck(true);
            }else{
                tabs.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void updateTab(List<TabModel> tabs){
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private View checkView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            checkView=itemView.findViewById(R.id.tv_check);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if (tabs == null || tabs.size() == 0) {
            return 0;
        }
        return tabs.size();
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface ItemClickListener {
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
