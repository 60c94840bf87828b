/*
 * Draws the backlog type chips of a calendar entry: each BacklogTypeBean shows its text, and an
 * item whose selected flag is 1 gets the 1a6aff status shape with cl_1A6AFF text, while the others
 * get the f2f3f6 shape with cl_444444 text.
 */
package com.gallera.main.agentnew.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Bean;

public class ZraManagerWaitingStatusAdapter extends BaseQuickAdapter<ZraBacklogCalendarV1Bean.CalendarListBean.BacklogTypeBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraBacklogCalendarV1Bean.CalendarListBean.BacklogTypeBean item) {

        bindStatus(baseViewHolder, item);
    }

    public ZraManagerWaitingStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindStatus(BaseViewHolder baseViewHolder, ZraBacklogCalendarV1Bean.CalendarListBean.BacklogTypeBean item) {
        baseViewHolder.setText(R.id.backlog_type_tv, item.getText());
        // Only a value of exactly 1 highlights; both branches set background and text colour,
        // because a recycled holder would otherwise keep the styling of the item it showed before.
        if (1 == item.getSelected()) {
            baseViewHolder.getView(R.id.layout_backlog_type).setBackgroundResource(R.drawable.zra_shape_1a6aff_woring_status_round4);
            baseViewHolder.setTextColor(R.id.backlog_type_tv, ContextCompat.getColor(getContext(), R.color.cl_1A6AFF));
        } else {
            baseViewHolder.getView(R.id.layout_backlog_type).setBackgroundResource(R.drawable.zra_shape_f2f3f6_woring_status_round4);
            baseViewHolder.setTextColor(R.id.backlog_type_tv, ContextCompat.getColor(getContext(), R.color.cl_444444));
        }
    }
}
