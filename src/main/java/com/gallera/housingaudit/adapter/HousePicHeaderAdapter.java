/*
 * Shows header tags for room info, each cast to HousePicHeaderBean and drawn as a text tag. The
 * selected flag swaps both the tag's background and its text color between a highlighted and a
 * normal look.
 */
package com.gallera.housingaudit.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicHeaderBean;

/**
 * note: 房间信息头部适配器
 */
public class HousePicHeaderAdapter extends BaseQuickAdapter {
    public HousePicHeaderAdapter() {
        super(R.layout.housingaudit_item_pic_header);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindHeaderItem(baseViewHolder, (HousePicHeaderBean) o);
    }

    protected void bindHeaderItem(BaseViewHolder baseViewHolder, HousePicHeaderBean housePicHeaderBean) {
        baseViewHolder.setText(R.id.tv_tag, housePicHeaderBean.getName());
        // Both branches set background and color together, so a recycled tag never mixes the two
        // looks.
        if (housePicHeaderBean.isSelected()) {
            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.housingaudit_bg_view_header_selected)
                    .setTextColor(R.id.tv_tag, ContextCompat.getColor(getContext(), R.color.housingaudit_FFFFFFFF));
        } else{
            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.housingaudit_bg_view_header_normal)
                    .setTextColor(R.id.tv_tag, ContextCompat.getColor(getContext(), R.color.housingaudit_FF282828));
        }
    }
}
