/*
 * Binds each follow-up tip string into the tv_tip view of the item layout; convert delegates to
 * setTipText, which a subclass can override to change how a tip is shown.
 */
package com.gallera.housekeeperstore.fragment.customerdetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;

public class FollowTipsNoticeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FollowTipsNoticeListAdapter() {
        super(R.layout.store_item_service_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        setTipText(helper, item);
    }

    protected void setTipText(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tip, item);
    }
}
