/*
 * Fills each row of a BaseQuickAdapter list with one OrderTags item's orderTagName, using the row
 * layout passed to the constructor.
 */
package com.garbevia.visual;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garbevia.R;
import com.garbevia.bean.OrderTags;

public class OrderTagAdapter extends BaseQuickAdapter<OrderTags, BaseViewHolder> {
    public OrderTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTags item) {
        bindTag(helper,item);
    }

    /**
     * Protected, so a subclass can change how a tag is bound while convert keeps routing every row
     * through this method.
     */
    protected void bindTag(BaseViewHolder baseViewHolder, OrderTags item){
        baseViewHolder.setText(R.id.tv_item_order_tags,item.orderTagName);
    }
}
