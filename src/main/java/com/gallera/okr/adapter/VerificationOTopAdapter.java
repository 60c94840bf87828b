/*
 * Binds read-only rows for checking targets. Each item is cast to DetailTargetListBean, and its
 * name, value and suggestion are written as stored, with no rescaling by quantization type.
 */
package com.gallera.okr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.DetailTargetListBean;

/**
 * 验收O 和 T adapter
 *
 */

public class VerificationOTopAdapter extends BaseQuickAdapter {

    public VerificationOTopAdapter(int layoutId) {
        super(layoutId);
    }


    /**
     * 目标列表
     */
    protected void bindVerificationItem(BaseViewHolder holder, DetailTargetListBean bean) {
        // The divider shows on even adapter positions only. It is set both ways so that recycled
        // holders are corrected.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.setVisible(R.id.view_line, true);
        } else {
            holder.setVisible(R.id.view_line, false);
        }
        holder.setText(R.id.tv_objective_item_title, bean.getName());
        holder.setText(R.id.edit_key_result_item_content, bean.getValue());
        // The description and the suggested value are joined without a separator.
        holder.setText(R.id.tv_objective_item_suggest_value, bean.getSuggestDesc() + bean.getSuggestValue());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVerificationItem(helper, (DetailTargetListBean) item);
    }
}
