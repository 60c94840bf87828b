/*
 * Lists follow-up information beans using the given layout per row; convert hands each item to
 * bindFollowupInformation, which sets no views, so rows show only the layout's own content unless
 * a subclass overrides it.
 */
package com.gallera.main.agentnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.agentnew.model.ZraFollowupInformationBean;

public class ZraFollowupInformationAdapter extends BaseQuickAdapter<ZraFollowupInformationBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraFollowupInformationBean item) {
        bindFollowupInformation(baseViewHolder, item);
    }

    public ZraFollowupInformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindFollowupInformation(BaseViewHolder baseViewHolder, ZraFollowupInformationBean item) {

    }
}
