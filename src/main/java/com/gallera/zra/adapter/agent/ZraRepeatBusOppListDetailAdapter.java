/*
 * Renders one record's key/value pairs as rows, with the key in the title view and the value in
 * the value view. A ZraRepeatBusOppListAdapter creates one of these for each outer row. The item
 * list is kept by reference, a null list falls back to an empty one, and setData and addData
 * redraw every row.
 */
package com.gallera.zra.adapter.agent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.zra.R;
import com.gallera.zra.model.ZraRepeatBusOppListModel;

import java.util.ArrayList;
import java.util.List;

public class ZraRepeatBusOppListDetailAdapter extends RecyclerView.Adapter<ZraRepeatBusOppListDetailAdapter.ItemViewHolder> {
    private Activity activity;

    public ZraRepeatBusOppListDetailAdapter(Activity ac,
                                List<ZraRepeatBusOppListModel.KeyValueVO> items) {
        this.activity = ac;
        if (items != null) {
            this.items = items;
        }
    }

    List<ZraRepeatBusOppListModel.KeyValueVO> items = new ArrayList<>();

    @Override
    public ZraRepeatBusOppListDetailAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so layout attributes declared on the root element
        // of the layout file are not applied. The layout manager's default parameters are used
        // when the row is attached. ZraFollowInfoAdapter passes the parent instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.zra_item_repeat_bus_opp_detail_list, null);
        return new ZraRepeatBusOppListDetailAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZraRepeatBusOppListDetailAdapter.ItemViewHolder holder, int position) {
        if (holder instanceof ZraRepeatBusOppListDetailAdapter.ItemViewHolder) {
            ZraRepeatBusOppListModel.KeyValueVO bean = items.get(position);

            // A null key or value passed to setText simply shows an empty text.
            holder.keyView.setText(bean.getKey());
            holder.valueView.setText(bean.getValue());
        }
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    public void setData(List<ZraRepeatBusOppListModel.KeyValueVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addData(List<ZraRepeatBusOppListModel.KeyValueVO> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView keyView,valueView;

        public ItemViewHolder(View view) {
            super(view);
            // The layout reuses the view ids that ZraFollowInfoAdapter looks up, and the key is
            // bound to the title id.
            keyView = view.findViewById(R.id.zra_tv_title);
            valueView = view.findViewById(R.id.zra_tv_value);

        }
    }
}
