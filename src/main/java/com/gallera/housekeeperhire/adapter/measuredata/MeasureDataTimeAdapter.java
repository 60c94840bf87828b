/*
 * Shows selectable day labels for the measurement board, taking the selection only from each
 * MeasureDataBoardDay's select flag.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureDataBoardDay;

import java.util.List;

/**
 * 日期选择
 */
public class MeasureDataTimeAdapter extends BaseQuickAdapter<MeasureDataBoardDay, BaseViewHolder> {
    public MeasureDataTimeAdapter(List<MeasureDataBoardDay> mData) {
        super(R.layout.hsk_item_measure_data_time, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureDataBoardDay item) {
        bindDay(helper,item);
    }

    protected void bindDay(BaseViewHolder helper, MeasureDataBoardDay entity) {
        helper.setText(R.id.item_measure_data_day_title,entity.getStrDay());
        // A selected day gets the f0f8ff rounded shape with 4d90fe text, and an unselected day
        // gets the f2f2f2 shape with 333333 text. The adapter holds no selection state of its own,
        // so choosing another day means updating the flags in the list and rebinding. Both
        // branches set background and color, so recycled views carry no stale styling.
        if(entity.isSelect()){
            helper.setBackgroundResource(R.id.item_measure_data_day_title,R.drawable.hsk_shape_f0f8ff_r4);
            helper.setTextColor(R.id.item_measure_data_day_title, ContextCompat.getColor(getContext(),R.color.hsk_color_4d90fe));
        }else {
            helper.setBackgroundResource(R.id.item_measure_data_day_title, R.drawable.hsk_shape_background_f2f2f2);
            helper.setTextColor(R.id.item_measure_data_day_title,ContextCompat.getColor(getContext(),R.color.hsk_common_color_333333));
        }
    }
}
