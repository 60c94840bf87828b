/*
 * BaseQuickAdapter over plain strings for owner-evaluation tip labels. Each item inflates the tip
 * layout, and convert delegates to bindTip, which writes the string into the layout's text view.
 * Subclasses can override bindTip to change how a tip is shown.
 */
package com.gallera.housekeeperdecoration.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperdecoration.R;

/**
 * 业主评价 提示标签 展开
 *
 */
public class OwnerEvaluationInputTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OwnerEvaluationInputTipsAdapter() {
        super(R.layout.decoration_item_owner_evaluation_choose_tip_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTip(helper,item);
    }

    /**
     * Protected so subclasses can replace the binding while convert stays the same.
     */
    protected void bindTip(BaseViewHolder helper, String item) {
        helper.setText(R.id.sap, item);
    }

}
