/*
 * Binds chart data entries as legend rows: the chart name and description as text, plus a marker
 * image tinted with the entry's color. convert hands each row to bindLegend, which either sets or
 * clears the tint on every bind.
 */
package com.gallera.management.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;

/**
 * 管理产能-图例
 */
public class ManagementCapacityLegendAdapter extends BaseQuickAdapter<ChartBean.ChartDataBean, BaseViewHolder> {

    public ManagementCapacityLegendAdapter() {
        super(R.layout.item_management_capacity_legend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartBean.ChartDataBean item) {
        bindLegend(helper, item);
    }

    protected void bindLegend(BaseViewHolder helper, ChartBean.ChartDataBean item) {
        helper.setText(R.id.tvIndicatorName, item.getChartName());

        helper.setText(R.id.tvItemName, item.getChartDesc());
        ImageView ivPic = helper.getView(R.id.ivPic);
        // The tint is applied only when HousekeeperUtils.isEmpty reports a color. Otherwise any
        // tint left from a recycled row is cleared.
        if (!HousekeeperUtils.isEmpty(item.getColor())) {
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB; for example, #3D7EFF gives an
            // opaque blue tint on the marker.
            ivPic.setColorFilter(Color.parseColor(item.getColor()));
        } else {
            ivPic.clearColorFilter();
        }
    }
}
