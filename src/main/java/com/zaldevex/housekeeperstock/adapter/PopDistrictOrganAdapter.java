/*
 * Holds untyped items with a layout given by the caller but binds no data, so each row shows the
 * layout exactly as inflated.
 */
package com.zaldevex.housekeeperstock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PopDistrictOrganAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public PopDistrictOrganAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

    }
}
