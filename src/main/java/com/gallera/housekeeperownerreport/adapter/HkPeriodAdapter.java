/*
 * Shows repair periods as selectable chips. Each PeriodDetail's period count plus a fixed suffix
 * is written to one text view. Its check flag switches that view between blue text with the
 * selected drawable and grey text with the plain one. The adapter reads isCheck but never sets it,
 * so the caller changes the flags and then refreshes the adapter.
 */
package com.gallera.housekeeperownerreport.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.RenovationInfo;

import java.util.List;

public class HkPeriodAdapter extends BaseQuickAdapter<RenovationInfo.PeriodDetail, BaseViewHolder> {
    public HkPeriodAdapter(List<RenovationInfo.PeriodDetail> data) {
        super(R.layout.item_hk_repair_period, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenovationInfo.PeriodDetail item) {
        bindPeriod(helper,item);
    }

    protected void bindPeriod(BaseViewHolder helper, RenovationInfo.PeriodDetail item) {
        helper.setText(R.id.fast_rent_is_not_adapter_id,item.getPeriods() + "期");
        if (item.isCheck()) {
            helper.setTextColor(R.id.fast_rent_is_not_adapter_id, ContextCompat.getColor(getContext(), R.color.tv_2879ff));
            helper.setBackgroundResource(R.id.fast_rent_is_not_adapter_id,R.drawable.hk_period_adapter_drawable_2);
        } else {
            helper.setTextColor(R.id.fast_rent_is_not_adapter_id,ContextCompat.getColor(getContext(),R.color.tv_999999));
            helper.setBackgroundResource(R.id.fast_rent_is_not_adapter_id,R.drawable.hk_period_adapter_drawable);
        }

    }
}
