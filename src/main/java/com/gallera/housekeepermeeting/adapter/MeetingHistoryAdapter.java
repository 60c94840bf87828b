/*
 * Lists past meeting records, each row showing group name, meeting date and evaluation time plus
 * one action button. The button's label, background and enabled state follow the record's
 * experience button status. A tap opens the record's page through the router or, when the record
 * carries a message, shows that message as a toast instead. setData replaces the list and addData
 * appends to it, and both redraw every row.
 */
package com.gallera.housekeepermeeting.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingHistoryModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史会议适配器
 */
public class MeetingHistoryAdapter extends RecyclerView.Adapter<MeetingHistoryAdapter.ItemViewHolder> {
    /**
     * Package-private and never null, since the constructor and setData fall back to an empty
     * list.
     */
    List<MeetingHistoryModel.RecordList> records = new ArrayList<>();
    private Activity activity;

    /**
     * A non-null list is kept as given, so addData later appends to the caller's own list.
     */
    public MeetingHistoryAdapter(Activity activity, List<MeetingHistoryModel.RecordList> records) {
        this.activity = activity;
        if (records != null) {
            this.records = records;
        }

    }

    @Override
    public MeetingHistoryAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.housemeeting_item_meeting_history, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final MeetingHistoryModel.RecordList data = records.get(position);
            holder.groupNameView.setText(data.getGroupName());
            holder.meetingDateView.setText(data.getMeetingDateText());
            holder.evaluateTimeView.setText(data.getEvaluateTimeText());
            // The handler is set for every status. For statuses 3 and 2 the button is also
            // disabled, so Android does not deliver its clicks.
            holder.actionButton.setOnClickListener(view -> onRecordClick(data, view));
            // Status 3 labels the meeting as not ended and 2 as timed out, both grey and disabled;
            // 0 offers writing reflections and 1 viewing them, both enabled. Any other value
            // leaves the label and background from the holder's previous bind.
            if (data.getExperienceBtnStatus() == 3) {
                holder.actionButton.setText("会议未结束");
                holder.actionButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.housekeeper_shape_eeeeee_round_layout));
                holder.actionButton.setEnabled(false);
            } else if (data.getExperienceBtnStatus() == 0) {
                holder.actionButton.setText("写心得");
                holder.actionButton.setEnabled(true);
                holder.actionButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.housekeeper_shape_official_button_bg_top));
            } else if (data.getExperienceBtnStatus() == 1) {
                holder.actionButton.setText("查看心得");
                holder.actionButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.housekeeper_shape_official_button_bg_top));
                holder.actionButton.setEnabled(true);
            } else if (data.getExperienceBtnStatus() == 2) {
                holder.actionButton.setText("已超时");
                holder.actionButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.housekeeper_shape_eeeeee_round_layout));
                holder.actionButton.setEnabled(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        if (records == null || records.size() == 0) {
            return 0;
        }
        return records.size();
    }

    public void setData(List<MeetingHistoryModel.RecordList> records) {
        // A null list becomes an empty one, so getItemCount and addData keep working.
        this.records = records != null ? records : new ArrayList<>();
        this.notifyDataSetChanged();
    }

    public void addData(List<MeetingHistoryModel.RecordList> records) {

        // A null batch is ignored. Otherwise the records go to the end of the current list and
        // every row is redrawn, not just the new ones.
        if (records != null) {
            this.records.addAll(records);
            this.notifyDataSetChanged();
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView groupNameView;
        private TextView meetingDateView;
        private TextView evaluateTimeView;
        private TextView actionButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            groupNameView = itemView.findViewById(R.id.tv_group_name);
            meetingDateView = itemView.findViewById(R.id.tv_meeting_date);
            evaluateTimeView = itemView.findViewById(R.id.tv_evaluate_time);
            actionButton = itemView.findViewById(R.id.tv_action_button);

        }
    }

    private void onRecordClick(MeetingHistoryModel.RecordList record, View v) {
        VdsAgent.lambdaOnClick(v);
        // When HousekeeperUtils.isEmpty finds the message empty, the page is opened, with the
        // record's full path in the bundle under "url".
        if (HousekeeperUtils.isEmpty(record.getMessage())) {
            Bundle toBundle = new Bundle();
            toBundle.putString("url", record.getFullPath());
            // Opens the customer module's main page route with that bundle, from the activity held
            // by the adapter.
            ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", toBundle);
        } else {
            ToastUtils2.showToast(record.getMessage());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
