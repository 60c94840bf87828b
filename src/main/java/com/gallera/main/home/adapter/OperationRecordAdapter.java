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
        // The holder is built only when a row is first inflated and read back from the tag
        // afterwards.
        if (convertView == null) {
            convertView = View.inflate(context, 2131562214, null);
            convertView.setTag(new OperationRecordViewHolder(convertView));
        }
        OperationRecordViewHolder holder = (OperationRecordViewHolder) convertView.getTag();
        TDOperationRecordModel model = list.get(position);
        // The last row is the creation record: it gets the creation-time label and its dot is
        // hidden. All other rows get the handling-time label and a visible dot.
        if (position == getCount() - 1) {
            holder.createTimeLabel.setText("创建时间:");
            holder.dot.setVisibility(View.INVISIBLE);
        } else {
            holder.createTimeLabel.setText("处理时间:");
            holder.dot.setVisibility(View.VISIBLE);
        }
        // Each field falls back to the placeholder "无" when StringUtils.isNull flags it. Both
        // branches set the text, so recycled rows never show an earlier record's value.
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

        // The first row hides its top line and uses one colour and background. Later rows show the
        // line and use the other colour and background. Each branch sets the same views, so a
        // recycled first row loses its styling. With a single item, this rule and the last-row
        // rule both apply.
        if (position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.createTimeLabel.setTextColor(context.getResources().getColor(2131100222));
            holder.handleTimeText.setTextColor(context.getResources().getColor(2131100222));
            holder.labelTitle.setTextColor(context.getResources().getColor(2131100222));
            holder.operatorText.setTextColor(context.getResources().getColor(2131100222));
            holder.operatorLabel.setTextColor(context.getResources().getColor(2131100222));
            holder.remarkText.setTextColor(context.getResources().getColor(2131100222));
            holder.contentText.setTextColor(context.getResources().getColor(2131100222));
            holder.labelView.setTextColor(context.getResources().getColor(2131100222));
            holder.background.setBackgroundResource(2131235438);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.createTimeLabel.setTextColor(context.getResources().getColor(2131100220));
            holder.handleTimeText.setTextColor(context.getResources().getColor(2131100220));
            holder.labelTitle.setTextColor(context.getResources().getColor(2131100220));
            holder.operatorText.setTextColor(context.getResources().getColor(2131100220));
            holder.contentText.setTextColor(context.getResources().getColor(2131100220));
            holder.labelView.setTextColor(context.getResources().getColor(2131100220));
            holder.background.setBackgroundResource(2131235436);
            holder.operatorLabel.setTextColor(context.getResources().getColor(2131100220));
            holder.remarkText.setTextColor(context.getResources().getColor(2131100220));
        }

        holder.dot.postInvalidate();
        return convertView;
    }

    /**
     * One instance per inflated row, holding the views that getView restyles.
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
            topLine = itemView.findViewById(2131380133);
            dot = itemView.findViewById(2131379891);
            background = itemView.findViewById(2131380059);
            createTimeLabel = itemView.findViewById(2131378860);
            handleTimeText = itemView.findViewById(2131378844);
            labelView = itemView.findViewById(2131373657);
            contentText = itemView.findViewById(2131373651);
            labelTitle = itemView.findViewById(2131376306);
            operatorText = itemView.findViewById(2131376295);
            operatorLabel = itemView.findViewById(2131377568);
            remarkText = itemView.findViewById(2131377560);
            rightLayout = itemView.findViewById(R.id.right);
        }
    }

}
