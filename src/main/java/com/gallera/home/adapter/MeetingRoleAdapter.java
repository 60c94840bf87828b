/*
 * Recycler adapter that shows each MeetingEntryBean's showTip text in item_meeting_role rows;
 * convert delegates to bindEntry so a subclass can override the binding.
 */
package com.gallera.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.home.R;
import com.gallera.home.bean.MeetingEntryBean;

public class MeetingRoleAdapter extends BaseQuickAdapter<MeetingEntryBean, BaseViewHolder> {
    public MeetingRoleAdapter() {
        super(R.layout.item_meeting_role);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingEntryBean item) {
        bindEntry(helper, item);
    }


    protected void bindEntry(BaseViewHolder helper, MeetingEntryBean entryBean) {
        // Marks the holder non-recyclable, so RecyclerView will not reuse this row for another
        // item.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_role_name, entryBean.showTip);
    }
}
