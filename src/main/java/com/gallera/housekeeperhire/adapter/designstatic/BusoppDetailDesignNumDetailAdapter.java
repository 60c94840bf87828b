/*
 * Shows one row per DecorateCapacity.Capacity in the hsk_item_design_num_detail layout with only
 * the work type and version texts. Unlike the capacity-number adapter, it adds no suffix to the
 * title and writes no capacity number.
 */
package com.gallera.housekeeperhire.adapter.designstatic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;

import java.util.List;

public class BusoppDetailDesignNumDetailAdapter extends BaseQuickAdapter<DecorateCapacity.Capacity, BaseViewHolder> {
    public BusoppDetailDesignNumDetailAdapter(List<DecorateCapacity.Capacity> mData) {
        super(R.layout.hsk_item_design_num_detail, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorateCapacity.Capacity item) {
        bindCapacityDetail(helper,item);
    }

    /**
     * Both values are written exactly as the getters return them.
     */
    protected void bindCapacityDetail(BaseViewHolder helper, DecorateCapacity.Capacity entity) {
        helper.setText(R.id.design_num_title, entity.getWorkTypeStr());
        helper.setText(R.id.design_num_version, entity.getVersionStr());
    }
}
