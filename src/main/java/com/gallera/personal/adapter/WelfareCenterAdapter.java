/*
 * Binds WelfareBean.ArticleListDTO items to per_item_welfare_center rows, showing a title, a
 * summary and a cover image. convert delegates each item to bindArticle, which fills in
 * placeholders for missing text.
 */
package com.gallera.personal.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.personal.R;
import com.gallera.personal.bean.WelfareBean;
import com.hyphenate.util.DensityUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class WelfareCenterAdapter extends BaseQuickAdapter<WelfareBean.ArticleListDTO, BaseViewHolder> {

    public WelfareCenterAdapter() {
        super(R.layout.per_item_welfare_center);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WelfareBean.ArticleListDTO data) {
        bindArticle(holder, data);
    }

    protected void bindArticle(BaseViewHolder baseViewHolder, WelfareBean.ArticleListDTO articleListDTO) {
        // TextUtils.isEmpty treats null and "" alike, so a missing title or summary shows "-"
        // instead of blank text.
        baseViewHolder.setText(R.id.tv_content, TextUtils.isEmpty(articleListDTO.getTitle()) ? "-" : articleListDTO.getTitle())
                .setText(R.id.tv_desc, TextUtils.isEmpty(articleListDTO.getSummary())? "-" : articleListDTO.getSummary());
        // 封面图，右上与右下圆角
        PictureView picImagView = baseViewHolder.getView(R.id.pic_cover);
        // Of the four radii, the middle two are 8dp converted to pixels with the adapter's
        // context, and the outer two are zero. On a screen with density 2.0, 8dp becomes about 16
        // px.
        picImagView.setImageUri(articleListDTO.getCoverUrl()).setCornersRadii(0, DensityUtil.dip2px(getContext(),8), DensityUtil.dip2px(getContext(),8), 0).display();

    }
}
