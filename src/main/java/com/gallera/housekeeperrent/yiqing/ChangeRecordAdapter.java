/*
 * Binds a list of change records into rows that show the keeper name, content and time text. Each
 * missing value is shown as an empty string. The adapter keeps the caller's list reference rather
 * than a copy of its own, so entries the list's owner adds appear after notifyDataSetChanged.
 */
package com.gallera.housekeeperrent.yiqing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ChangeRecordBean;

import java.util.List;

public class ChangeRecordAdapter extends RecyclerView.Adapter<ChangeRecordAdapter.ChangeRecordViewHolder> {
    public Context context;
    private List<ChangeRecordBean> records;

    public ChangeRecordAdapter(Context context, List<ChangeRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public ChangeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_record, parent, false);

        return new ChangeRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeRecordViewHolder holder, int position) {
        // A null entry returns before any view is set, so a recycled row keeps the text of the
        // record it showed before.
        ChangeRecordBean record = records.get(position);
        if (record == null) {
            return;
        }

        // Any value HousekeeperUtils.isEmpty reports as empty is replaced by an empty string, so
        // the row never shows leftover text from an earlier record.
        String keeperName = HousekeeperUtils.isEmpty(record.getKeeperNanme()) ? "" : record.getKeeperNanme();
        holder.keeperNameView.setText(keeperName);

        String content = HousekeeperUtils.isEmpty(record.getContent()) ? "" : record.getContent();
        holder.contentView.setText(content);

        String timeInfo = HousekeeperUtils.isEmpty(record.getTimeInfo()) ? "" : record.getTimeInfo();
        holder.timeInfoView.setText(timeInfo);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return records == null ? 0 : records.size();
    }

    static class ChangeRecordViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        TextView keeperNameView;
        TextView titleView;
        TextView contentView;
        TextView timeInfoView;

        ChangeRecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            keeperNameView = itemView.findViewById(R.id.yr_tv_keeper_name);
            titleView = itemView.findViewById(R.id.yr_tv_title);
            contentView = itemView.findViewById(R.id.yr_tv_content);
            timeInfoView = itemView.findViewById(R.id.yr_tv_time_info);
        }
    }
}
