/*
 * Lists preferential information beans using the given layout per row; convert passes each item to
 * bindPreferentialInformation, which binds nothing, so rows keep the layout's defaults unless a
 * subclass overrides that method.
 */
package com.gallera.main.agentnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.agentnew.model.ZraPreferentialInformationBean;

public class ZraPreferentialInformationAdapter extends BaseQuickAdapter<ZraPreferentialInformationBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraPreferentialInformationBean item) {
        bindPreferentialInformation(baseViewHolder, item);
    }

    public ZraPreferentialInformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindPreferentialInformation(BaseViewHolder baseViewHolder, ZraPreferentialInformationBean item) {

    }
}
