/*
 * Shows a list of TabModel rows, each with a single text control that toggles between "开始" and
 * "暂停" according to the model's check flag. Taps are forwarded to an outside listener with the
 * row's holder and position. The listener can then call selectItem, which keeps at most one row
 * checked and redraws the list. updateTab swaps in a new list, and getData exposes the current
 * list.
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

public class DemoMediaPlayerdapter extends RecyclerView.Adapter {
    private List<TabModel> tabs;
    private Context context;
    /**
     * Invoked on every tap without a null check, so setOnItemClickListener must be called before
     * any row can be tapped.
     */
    private DemoMediaPlayerdapter.OnItemClickListener2 itemClickListener;

    public DemoMediaPlayerdapter(Context context, List<TabModel> tabs){
        this.context=context;
        this.tabs=tabs;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_demo_media_player,null);
        return new DemoMediaPlayerdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabModel model=tabs.get(position);
        // A null entry is skipped and its row keeps whatever text and colour the holder last
        // showed.
        if(model==null){ return; }
        // Checked rows show "暂停" in main_color_dark; unchecked rows show "开始" in
        // hxwt_profile_head_bg.
        if(model.isCheck()){
            ((DemoMediaPlayerdapter.ItemViewHolder) holder).actionText.setTextColor(ContextCompat.getColor(context, R.color.main_color_dark));
            ((DemoMediaPlayerdapter.ItemViewHolder) holder).actionText.setText("暂停");
        }else{
            ((DemoMediaPlayerdapter.ItemViewHolder) holder).actionText.setTextColor(ContextCompat.getColor(context, R.color.hxwt_profile_head_bg));

            ((DemoMediaPlayerdapter.ItemViewHolder) holder).actionText.setText("开始");
        }
        ((DemoMediaPlayerdapter.ItemViewHolder) holder).actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // position is the one captured when this row was bound.
                itemClickListener.OnItemClick(v,holder,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * Toggles the chosen row and unchecks every other row, so at most one row is checked. Example:
     * with row 0 checked, selectItem(0) leaves none checked, and selectItem(2) checks only row 2.
     */
    public void selectItem(int position ){
        for (int z = 0; z < tabs.size(); z++) {
            if (z ==position) {
                if(tabs.get(z).isCheck()){
                    tabs.get(z).setCheck(false);
                }else{
                    tabs.get(z).setCheck(true);

                }
            } else {
                tabs.get(z).setCheck(false);
            }

        }
        notifyDataSetChanged();
    }
    public void updateTab(List<TabModel> tabs){
        this.tabs=tabs;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Handles a null list from updateTab by reporting 0 rows.
        return (tabs!=null&&tabs.size()!=0)?tabs.size():0;
    }
    /**
     * Returns the adapter's own list reference, so changes made through it alter what the adapter
     * shows.
     */
    public List<TabModel> getData(){
        return tabs;
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView actionText;
        public ItemViewHolder(View item) {
            super(item);
            actionText=item.findViewById(R.id.action_text);
        }
    }
    public interface OnItemClickListener2 {
        void OnItemClick(View v, RecyclerView.ViewHolder holder,int position);
    }

    public void setOnItemClickListener(DemoMediaPlayerdapter.OnItemClickListener2 OnItemClickListener) {

        itemClickListener=OnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps RecyclerView from reusing a holder across
        // different positions.
        return position;
    }
}
