/*
 * Binds each description string of the list into the descTv text of an im_item_surround_desc row;
 * convert delegates to bindDesc.
 */
package com.gallera.im.conversation.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.R;

public class SurroundPeitaoDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SurroundPeitaoDescAdapter() {
        super(R.layout.im_item_surround_desc);
    }

    @Override
    protected void convert(BaseViewHolder holder, String desc) {
        bindDesc(holder , desc);
    }

    /**
     * TextUtils.isEmpty is also true for null, so null entries show as blank rows as well.
     */
    protected void bindDesc(BaseViewHolder holder, String desc){
        // An empty description clears the row's text before returning early.
        if(TextUtils.isEmpty(desc)){
            holder.setText( R.id.descTv , "");
            return;
        }
        holder.setText( R.id.descTv , desc);
    }
}
