/*
 * Binds the week strip of the backlog calendar: each CalendarListBean shows its week label in
 * check_time_tv and its backlog count text in check_all_tv. An entry whose selected flag is 1 gets
 * the 1a6aff round10 shape with both labels white; the others get the white round10 shape with
 * cl_222222 for the week label and cl_444444 for the count.
 */
package com.gallera.main.agentnew.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Bean;

public class ZraManagerWaitingWeekAdapter extends BaseQuickAdapter<ZraBacklogCalendarV1Bean.CalendarListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ZraBacklogCalendarV1Bean.CalendarListBean item) {
        bindWeek(baseViewHolder, item);
    }

    public ZraManagerWaitingWeekAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindWeek(BaseViewHolder baseViewHolder, ZraBacklogCalendarV1Bean.CalendarListBean item) {
        baseViewHolder.setText(R.id.check_time_tv, item.getWeekStr())
                .setText(R.id.check_all_tv, item.getBacklogNumStr());
        // Each bind resets the background and both colours in either branch, since a recycled
        // holder would otherwise keep the selected styling of an earlier entry.
        if (1 == item.getSelected()) {
            baseViewHolder.getView(R.id.layout_time).setBackgroundResource(R.drawable.zra_shape_1a6aff_round10);
            baseViewHolder.setTextColor(R.id.check_time_tv, ContextCompat.getColor(getContext(), R.color.cl_ffffff));
            baseViewHolder.setTextColor(R.id.check_all_tv, ContextCompat.getColor(getContext(), R.color.cl_ffffff));
        } else {
            baseViewHolder.getView(R.id.layout_time).setBackgroundResource(R.drawable.zra_shape_ffffff_round10);
            baseViewHolder.setTextColor(R.id.check_time_tv, ContextCompat.getColor(getContext(), R.color.cl_222222));
            baseViewHolder.setTextColor(R.id.check_all_tv, ContextCompat.getColor(getContext(), R.color.cl_444444));
        }
    }
}
