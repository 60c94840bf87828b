/*
 * Shows each String as a task-detail label, putting it into tv_task_detail_label of
 * item_tast_detail_label with no other processing.
 */
package com.gallera.housekeeperbuilding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;

public class PaopanTaskLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PaopanTaskLabelAdapter() {
        super(R.layout.item_tast_detail_label);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String label) {
        viewHolder.setText(R.id.tv_task_detail_label, label);
    }
}
