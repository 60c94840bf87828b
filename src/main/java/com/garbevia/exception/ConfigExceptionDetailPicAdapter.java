/*
 * Loads each attachment's image from its file path into the item's ImageView, one item per
 * SuspensionDetailBean.Attachment. The item layout id is supplied by the caller.
 */
package com.garbevia.exception;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garbevia.R;
import com.garbevia.bean.SuspensionDetailBean;

/**
 * Class: ConfigExceptionDetailPicAdapter:
 * <p>
 * 异常详情_图片
 *
 */
public class ConfigExceptionDetailPicAdapter extends BaseQuickAdapter<SuspensionDetailBean.Attachment, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuspensionDetailBean.Attachment o) {
        loadImage(baseViewHolder, o);
    }

    public ConfigExceptionDetailPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void loadImage(BaseViewHolder baseViewHolder,
                             SuspensionDetailBean.Attachment item) {
        ImageView imageView = baseViewHolder.getView(R.id.riv_contact_residents_photo);
        // Glide shows img_audit_pic_mr while loading and keeps it when the load fails, so a failed
        // path still leaves a picture.
        Glide.with(getContext()).load(item.getFilePath()) .error( R.drawable.img_audit_pic_mr) .placeholder( R.drawable.img_audit_pic_mr).into(imageView);
    }

}
