/*
 * Renders installment periods as selectable chips. convert casts each item to
 * RenovationInfo.InstallmentRents, and bindInstallmentRent labels it with the sign year plus 年,
 * styled by its check flag.
 */
package com.gallera.housekeeperownerreport.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.RenovationInfo;

import java.util.List;

public class WtPeriodAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindInstallmentRent(helper, (RenovationInfo.InstallmentRents) item);
    }

    public WtPeriodAdapter(List<RenovationInfo.InstallmentRents> data) {
        super(R.layout.item_wt_period_view, data);
    }

    protected void bindInstallmentRent(BaseViewHolder holder, RenovationInfo.InstallmentRents installmentRents){
        holder.setText(R.id.tv_period,installmentRents.getSignYear()+"年");
        // The adapter only reads isCheck, so changing the selection means updating the flags and
        // rebinding. Checked rows get deep text on a blue outline; the others get gray text on a
        // gray outline.
        if(installmentRents.isCheck()){
            holder.setTextColor(R.id.tv_period,ContextCompat.getColor(getContext(), R.color.deep100));
            holder.setBackgroundResource(R.id.tv_period,R.drawable.shape_radius_4_stroke_blue100);
        }else{
            holder.setTextColor(R.id.tv_period,ContextCompat.getColor(getContext(), R.color.gray_333333));
            holder.setBackgroundResource(R.id.tv_period,R.drawable.shape_radius_4_stroke_cccccc);
        }
    }
}
