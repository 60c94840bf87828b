/*
 * Renders one verify-type group's entries as table rows of room description, housekeeper value,
 * configurator value and difference text. Rows flagged as different are drawn in EB2100 and the
 * rest in 666666. A lastItem flag from the outer group adapter, combined with the row's position,
 * decides whether the item_measure_check_result_select view is shown. As a result, only the final
 * row of the final group hides it.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureDifferDetail;

import java.util.List;

public class MeasureDataDetailDifferItemAdapter extends BaseQuickAdapter<MeasureDifferDetail.VerifyDetail, BaseViewHolder> {
    /**
     * True when this adapter holds the entries of the outer list's last group; fixed at
     * construction.
     */
    private final boolean lastItem;

    public MeasureDataDetailDifferItemAdapter(List<MeasureDifferDetail.VerifyDetail> mData,boolean lastItem) {
        super(R.layout.hsk_item_measure_data_detail_differ_item, mData);
        this.lastItem = lastItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureDifferDetail.VerifyDetail item) {
        bindVerifyDetail(helper,item);
    }

    protected void bindVerifyDetail(BaseViewHolder helper, MeasureDifferDetail.VerifyDetail entity) {
        helper.setText(R.id.item_measure_data_detail_differ_item_type_content, entity.getRoomDesc());
        helper.setText(R.id.item_measure_data_detail_differ_item_housekeeper_value, entity.getHousekeeperValue());
        helper.setText(R.id.item_measure_data_detail_differ_item_epd_plan_value, entity.getConfiguratorValue());
        helper.setText(R.id.item_measure_data_detail_differ_item_difference_value, entity.getDifferenceDesc());
        // Only an isDifference value of exactly 1 counts as a difference; any other value, such as
        // 0, gets the normal color. All three value columns are recolored in both branches, so
        // recycled rows don't keep an old color.
        if(entity.getIsDifference() == 1){
            helper.setTextColor(R.id.item_measure_data_detail_differ_item_housekeeper_value, ContextCompat.getColor(getContext(),R.color.hsk_color_EB2100));
            helper.setTextColor(R.id.item_measure_data_detail_differ_item_epd_plan_value, ContextCompat.getColor(getContext(),R.color.hsk_color_EB2100));
            helper.setTextColor(R.id.item_measure_data_detail_differ_item_difference_value, ContextCompat.getColor(getContext(),R.color.hsk_color_EB2100));
        }else {
            helper.setTextColor(R.id.item_measure_data_detail_differ_item_housekeeper_value, ContextCompat.getColor(getContext(),R.color.hsk_color_666666));
            helper.setTextColor(R.id.item_measure_data_detail_differ_item_epd_plan_value, ContextCompat.getColor(getContext(),R.color.hsk_color_666666));
            helper.setTextColor(R.id.item_measure_data_detail_differ_item_difference_value, ContextCompat.getColor(getContext(),R.color.hsk_color_666666));
        }
        // getDefItemCount() counts only data rows, so with three entries the last row is position
        // 2. That row hides the view only when lastItem is also true, as in group 5 of 5. The last
        // row of any earlier group keeps the view visible.
        if (helper.getAdapterPosition() == getDefItemCount() - 1 && lastItem) {
            helper.setVisible(R.id.item_measure_check_result_select, false);
        }else {
            helper.setVisible(R.id.item_measure_check_result_select,true);
        }
    }
}
