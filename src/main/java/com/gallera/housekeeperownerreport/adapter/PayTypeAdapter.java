/*
 * Shows decoration payment types as selectable buttons built from each DecoratePayType's button
 * name, optional tag and check flag. bindPayType writes the name and shows the tag view only when
 * the tag text is non-empty. A checked item is styled with blue text and the selected drawable, an
 * unchecked one with grey text and the plain drawable, as the period chips are.
 */
package com.gallera.housekeeperownerreport.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.RenovationInfo;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<RenovationInfo.DecoratePayType, BaseViewHolder> {
    public PayTypeAdapter(List<RenovationInfo.DecoratePayType> data) {
        super(R.layout.item_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenovationInfo.DecoratePayType item) {
        bindPayType(helper,item);
    }

    protected void bindPayType(BaseViewHolder helper, RenovationInfo.DecoratePayType item) {
        helper.setText(R.id.fast_rent_pay_type_adapter_id,item.getButtonName());
        // setGone(id, false) makes the tag visible. Both branches set visibility because rows are
        // recycled, and a previous item's tag would otherwise stay on screen.
        if (!HousekeeperUtils.isEmpty(item.getButtonTag())) {
            helper.setGone(R.id.pay_type_adapter_id,false);
            helper.setText(R.id.pay_type_adapter_id,item.getButtonTag());
        }else {
            helper.setGone(R.id.pay_type_adapter_id,true);
        }

        if (item.isCheck()) {
            helper.setTextColor(R.id.fast_rent_pay_type_adapter_id, ContextCompat.getColor(getContext(), R.color.tv_2879ff));
            helper.setBackgroundResource(R.id.fast_rent_pay_type_adapter_id,R.drawable.hk_period_adapter_drawable_2);
        } else {
            helper.setTextColor(R.id.fast_rent_pay_type_adapter_id,ContextCompat.getColor(getContext(),R.color.tv_999999));
            helper.setBackgroundResource(R.id.fast_rent_pay_type_adapter_id,R.drawable.hk_period_adapter_drawable);
        }

    }
}
