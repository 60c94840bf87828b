package com.zaldevex.android.manager.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderDetailBean;

import java.util.List;

/**
 * Feedback messages of a work order, one row each: who gave the feedback, when, and the remark.
 * The list is the caller's own, so refilling it and calling notifyDataSetChanged shows the new rows.
 */
public class WorkOrderDetailAdapter extends BaseAdapter {

    private final Context context;
    private final List<WorkOrderDetailBean.FeedBackMsg> feedBackMsgs;

    public WorkOrderDetailAdapter(Context context, List<WorkOrderDetailBean.FeedBackMsg> feedBackMsgs) {
        this.context = context;
        this.feedBackMsgs = feedBackMsgs;
    }

    @Override
    public int getCount() {
        return feedBackMsgs == null ? 0 : feedBackMsgs.size();
    }

    @Override
    public WorkOrderDetailBean.FeedBackMsg getItem(int position) {
        return feedBackMsgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_order_feedback_msg, parent, false);
            holder = new ViewHolder();
            holder.personView = (TextView) convertView.findViewById(R.id.tv_feedback_person);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_feedback_time);
            holder.remarkView = (TextView) convertView.findViewById(R.id.tv_feedback_remark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkOrderDetailBean.FeedBackMsg msg = getItem(position);
        holder.personView.setText(msg.feedBackPerson);
        holder.timeView.setText(msg.feedBackTime);
        holder.remarkView.setText(msg.feedBackRemark);
        return convertView;
    }

    static class ViewHolder {
        TextView personView;
        TextView timeView;
        TextView remarkView;
    }
}
