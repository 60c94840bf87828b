/*
 * Binds each content-detail item of the visitor tip page to a list row: convert puts the item's
 * sub-content text in the text view and loads its image URI into the row's PictureView.
 */
package com.gallera.im.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.model.ApplyVisitorTipBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * @Description 适配器
 */

public class ApplyContentDetailAdapter extends BaseQuickAdapter<ApplyVisitorTipBean.PageInfoBean.ContentDetailBean, BaseViewHolder> {

    public ApplyContentDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApplyVisitorTipBean.PageInfoBean.ContentDetailBean applyTitle) {
        baseViewHolder.setText(R.id.apply_content_detail_adapter_id, applyTitle.getSubContent());
        PictureView imageView = (PictureView) baseViewHolder.getView(R.id.iv_icon);
        imageView.setImageUri(applyTitle.getImg()).display();
    }
}
