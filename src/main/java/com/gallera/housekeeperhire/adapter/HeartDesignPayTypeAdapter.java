/*
 * Lists decoration pay types as selectable buttons, each showing its name and, when present, a tag
 * label beside it. On each bind, convertPayType sets the name and shows or hides the tag. It then
 * applies the checked or unchecked background and text colour from the item's check flag.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;

import java.util.List;

public class HeartDesignPayTypeAdapter extends BaseQuickAdapter<RenovationQuoteVo.DecoratePayType, BaseViewHolder> {
    public HeartDesignPayTypeAdapter(List<RenovationQuoteVo.DecoratePayType> data) {
        super(R.layout.item_heart_decorate_check_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenovationQuoteVo.DecoratePayType item) {
        convertPayType(helper, item);
    }

    protected void convertPayType(BaseViewHolder holder, RenovationQuoteVo.DecoratePayType item) {
        holder.setText(R.id.tv_pay_type, item.getButtonName());
        // The tag view is hidden whenever HousekeeperUtils.isEmpty reports the tag as empty, and
        // both branches set visibility, so recycled rows do not keep an old tag.
        if (!HousekeeperUtils.isEmpty(item.getButtonTag())) {
            holder.setVisible(R.id.tv_fix_percent, true);
            holder.setText(R.id.tv_fix_percent, item.getButtonTag());
        } else {
            holder.setVisible(R.id.tv_fix_percent, false);
        }

        // Only the name label changes style here; the tag label keeps the same look in both
        // states.
        if (item.isCheck()) {//选中
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.jz_bg_half_circle_1E7FFF);
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.jz_color_FFFFFF));
        } else {//未选中
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.bg_stroke_fff_r4_fff);
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.jz_color_252B3A));
        }
    }
}
