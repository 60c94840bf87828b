/*
 * Binds each house info string into a row, together with a copy button. addChildClickViewIds
 * registers that button so its taps reach the adapter's child click listener.
 */
package com.gallera.im.conversation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.R;

public class SpeakHouseTotalInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpeakHouseTotalInfoAdapter() {
        super(R.layout.item_im_speak_house_total_info);
        addChildClickViewIds(R.id.copyHouseInfo);
    }

    @Override
    protected void convert(BaseViewHolder holder, String info) {
        bindInfo(holder , info);
    }

    /**
     * Sets the row text and writes the fixed button label again on every bind.
     */
    protected void bindInfo(BaseViewHolder holder, String info){
        holder.setText(R.id.houseInfoContent, info);
        holder.setText(R.id.copyHouseInfo ,  "复制");
    }
}
