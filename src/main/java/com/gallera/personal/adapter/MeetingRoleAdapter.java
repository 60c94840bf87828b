/*
 * Binds MeetingEntryBean items to per_item_main_meeting rows, showing only each entry's showTip
 * text; convert hands every item to bindMeetingRole.
 */
package com.gallera.personal.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.personal.R;
import com.gallera.personal.bean.MeetingEntryBean;

/**
 * 个人中心入口item
 */
public class MeetingRoleAdapter extends BaseQuickAdapter<MeetingEntryBean, BaseViewHolder> {

    public MeetingRoleAdapter() {
        super(R.layout.per_item_main_meeting);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MeetingEntryBean data) {
        bindMeetingRole(holder, data);
    }

    protected void bindMeetingRole(BaseViewHolder baseViewHolder, MeetingEntryBean meetingEntryBean) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's view for
        // another position.
        baseViewHolder.setIsRecyclable(false);
        // 人物展示
        baseViewHolder.setText(R.id.tv_meeting,meetingEntryBean.showTip);
    }
}
