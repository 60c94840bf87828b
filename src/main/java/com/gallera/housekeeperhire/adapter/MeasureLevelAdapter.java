/*
 * Binds each rank explanation entry to a row showing its grade and the text that explains it; rows
 * have no click handling.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureLevelModel;

import java.util.List;

public class MeasureLevelAdapter extends BaseQuickAdapter<MeasureLevelModel.RankExplainEntity, BaseViewHolder> {

    public MeasureLevelAdapter(List<MeasureLevelModel.RankExplainEntity> data) {
        super(R.layout.hire_levels_explain_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureLevelModel.RankExplainEntity item) {
        bindItem(helper, item);
    }

    /**
     * There is no null check, so each entry in the list must be non-null.
     */
    protected void bindItem(BaseViewHolder helper, MeasureLevelModel.RankExplainEntity item) {
        helper.setText(R.id.measure_item_level, item.getGrade());
        helper.setText(R.id.measure_item_level_explain, item.getGradeExplain());
    }
}
