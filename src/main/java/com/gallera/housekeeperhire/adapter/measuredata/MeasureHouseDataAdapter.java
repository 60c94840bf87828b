/*
 * Lists per-house measurement records: address, housekeeper and configurator measure dates, and
 * the correct score with the 分 suffix. A pass or fail background is chosen from the verify result.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.DetailData;

import java.util.List;

/**
 * 房屋测量数据
 */
public class MeasureHouseDataAdapter extends BaseQuickAdapter<DetailData, BaseViewHolder> {
    public MeasureHouseDataAdapter(List<DetailData> mData) {
        super(R.layout.hsk_item_measure_house_data, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailData item) {
        bindHouseData(helper,item);
    }

    protected void bindHouseData(BaseViewHolder helper, DetailData entity) {
        helper.setText(R.id.item_measure_house_data_address,entity.getAdminAddress());
        helper.setText(R.id.item_measure_house_data_housekeeper_content,entity.getHousekeeperMeasureDate());
        helper.setText(R.id.item_measure_house_data_epd_content,entity.getConfiguratorMeasureDate());
        // The score is concatenated with 分, so a score of 85 displays as 85分.
        helper.setText(R.id.item_measure_house_data_score,entity.getCorrectScore()+"分");
        // The empty-state view is shown only on the row at position 0 and is gone on every other
        // row.
        helper.setGone(R.id.item_measure_house_data_empty,helper.getAdapterPosition() != 0);
        // Only the exact string "1" selects the hsk_shape_yes_or_no_bg background; null, "0" or
        // any other text falls through to the bg0 shape. Calling equals on the literal means a
        // null result doesn't throw.
        if("1".equals(entity.getVerifyResult())){
            helper.setBackgroundResource(R.id.item_measure_house_result,R.drawable.hsk_shape_yes_or_no_bg);
        }else {
            helper.setBackgroundResource(R.id.item_measure_house_result,R.drawable.hsk_shape_yes_or_no_bg0);
        }
    }
}
