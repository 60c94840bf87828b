/*
 * Shows visit records in a plain RecyclerView with data-bound rows. newData replaces the held list
 * and appendData extends it, and both redraw everything. Each row shows store, visit status,
 * employee and business order name, plus a time whose label depends on whether an actual visit
 * time exists. A remark group appears only when a remark is present.
 */
package com.gallera.housekeeperstore.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean;
import com.gallera.housekeeperstore.databinding.StoreItemVisitRecordListBinding;

import java.util.List;

public class VisitRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list directly; appendData calls addAll on it, so a list passed to newData
     * must support addAll.
     */
    List<AppointRecordBean> records;

    public void newData(List<AppointRecordBean> records) {
        // A null list is allowed and makes the count zero.
        this.records = records;
        notifyDataSetChanged();
    }

    public void appendData(List<AppointRecordBean> records) {
        // When no list is held yet, the first appended list becomes the held list.
        if (this.records == null) {
            newData(records);
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.store_item_visit_record_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        AppointRecordBean record = records.get(position);
        viewHolder.binding.text8.setText(record.getStoreName());
        viewHolder.binding.text7.setText(record.getVisitStatus());
        viewHolder.binding.text2.setText(record.getEmployeeName());
        viewHolder.binding.text3.setText(record.getBizOrderName());
        // Example: an empty visit time gives the label "appointed arrival time" and shows the
        // appointment time instead; a non-empty visit time gives the label "arrival time" and
        // shows that time.
        String text9 = record.getVisitTime();
        if (TextUtils.isEmpty(text9)) {
            viewHolder.binding.text10.setText("预约到店时间");
            text9 = record.getAppointVisitTime();
        } else {
            viewHolder.binding.text10.setText("到店时间");
        }
        viewHolder.binding.text9.setText(text9);
        String remark = record.getRemark();
        if (TextUtils.isEmpty(remark)) {
            // The group collapses the remark views when the remark is null or empty.
            viewHolder.binding.group.setVisibility(View.GONE);
        } else {
            viewHolder.binding.group.setVisibility(View.VISIBLE);
            viewHolder.binding.text5.setText(remark);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private StoreItemVisitRecordListBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs the inflated layout to be a data-binding layout; the
            // binding gives the row's views to onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
