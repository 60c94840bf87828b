/*
 * Binds each discount label of a contract discount list into a row and shows whether the label
 * applies. The only state it reads is the item's selected value. A value of 1 picks the available
 * status text, the selected status background and darker title and content colors. Any other value
 * picks the unavailable text, the unselected background and lighter colors. convert forwards every
 * row to bindDiscountLevel.
 */
package com.gallera.main.zra.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraContractDiscountsBean;

import org.jetbrains.annotations.NotNull;

public class CompanyDiscountLevelAdapter extends BaseQuickAdapter<ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean, BaseViewHolder> {
    public CompanyDiscountLevelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean bean) {
        bindDiscountLevel(helper, bean);
    }


    protected void bindDiscountLevel(BaseViewHolder helper, ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean item) {
        // Read once and reused, so all the views that depend on selection agree for this row.
        int selected = item.getSelected();
        helper.setText(R.id.tv_agreement_status, selected == 1 ? "可享受" : "暂不可享受");
        helper.setText(R.id.tv_agreement_title, item.getTitle());
        helper.setText(R.id.tv_agreement_content, item.getSubTitle());
        helper.setBackgroundResource(R.id.tv_agreement_status, selected == 1 ? R.drawable.zra_bg_agreement_status_selected : R.drawable.zra_bg_agreement_status_unselected);
        helper.setTextColor(R.id.tv_agreement_title, selected == 1 ? ContextCompat.getColor(getContext(), R.color.color_main_title) : ContextCompat.getColor(getContext(), R.color.color_33));
        helper.setTextColor(R.id.tv_agreement_content, selected == 1 ? ContextCompat.getColor(getContext(), R.color.color_66) : ContextCompat.getColor(getContext(), R.color.color_a3));
    }

}
