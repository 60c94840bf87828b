/*
 * Draws one option row of the selection popup: the option's key and an indicator whose drawable
 * depends on whether the option is selected and on the popup type. For type "checkbox" a selected
 * option gets the checkbox drawable, and for any other type the single-choice drawable. Unselected
 * options share one unchecked drawable.
 */
package com.gallera.housingaudit.evaluate.wisdom.smartscript;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.SelectBean;

public class SelectPopAdapter extends BaseQuickAdapter<SelectBean,BaseViewHolder> {
    /**
     * Fixed at construction and only compared with "checkbox", so null or any other value means
     * single choice.
     */
    private String type;
    public SelectPopAdapter(String type) {
        super(R.layout.evaluate_item_wisdom_select_pop);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        bindOption(helper, item);
    }

    /**
     * A background is set in every branch so a recycled row never shows a stale selection.
     */
    protected void bindOption(BaseViewHolder helper, SelectBean item) {
        helper.setText(R.id.tv_option_name,item.getKey());
        if (item.isSelected()){
            if ("checkbox".equals(type)){
                helper.setBackgroundResource(com.gallera.housingaudit.R.id.iv_select, com.gallera.housingaudit.R.drawable.evaluate_icon_record_checkbox_select);
            }else {
                helper.setBackgroundResource(com.gallera.housingaudit.R.id.iv_select, com.gallera.housingaudit.R.drawable.evaluate_icon_record_select);
            }
        }else {
            helper.setBackgroundResource(com.gallera.housingaudit.R.id.iv_select, com.gallera.housingaudit.R.drawable.evaluate_icon_record_uncheck);
        }
    }
}
