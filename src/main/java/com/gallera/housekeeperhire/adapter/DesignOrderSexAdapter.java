/*
 * Renders each DesignOrderSexModel as a selectable sex tile, highlighted when the model reports
 * isSelect. convert hands every row to bindSex. Selection lives only in the models, so a caller
 * moves the highlight by changing the flags and refreshing the adapter.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.DesignOrderSexModel;

import java.util.List;

public class DesignOrderSexAdapter extends BaseQuickAdapter<DesignOrderSexModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DesignOrderSexModel designOrderSexModel) {
        bindSex(baseViewHolder,designOrderSexModel);
    }

    public DesignOrderSexAdapter(List<DesignOrderSexModel> data) {
        super(R.layout.item_desing_order_sex, data);
    }

    /**
     * Both branches set the background and the text colour, so a recycled holder never keeps the
     * highlighted look of a row it showed before.
     */
    protected void bindSex(BaseViewHolder baseViewHolder, DesignOrderSexModel designOrderSexModel) {
        if (designOrderSexModel.isSelect()){
            baseViewHolder.setBackgroundResource(R.id.ll_sex_bg, R.drawable.shape_fffa18_10);
            baseViewHolder.setTextColor(R.id.tv_sex, ContextCompat.getColor(getContext(),R.color.color_333333));
        }else{
            baseViewHolder.setBackgroundResource(R.id.ll_sex_bg, R.drawable.shape_f7f7f7_10);
            baseViewHolder.setTextColor(R.id.tv_sex, ContextCompat.getColor(getContext(),R.color.color_999999));
        }
        baseViewHolder.setText(R.id.tv_sex,designOrderSexModel.getSex());
    }

}
