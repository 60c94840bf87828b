/*
 * Binds the second level of the room picker from ChildrenBeanX items, showing each name, a
 * selection tag, a selection colour and a count badge.
 */
package com.gallera.zra.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;

public class RvRightSelectRoomListPopupWindowAdapter extends BaseQuickAdapter<ZraPriceFindStocksByProFidBean.ChildrenBeanX, BaseViewHolder> {

    public RvRightSelectRoomListPopupWindowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraPriceFindStocksByProFidBean.ChildrenBeanX item) {
        bindRightRoomItem(holder, item);
    }

    protected void bindRightRoomItem(@NonNull BaseViewHolder holder, ZraPriceFindStocksByProFidBean.ChildrenBeanX rightRoomItem) {
        // The count badge is gone when getNumber() is 0, yet its text is still set, so 5 shows "5"
        // and 0 leaves "0" in the hidden view; the tag is gone and the name uses f_2 unless select
        // is true, which gives b_3.
        holder.setText(R.id.tv_right_name, rightRoomItem.getText())
                .setGone(R.id.tv_right_tag, !rightRoomItem.getSelect())
                .setTextColor(R.id.tv_right_name, rightRoomItem.getSelect() ? ContextCompat.getColor(getContext(), R.color.b_3) : ContextCompat.getColor(getContext(), R.color.f_2))
                .setGone(R.id.tv_room_num, rightRoomItem.getNumber() == 0)
                .setText(R.id.tv_room_num, String.valueOf(rightRoomItem.getNumber()));
    }
}
