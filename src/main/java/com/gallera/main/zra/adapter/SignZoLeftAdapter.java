/*
 * Binds each filter option into a left-column row: its text, plus a selection mark that is visible
 * only when the item's selected value equals 1. convert delegates every row to bindSignZoLeft.
 */
package com.gallera.main.zra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.zra.model.ZraFilterListBean;

import org.jetbrains.annotations.NotNull;

public class SignZoLeftAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {
    public SignZoLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZraFilterListBean bean) {
       bindSignZoLeft(helper, bean);
    }

    protected void bindSignZoLeft(BaseViewHolder helper, ZraFilterListBean item) {
        int selected = item.getSelected();
        helper.setText(R.id.tv_text, item.getText());
        // Any value other than 1 hides the mark.
        helper.setVisible(R.id.select_mark, selected == 1);
    }
}
