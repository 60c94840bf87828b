/*
 * Binds each tag string of the recommendation card to the tag TextView in the item layout passed
 * to the constructor. convert only forwards to convertTag, a protected hook that subclasses can
 * override.
 */
package com.zaldevex.android.manager.recommend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.android.manager.R;

/**
 * 搬家推荐
 */
public class MoveHouseRecommendTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String tag) {
        convertTag(holder, tag);
    }

    public MoveHouseRecommendTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convertTag(BaseViewHolder holder, String tag) {
        holder.setText(R.id.tv_move_house_recommend_tag_item, tag);
    }
}
