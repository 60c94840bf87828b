/*
 * Shows score details grouped by verify type. Each MeasureDifferDetail row has a title and a
 * nested list of its VerifyDetail entries, drawn by MeasureDataDetailDifferItemAdapter.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureDifferDetail;

import java.util.List;

/**
 * 数据得分明细
 */
public class MeasureDataDetailAdapter extends BaseQuickAdapter<MeasureDifferDetail, BaseViewHolder> {
    public MeasureDataDetailAdapter(List<MeasureDifferDetail> mData) {
        super(R.layout.hsk_item_measure_data_detail, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureDifferDetail item) {
        bindDifferDetail(helper,item);
    }

    protected void bindDifferDetail(BaseViewHolder helper, MeasureDifferDetail entity) {
        helper.setText(R.id.item_measure_data_detail_title, entity.getVerifyTypeDesc());
        RecyclerView recyclerView = helper.getView(R.id.item_measure_data_detail_rv);
        // A new nested adapter is made on every bind. It is told whether this group is the last
        // one in the outer list, and it uses that to hide the marker view under the final entry of
        // the whole table.
        MeasureDataDetailDifferItemAdapter differItemAdapter = new MeasureDataDetailDifferItemAdapter(entity.getVerifyDetails(),
                helper.getAdapterPosition() == getItemCount() - 1);
        recyclerView.setAdapter(differItemAdapter);
    }
}
