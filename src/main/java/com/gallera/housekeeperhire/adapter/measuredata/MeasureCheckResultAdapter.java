/*
 * Lists check-result options, each showing its name and, when selected, a selection marker. The
 * select flag on each CheckResultModel drives both the marker's visibility and the name color, so
 * selection changes by updating the models and rebinding.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.CheckResultModel;

import java.util.List;

public class MeasureCheckResultAdapter extends BaseQuickAdapter<CheckResultModel, BaseViewHolder> {
    public MeasureCheckResultAdapter(List<CheckResultModel> mData) {
        super(R.layout.hsk_item_measure_check_result, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckResultModel item) {
        bindCheckResult(helper,item);
    }

    protected void bindCheckResult(BaseViewHolder helper, CheckResultModel entity) {
        helper.setVisible(R.id.item_measure_check_result_select,entity.isSelect());
        helper.setText(R.id.item_measure_check_result_name,entity.getResultName());
        // Selected names are shown in 4d90fe and others in 999999. Setting a color in both
        // branches keeps a recycled row from carrying a stale highlight.
        if(entity.isSelect()){
            helper.setTextColor(R.id.item_measure_check_result_name, ContextCompat.getColor(getContext(),R.color.hsk_color_4d90fe));
        }else{
            helper.setTextColor(R.id.item_measure_check_result_name, ContextCompat.getColor(getContext(),R.color.common_color_999999));
        }
    }
}
