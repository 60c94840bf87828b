/*
 * Lists level labels: every label but the last is colored 3366ff and keeps its line view, while
 * the last is gray with the line removed.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class MeasuredataLevelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MeasuredataLevelAdapter(List<String> mData) {
        super(R.layout.item_measure_data_level, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindLevel(helper,item);
    }

    protected void bindLevel(BaseViewHolder helper, String entity) {
        // The last position comes from getData().size(), so with four labels position 3 hides the
        // line and uses gray 999999, while positions 0 to 2 keep the line and the blue color. Both
        // branches set visibility and color, so recycled rows are fully restyled.
        if(helper.getAdapterPosition() == getData().size() -1){
            helper.setGone(R.id.measure_data_level_line_iv,true);
            helper.setTextColor(R.id.measure_data_level_item_txt, ContextCompat.getColor(getContext(),R.color.common_color_999999));
        }else {
            helper.setGone(R.id.measure_data_level_line_iv,false);
            helper.setTextColor(R.id.measure_data_level_item_txt, ContextCompat.getColor(getContext(),R.color.common_color_3366ff));
        }
        helper.setText(R.id.measure_data_level_item_txt,entity);
    }
}
