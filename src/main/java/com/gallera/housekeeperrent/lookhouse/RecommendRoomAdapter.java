/*
 * Shows room strings in rows whose layout the caller supplies, each row with a title and a
 * divider. Subclasses can override bindRoomInfo to fill rows differently.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendRoomAdapter  extends BaseQuickAdapter<String,BaseViewHolder> {

    public RecommendRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindRoomInfo(helper, item);
    }

    // the divider is hidden on the last item
    protected void bindRoomInfo(BaseViewHolder helper, String item) {
         // Example: with 3 items, positions 0 and 1 show the divider and position 2 does not.
         int pos = helper.getAdapterPosition();
        helper.setText(R.id.title_text_9, item)
                .setVisible(R.id.view_divider, pos != getData().size()-1);
    }
}
