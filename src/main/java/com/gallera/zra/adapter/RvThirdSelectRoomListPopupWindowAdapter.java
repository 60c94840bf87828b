/*
 * Binds the third level of the room picker from ChildrenBean items, where convert passes each one
 * to bindThirdRoomItem to show the name and one of two check icons.
 */
package com.gallera.zra.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;

public class RvThirdSelectRoomListPopupWindowAdapter extends BaseQuickAdapter<ZraPriceFindStocksByProFidBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {

    public RvThirdSelectRoomListPopupWindowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraPriceFindStocksByProFidBean.ChildrenBeanX.ChildrenBean item) {
        bindThirdRoomItem(holder, item);
    }

    protected void bindThirdRoomItem(@NonNull BaseViewHolder holder, ZraPriceFindStocksByProFidBean.ChildrenBeanX.ChildrenBean thirdRoomItem) {
        // Exactly one icon is visible: a true select shows iv_uncheck and hides iv_checked, and a
        // false select does the reverse.
        holder.setText(R.id.tv_third_name, thirdRoomItem.getText())
                .setGone(R.id.iv_uncheck, !thirdRoomItem.getSelect())
                .setGone(R.id.iv_checked, thirdRoomItem.getSelect());
    }
}
