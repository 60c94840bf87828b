/*
 * Binds plain strings into rows of a caller-chosen layout by setting the tv_tag text, so that
 * layout needs a tv_tag TextView.
 */
package com.gallera.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;

public class checkedAdapter extends  BaseQuickAdapter<String, BaseViewHolder> {

    public checkedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindText(helper, item);
    }

    protected void bindText(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
