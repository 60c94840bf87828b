/*
 * Shows a list of price strings, writing each one as the text of the row's tv_label view.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class OverrideQuotePriceAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (String) item);
    }

    public OverrideQuotePriceAdapter(List<String> list) {
        super(R.layout.item_hire_override_quote, list);
    }

    /**
     * The string is shown as given, with no formatting.
     */
    protected void bindItem(BaseViewHolder holder, String price) {
        holder.setText(R.id.tv_label, price);
    }
}
