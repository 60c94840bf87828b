/*
 * Binds mini-broadcast items for a BaseQuickAdapter list. Each row gets a rounded, center-cropped
 * cover image via Glide plus time, title and city texts, each hidden when its source field is
 * empty.
 */
package com.calbero.live.livelist;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbero.R;
import com.calbero.model.MiniBroadDetailInfoBean;
import com.zaldevex.housekeeperstock.utils.RoundedCornerTransform;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 迷你直播列表
 *
 */

public class MiniLiveListAdapter extends BaseQuickAdapter<MiniBroadDetailInfoBean, BaseViewHolder> {
    public MiniLiveListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniBroadDetailInfoBean item) {
        bindBroadcast(helper, item);
    }

    protected void bindBroadcast(BaseViewHolder holder, MiniBroadDetailInfoBean item) {
        PictureView pictureView = (PictureView) holder.getView(R.id.top_img);
        Glide.with(getContext()).load(item.getHeadImage()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(getContext()), new RoundedCornerTransform(getContext(), 2))
                .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(pictureView);

        // Visibility below checks the raw start time, not this labelled string, so a missing time
        // hides the view instead of showing the label alone.
        holder.setText(R.id.tv_time, "开播时间  " + item.getPlanStartTime());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_city_anchor_name, item.getCityName());

        holder.setVisible(R.id.tv_time, !TextUtils.isEmpty(item.getPlanStartTime()));
        holder.setVisible(R.id.tv_title, !TextUtils.isEmpty(item.getTitle()));
        holder.setVisible(R.id.tv_city_anchor_name, !TextUtils.isEmpty(item.getCityName()));
    }
}
