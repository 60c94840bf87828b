/*
 * Shows a list of records, each one a list of key/value pairs. Every outer row gets a vertical
 * inner RecyclerView, and a ZraRepeatBusOppListDetailAdapter draws that record's pairs inside it.
 * Group lists are kept by reference, and setData and addData redraw the whole list. Rows have no
 * divider handling, unlike ZraFollowListAdapter.
 */
package com.gallera.zra.adapter.agent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.zra.R;
import com.gallera.zra.model.ZraRepeatBusOppListModel;

import java.util.ArrayList;
import java.util.List;

public class ZraRepeatBusOppListAdapter extends RecyclerView.Adapter<ZraRepeatBusOppListAdapter.ItemViewHolder> {
    private Activity activity;

    public ZraRepeatBusOppListAdapter(Activity ac,
                                List<List<ZraRepeatBusOppListModel.KeyValueVO>> groups) {
        this.activity = ac;
        // A null argument keeps the empty list from the field initializer, which Java runs before
        // this body, so counting and appending still work.
        if (groups != null) {
            this.groups = groups;
        }
    }

    List<List<ZraRepeatBusOppListModel.KeyValueVO>> groups = new ArrayList<>();

    @Override
    public ZraRepeatBusOppListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.zra_item_repeat_bus_opp_list, parent, false);
        return new ZraRepeatBusOppListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZraRepeatBusOppListAdapter.ItemViewHolder holder,
                                 int position) {
        if (holder instanceof ZraRepeatBusOppListAdapter.ItemViewHolder) {
            List<ZraRepeatBusOppListModel.KeyValueVO> list = groups.get(position);

            // The inner adapter and layout manager are rebuilt on each bind so that a recycled row
            // shows only this record's pairs.
            ZraRepeatBusOppListDetailAdapter dAdapter= new ZraRepeatBusOppListDetailAdapter(activity,list);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            holder.recyclerView.setAdapter(dAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // A list set to null through setData counts as zero rows here.
        if (groups == null || groups.size() == 0) {
            return 0;
        }
        return groups.size();
    }

    public void setData(List<List<ZraRepeatBusOppListModel.KeyValueVO>> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void addData(List<List<ZraRepeatBusOppListModel.KeyValueVO>> groups) {
        if (groups != null) {
            // Appending changes the held list itself, so a list the caller passed in earlier also
            // grows. The full refresh then rebinds every row with new inner adapters.
            this.groups.addAll(groups);
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;


        public ItemViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.rv_list);

        }
    }
}
