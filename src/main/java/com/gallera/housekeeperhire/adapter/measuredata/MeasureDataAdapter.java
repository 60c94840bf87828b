/*
 * Shows measurement figures as value-and-title cells, drawing each value in the DINAlternateBold
 * font loaded from the app's assets.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureDataEntity;

import java.util.List;

/**
 * 测量数据适配器
 */
public class MeasureDataAdapter extends BaseQuickAdapter<MeasureDataEntity, BaseViewHolder> {

    public MeasureDataAdapter(List<MeasureDataEntity> mData) {
        super(R.layout.hsk_item_measure_data, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureDataEntity item) {
        bindMeasureData(helper,item);
    }

    protected void bindMeasureData(BaseViewHolder helper, MeasureDataEntity entity) {
        TextView tvDate = helper.getView(R.id.item_measure_data_number);
        // Typeface.createFromAsset runs on every bind, not once per adapter. The file must be
        // present in assets under exactly this name, or the call throws.
        Typeface typeFace =Typeface.createFromAsset(getContext().getAssets(),"DINAlternateBold.ttf");
        tvDate.setTypeface(typeFace);
        tvDate.setText(entity.getMeasureData());
        helper.setText(R.id.item_measure_data_tv,entity.getMeasureTitle());
    }
}
