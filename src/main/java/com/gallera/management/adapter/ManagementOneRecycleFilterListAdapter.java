/*
 * Binds filter classification items. A selected item shows its indicator view with white text, and
 * an unselected one hides the indicator and uses dark text.
 */
package com.gallera.management.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.UnderlineFilterBean;

public class ManagementOneRecycleFilterListAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter has no type argument, so each item is cast here; anything other than an
        // UnderlineFilterBean throws ClassCastException.
        bindFilterItem(helper, (UnderlineFilterBean) item);
    }

    protected void bindFilterItem(BaseViewHolder helper, UnderlineFilterBean item) {
        helper.setVisible(R.id.view_selected, item.isSelect());
        helper.setTextColor(R.id.tv_filter_classify_name, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.white : R.color.tv_333333));
        helper.setText(R.id.tv_filter_classify_name, item.getClassifyName());
    }

    public ManagementOneRecycleFilterListAdapter() {
        // Every row is inflated from the classification item layout.
        super(R.layout.item_filter_classify);
    }
}
