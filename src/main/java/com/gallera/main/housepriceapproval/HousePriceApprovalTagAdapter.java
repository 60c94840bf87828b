/*
 * Binds each TagBean to a row of the horizontal tag list on the approval detail page, writing only
 * the tag's name into the item's text view.
 */
package com.gallera.main.housepriceapproval;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.TagBean;

public class HousePriceApprovalTagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public HousePriceApprovalTagAdapter(int layoutResId) {
        // The caller supplies the item layout resource.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TagBean tagBean) {
        bindTag(baseViewHolder, tagBean);
    }

    protected void bindTag(BaseViewHolder baseViewHolder, TagBean tagBean) {
        int adapterPosition = baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.clue_false_fragment_id, tagBean.getName());
    }
}
