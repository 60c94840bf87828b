/*
 * Binds MeetingEntryBean items to item_meeting_role rows, writing each model's showTip into one
 * text view.
 */
package com.zaldevex.android.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MeetingEntryBean;

public class MeetingRoleAdapter extends BaseQuickAdapter<MeetingEntryBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingEntryBean model) {
        // Keeps RecyclerView from reusing this holder for other positions.
        baseViewHolder.setIsRecyclable(false);
        baseViewHolder.setText(R.id.see_house_username, model.showTip);
    }

    public MeetingRoleAdapter() {
        super(R.layout.item_meeting_role);
    }

}
