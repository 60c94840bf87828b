/*
 * Renders a timeline of TDOperationRecordModel entries on top of BaseListAdapter, which supplies
 * context and list. Each row shows handle time, operator, content and remark, with "无" in place of
 * any field that StringUtils.isNull rejects. The row position picks the styling. The first row
 * gets the highlight colours and background and hides its top connector. The last row is labelled
 * as the creation entry and hides its dot. Every bind restyles the whole row through a holder kept
 * in the view tag, because rows are recycled.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.gallera.commonlib.BaseListAdapter;
import com.gallera.main.model.TDOperationRecordModel;
import com.zaldevex.commonlib.utils.StringUtils;

/**
 * 修改操作记录列表
 */

public class OperationRecordAdapter extends BaseListAdapter<TDOperationRecordModel> {


    public OperationRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and its views looked up once; later binds take the cached holder from
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.operation_record_adapter, null);
            convertView.setTag(new OperationRecordViewHolder(convertView));
        }
        OperationRecordViewHolder holder = (OperationRecordViewHolder) convertView.getTag();
        TDOperationRecordModel model = list.get(position);
        // With a single entry, position 0 is both first and last: it gets the creation label and
        // hidden dot here, plus the highlight colours and hidden top line below.
        if (position == getCount() - 1) {
            holder.createTimeLabel.setText("创建时间:");
            holder.dot.setVisibility(View.INVISIBLE);
        } else {
            holder.createTimeLabel.setText("处理时间:");
            holder.dot.setVisibility(View.VISIBLE);
        }
        // Each of the four fields falls back to "无" on its own, so a record with only a remark
        // still fills every line.
        if (StringUtils.isNull(model.getHandleTime())) {
            holder.handleTimeText.setText("无");
        } else {
            holder.handleTimeText.setText(model.getHandleTime());
        }
        if (StringUtils.isNull(model.getOperatorName())) {
            holder.operatorText.setText("无");
        } else {
            holder.operatorText.setText(model.getOperatorName());
        }

        if (StringUtils.isNull(model.getContent())) {
            holder.contentText.setText("无");
        } else {
            holder.contentText.setText(model.getContent());
        }
        if(StringUtils.isNull(model.getRemark())){
            holder.remarkText.setText("无");
        }else {
            holder.remarkText.setText(model.getRemark());
        }

        // Every coloured view and the background are set in both branches. Without that, a row
        // first bound at position 0 and reused at position 3 would keep the highlight colours.
        if (position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.createTimeLabel.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.handleTimeText.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.labelTitle.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.operatorText.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.operatorLabel.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.remarkText.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.contentText.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.labelView.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.background.setBackgroundResource(R.drawable.operation_record_adapter_drawable_2);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.createTimeLabel.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.handleTimeText.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.labelTitle.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.operatorText.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.contentText.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.labelView.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.background.setBackgroundResource(R.drawable.operation_record_adapter_drawable);
            holder.operatorLabel.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.remarkText.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
        }

        holder.dot.postInvalidate();
        return convertView;
    }

    /**
     * Finds every view of one row once, when the row is inflated, so later binds avoid repeated
     * findViewById calls.
     */
    static class OperationRecordViewHolder {
        View itemView;
        View topLine;
        View dot;
        View background;
        TextView createTimeLabel;        //创建时间Label
        TextView handleTimeText;      //处理时间
        TextView labelView;
        TextView contentText;
        TextView labelTitle;
        TextView operatorText;
        TextView operatorLabel;
        TextView remarkText;
        LinearLayout rightLayout;

        OperationRecordViewHolder(View itemView) {
            this.itemView = itemView;
            topLine = itemView.findViewById(R.id.divider_view_5);
            dot = itemView.findViewById(R.id.dot);
            background = itemView.findViewById(R.id.background_2);
            createTimeLabel = itemView.findViewById(R.id.create_time_label);
            handleTimeText = itemView.findViewById(R.id.pair_text1);
            labelView = itemView.findViewById(R.id.label_view);
            contentText = itemView.findViewById(R.id.tv_content);
            labelTitle = itemView.findViewById(R.id.label_title);
            operatorText = itemView.findViewById(R.id.tv_content_2);
            operatorLabel = itemView.findViewById(R.id.operator_label);
            remarkText = itemView.findViewById(R.id.remark_text_6);
            rightLayout = itemView.findViewById(R.id.right);
        }
    }

}
