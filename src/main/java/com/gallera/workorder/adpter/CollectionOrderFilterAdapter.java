/*
 * Renders one row of the status filter list, marking selected statuses with a check icon and
 * orange text. convert delegates to bindStatus, which reads the bean's selection flag on every
 * bind.
 */
package com.gallera.workorder.adpter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.WorkOrderStatusBean;

/**
 * CollectionOrderFilterAdapter - 催缴工单筛选工单状态Adapter
 *
 */
public class CollectionOrderFilterAdapter extends BaseQuickAdapter<WorkOrderStatusBean, BaseViewHolder> {
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderStatusBean item) {
        bindStatus(helper, item);
    }

    public CollectionOrderFilterAdapter(Context context) {
        super(R.layout.item_work_order_filter);
        this.context = context;
    }

    protected void bindStatus(BaseViewHolder helper, final WorkOrderStatusBean bean) {
        // Both branches set the icon and the color, so a reused row never keeps the previous
        // status's selected look.
        if (bean.isSelected()) {
            helper.setVisible(R.id.iv_selected, true).setTextColor(R.id.tv_status_text,
                    ContextCompat.getColor(context, R.color.orange));
        } else {
            helper.setVisible(R.id.iv_selected, false).setTextColor(R.id.tv_status_text,
                    ContextCompat.getColor(context, R.color.text_dark_color));
        }
        helper.setText(R.id.tv_status_text, bean.getStatusName());
    }

}
