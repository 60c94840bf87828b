/*
 * Binds the first level of a room picker from ZraPriceFindStocksByProFidBean items, where convert
 * passes each one to bindLeftRoomItem to show the name, a tag and a colour that follow the item's
 * boolean select flag.
 */
package com.gallera.zra.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;

public class RvLeftSelectRoomListPopupWindowAdapter extends BaseQuickAdapter<ZraPriceFindStocksByProFidBean, BaseViewHolder> {

    public RvLeftSelectRoomListPopupWindowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraPriceFindStocksByProFidBean item) {
        bindLeftRoomItem(holder, item);
    }

    protected void bindLeftRoomItem(@NonNull BaseViewHolder holder, ZraPriceFindStocksByProFidBean leftRoomItem) {
        // When select is false the tag is removed from layout with setGone and the name turns f_2;
        // when it is true the tag shows and the name uses b_3.
        holder.setText(R.id.tv_room_name, leftRoomItem.getText())
                .setGone(R.id.tv_tag, !leftRoomItem.getSelect())
                .setTextColor(R.id.tv_room_name, leftRoomItem.getSelect() ? ContextCompat.getColor(getContext(), R.color.b_3) : ContextCompat.getColor(getContext(), R.color.f_2));
    }
}
