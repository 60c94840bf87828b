/*
 * Binds each status row of a BaseQuickAdapter list: convert, called by the library per item,
 * passes the bean to bindStatus, which sets the text and, when selected is 1, shows the marker
 * view and uses the highlight color.
 */
package com.gallera.main.agent.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.ZraListParamInitV3Bean;

/**
 * One row per StatusListBean.
 */
public class ZraSelect1TypeAdapter extends BaseQuickAdapter<ZraListParamInitV3Bean.StatusListBean, BaseViewHolder> {

    public ZraSelect1TypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZraListParamInitV3Bean.StatusListBean o) {
        ZraListParamInitV3Bean.StatusListBean bean = o;
        bindStatus(helper, bean);
    }

    protected void bindStatus(BaseViewHolder helper, ZraListParamInitV3Bean.StatusListBean k) {
        helper.setText(R.id.zra_select1_type_adapter_id, k.getText());
        // Only the value 1 counts as selected; any other value hides the marker with GONE and uses
        // the plain color.
        if (1 == k.getSelected()) {
            helper.setVisible(R.id.zra_select1_type_adapter_id_2, true);
            helper.setTextColor(R.id.zra_select1_type_adapter_id, ContextCompat.getColor(getContext(), R.color.zra_select1_type_adapter_color));
        } else {
            helper.setGone(R.id.zra_select1_type_adapter_id_2, true);
            helper.setTextColor(R.id.zra_select1_type_adapter_id, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_4));
        }
    }
}
