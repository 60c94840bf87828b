/*
 * Shows sample images for measuring guidance, each with an optional title and body text. Any part
 * whose field is empty is removed from the layout.
 */
package com.gallera.housekeeperhire.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigGuidanceTipEntity;

import java.util.List;

public class MeasureRulePicAdapter extends BaseQuickAdapter<ConfigGuidanceTipEntity.SampleImage, BaseViewHolder> {

    public MeasureRulePicAdapter(List<ConfigGuidanceTipEntity.SampleImage> data) {
        super(R.layout.hire_item_measure_rule_pic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigGuidanceTipEntity.SampleImage item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ConfigGuidanceTipEntity.SampleImage item) {

        ImageView ivMeasureRulePic = helper.getView(R.id.iv_measure_rule_pic);
        // Visibility follows each field's emptiness. A sample with text only leaves no image gap,
        // and one with an image only shows no empty title.
        helper.setGone(R.id.iv_measure_rule_pic, HousekeeperUtils.isEmpty(item.getImageUrl()));
        helper.setGone(R.id.tv_measure_rule_pic_title, HousekeeperUtils.isEmpty(item.getImageDesc()));
        // Glide decodes the URL as a bitmap with no animation. The request is tied to the
        // lifecycle of the adapter's context.
        Glide.with(getContext()).load(item.getImageUrl()).asBitmap().dontAnimate().into(ivMeasureRulePic);
        helper.setText(R.id.tv_measure_rule_pic_title, item.getImageDesc());
        helper.setGone(R.id.tv_measure_rule_pic_content, HousekeeperUtils.isEmpty(item.getImageContent()));
        helper.setText(R.id.tv_measure_rule_pic_content, item.getImageContent());
    }
}
