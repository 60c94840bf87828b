/*
 * Binds plain string items to rows inflated from item_select_image, handing each row to
 * bindSonImage, which subclasses can override.
 */
package com.gallera.housekeeperbuilding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;

public class ImageGroupSonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    protected void bindSonImage(BaseViewHolder holder, String imageUrl) {
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        bindSonImage(baseViewHolder, item);
    }

    public ImageGroupSonAdapter() {
        super(R.layout.item_select_image);
    }
}
