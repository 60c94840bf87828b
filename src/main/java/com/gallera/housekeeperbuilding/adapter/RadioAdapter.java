/*
 * Renders single-choice options as text buttons. isCheck equal to 1 gets the base colour with the
 * selected background, and any other value gets the default text colour with the unselected
 * background. Both branches set colour and background, so recycled rows do not keep the other
 * look.
 */
package com.gallera.housekeeperbuilding.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.RadiowithStyleBean;

public class RadioAdapter extends BaseQuickAdapter<RadiowithStyleBean.OptionListDTO, BaseViewHolder> {

    public RadioAdapter() {
        super(R.layout.item_radio_option);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RadiowithStyleBean.OptionListDTO optionListDTO) {
        int isCheck = optionListDTO.getIsCheck();//是否选中1是0否
        viewHolder.setText(R.id.tv_option_text, optionListDTO.getOptionName());
        // Only the value 1 counts as checked; any value other than 1, not just 0, is drawn
        // unselected.
        if (isCheck == 1) {
            viewHolder.setTextColor(R.id.tv_option_text, ContextCompat.getColor(getContext(), R.color.sp_base_color));
            viewHolder.setBackgroundResource(R.id.tv_option_text, R.drawable.button_bg_select);
        } else {
            viewHolder.setTextColor(R.id.tv_option_text, ContextCompat.getColor(getContext(), R.color.default_text_color_222222));
            viewHolder.setBackgroundResource(R.id.tv_option_text, R.drawable.button_bg_unselect);
        }
    }
}
