/*
 * Fills the left-hand column of the measurement table with names, styling position 0 as a header
 * cell and every later position as a body cell.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureDataLeftModel;

import java.util.List;

/**
 * 测量数据左侧数据adapter .
 * <p>
 */
public class MeasureDataLeftAdapter extends BaseQuickAdapter<MeasureDataLeftModel, BaseViewHolder> {
    public MeasureDataLeftAdapter(List<MeasureDataLeftModel> mData) {
        super(R.layout.item_measure_data_left, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureDataLeftModel item) {
        bindLeftItem(helper,item);
    }

    protected void bindLeftItem(BaseViewHolder helper, MeasureDataLeftModel entity) {
        // Position 0 gets gray 999999 text on a half-transparent background, and all later rows
        // get 3366ff text on dark-white. Both branches set the text color and background, so a
        // view recycled between header and body is fully restyled. The check goes by adapter
        // position, so whatever model comes first in the list is styled as the header.
        if(helper.getAdapterPosition() == 0){
            helper.setTextColor(R.id.measure_data_left_item_txt, ContextCompat.getColor(getContext(),R.color.common_color_999999));
            helper.setBackgroundColor(R.id.measure_data_left_item_txt, ContextCompat.getColor(getContext(),R.color.common_half_transparent));
        }else {
            helper.setBackgroundColor(R.id.measure_data_left_item_txt, ContextCompat.getColor(getContext(),R.color.hsk_common_color_dark_white));
            helper.setTextColor(R.id.measure_data_left_item_txt, ContextCompat.getColor(getContext(),R.color.common_color_3366ff));
        }
        helper.setText(R.id.measure_data_left_item_txt, entity.getName());
    }
}
