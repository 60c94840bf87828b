/*
 * Renders each reject record of an order into one row of the shared item layout, showing the
 * reject date, cost, reason type and reason text.
 */
package com.garbevia.finalcheck;

import android.content.Context;

import com.garbevia.bean.FinalCheckCostRejectRecordBean;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;

import java.util.List;

public class FinalCheckCostRejectRecordAdapter extends BaseAdapter<FinalCheckCostRejectRecordBean.RejectListBean> {

    public FinalCheckCostRejectRecordAdapter(Context context, List<FinalCheckCostRejectRecordBean.RejectListBean> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FinalCheckCostRejectRecordBean.RejectListBean itemData = data.get(position);
        // A null entry leaves the row unbound rather than throwing.
        if (itemData == null) {
            return;
        }
        //驳回日期
        holder.setText(R.id.tv_reject_date,itemData.getRejectDateStr());
        //金额
        holder.setText(R.id.tv_cost,"￥" + itemData.getAcceptCost());
        //驳回原因类型
        holder.setText(R.id.tv_reject_reason_type,itemData.getRejectReasonTypeName());
        //驳回原因
        holder.setText(R.id.tv_reject_problem_desc,itemData.getRejectReason());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finalcheck_cost_reject_record_item_layout;
    }
}
