/*
 * Lists house-number suggestions as plain text rows and reports taps to one optional listener. The
 * data list is replaced wholesale through setDatas, which redraws the full list; each bound row
 * gets a click listener that passes its position and bean to the listener and also calls two
 * analytics hooks.
 */
package com.gallera.zra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraTextValueBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ZraSearchHouseNumberAdapter extends RecyclerView.Adapter<ZraSearchHouseNumberAdapter.ZraSearchHouseNumberHolder> {

    /**
     * Starts empty so getItemCount works before setDatas; it is public, so callers may replace it
     * directly.
     */
    public List<ZraTextValueBean> datas = new ArrayList<>();

    @Override
    public ZraSearchHouseNumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zra_search_history, parent, false);
        return new ZraSearchHouseNumberHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ZraSearchHouseNumberHolder holder, final int position) {
        holder.textView.setText(datas.get(position).getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics hooks run before and after the callback; the position is the one
                // captured when the row was bound.
                VdsAgent.onClick(this, v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, datas.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null check is needed because setDatas can store null.
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<ZraTextValueBean> datas) {
        this.datas = datas;
        // Every row is rebound, because the whole list may have changed.
        notifyDataSetChanged();
    }

    public static class ZraSearchHouseNumberHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ZraSearchHouseNumberHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_house_number);
        }
    }


    /**
     * Null until setOnItemClickListener is called; taps are then ignored apart from the analytics
     * hooks.
     */
    private OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, ZraTextValueBean textValueBean);
    }
}
