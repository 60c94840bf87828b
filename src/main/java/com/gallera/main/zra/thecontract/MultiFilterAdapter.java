/*
 * Binds ZraFilterListBean items into list rows, showing each item's text in title_text_9 and
 * styling that view by the item's selected state.
 */
package com.gallera.main.zra.thecontract;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.model.ZraFilterListBean;

public class MultiFilterAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ZraFilterListBean item) {
        // Runs for every bound row and always sets text, color and background, so a recycled view
        // never keeps an earlier row's style.
        setItemData(helper, item);
    }

    /**
     * The row layout passed here must hold a text view with id title_text_9, the only view
     * setItemData touches.
     */
    public MultiFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    // a selected value of 1 switches the item to the highlighted text color and background
    protected void setItemData(BaseViewHolder helper, ZraFilterListBean bean) {
        int status = bean.getSelected();
        helper.setText(R.id.title_text_9, bean.getText())
                .setTextColor(R.id.title_text_9, status == 1 ? ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3) : ContextCompat.getColor(getContext(), R.color.operation_log_activoty_color))
                .setBackgroundResource(R.id.title_text_9, status == 1 ? R.drawable.multi_filter_adapter_drawable : R.drawable.detail_check_all_customer_activity_drawable_2);
    }

}
