/*
 * Shows one row per DecorateCapacity.Capacity in the hsk_item_design_num layout. Each row holds a
 * title built from the work type, the version text and the capacity number.
 */
package com.gallera.housekeeperhire.adapter.designstatic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;

import java.util.List;

public class BusoppDetailDesignNumAdapter extends BaseQuickAdapter<DecorateCapacity.Capacity, BaseViewHolder> {
    public BusoppDetailDesignNumAdapter(List<DecorateCapacity.Capacity> mData) {
        super(R.layout.hsk_item_design_num, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorateCapacity.Capacity item) {
        bindCapacity(helper,item);
    }

    protected void bindCapacity(BaseViewHolder helper, DecorateCapacity.Capacity entity) {
        // The title appends the fixed suffix 可装数量 to getWorkTypeStr(), so a work type of 水电 shows
        // as 水电可装数量. The capacity number goes into a view whose id is the same one the
        // plain-string data adapter writes to.
        helper.setText(R.id.design_num_title, entity.getWorkTypeStr() + "可装数量");
        helper.setText(R.id.design_num_version, entity.getVersionStr());
        helper.setText(R.id.busopp_detail_design_data_tv, entity.getCapacityNum());
    }
}
