/*
 * Shows a cover image for each video attachment in the item's ImageView. convert hands each
 * SuspensionDetailBean.Attachment to loadVideoCover, and the item layout comes from the
 * constructor.
 */
package com.garbevia.exception;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garbevia.R;
import com.garbevia.bean.SuspensionDetailBean;

/**
 * Class: ConfigExceptionDetailVideoAdapter:异常详情_视频
 *
 */
public class ConfigExceptionDetailVideoAdapter extends BaseQuickAdapter<SuspensionDetailBean.Attachment, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuspensionDetailBean.Attachment o) {
        loadVideoCover(baseViewHolder, o);
    }

    public ConfigExceptionDetailVideoAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Description  加载视频缩略图
     */
    protected void loadVideoCover(BaseViewHolder baseViewHolder,
                                  SuspensionDetailBean.Attachment bean) {
        // 得到视频缩略图
        ImageView imageView = baseViewHolder.getView(R.id.rivu_upload_residents_video);
        // Loads the cover from getVideoCover rather than the video itself. icon_upload_video
        // serves both as the loading placeholder and as the image kept after a failed load.
        Glide.with(getContext()).load(bean.getVideoCover()) .error( R.drawable.icon_upload_video) .placeholder(R.drawable.icon_upload_video).into(imageView);

    }

}
