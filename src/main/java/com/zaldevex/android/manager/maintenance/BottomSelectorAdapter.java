/*
 * Binds meter entries to rows of a selection list, showing each meter's name and an indicator
 * drawable that reflects whether it is selected. The drawable used for selected rows depends on
 * the selection type passed to the constructor.
 */
package com.zaldevex.android.manager.maintenance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SingleMeterBean;

public class BottomSelectorAdapter extends BaseQuickAdapter<SingleMeterBean.MeterList,BaseViewHolder> {
    private String selectType;

    public BottomSelectorAdapter(String type) {
        super(R.layout.public_selectpersonad_i_item);
        selectType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SingleMeterBean.MeterList valueBean) {
        holder.setText(R.id.public_selectpn_name_tv,valueBean.getMeterName());
        int drawableId = R.drawable.public_orange_radio;
        if (valueBean.isSelect()) {
            // Only the exact string "checkbox" gets the check drawable; any other type, including
            // null, marks selected rows with the active radio.
            if ("checkbox".equals(selectType)) {
                drawableId = R.drawable.dingzhi;
            }else {
                drawableId = R.drawable.orange_radio_active;
            }
        }else{
            drawableId = R.drawable.public_orange_radio;
        }
        holder.setBackgroundResource(R.id.public_selectpn_select_rb,drawableId);
    }
}
