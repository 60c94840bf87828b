/*
 * Renders the quick-filter status chips, each a single text view whose colors and background show
 * whether the status is selected and enabled. convert delegates to bindQuickStatus, which applies
 * the selection style first and then lets the disabled style override it.
 */
package com.gallera.workorder.adpter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.WorkOrderStatusBean;

/**
 * CollectionOrderQuickFilterAdapter - 催缴工单流程状态Adapter
 *
 */
public class CollectionOrderQuickFilterAdapter extends BaseQuickAdapter<WorkOrderStatusBean, BaseViewHolder> {
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderStatusBean item) {
        bindQuickStatus(helper, item);
    }

    public CollectionOrderQuickFilterAdapter(Context context) {
        super(R.layout.item_work_order_quick_filter);
        this.context = context;
    }

    protected void bindQuickStatus(BaseViewHolder helper, final WorkOrderStatusBean bean) {
        if (bean.isSelected()) {
            helper.setTextColor(R.id.tv_filter_status,
                    ContextCompat.getColor(context, R.color.white_pure)).setBackgroundResource(R.id.tv_filter_status,
                    R.drawable.shape_599a6f);
        } else {
            helper.setTextColor(R.id.tv_filter_status,
                    ContextCompat.getColor(context, R.color.text_333333_color)).setBackgroundResource(R.id.tv_filter_status,
                    R.drawable.shape_white_16dp_round_corner_bg);
        }
        helper.setText(R.id.tv_filter_status, bean.getStatusName());
        // A disabled item view does not fire click listeners, so this chip cannot be chosen.
        helper.itemView.setEnabled(bean.isEnable());
        // Because this runs after the selection styling, a chip that is both selected and disabled
        // ends up with grey text on the f5f5f5 background rather than the highlighted look.
        if (!bean.isEnable()) {
            helper.setTextColor(R.id.tv_filter_status,
                    ContextCompat.getColor(context, R.color.text_999999_color)).setBackgroundResource(R.id.tv_filter_status,
                    R.drawable.shape_f5f5f5_4dp_round_corner_bg);
        }
    }

}
