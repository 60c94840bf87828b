package com.gallera.management.trafficanalysis.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.R;

/**
 * 图例适配器
 */
public class ProviderAnalysisLegendAdapter extends BaseQuickAdapter<ChartBean.ChartDataBean, BaseViewHolder> {
    /**
     * Legend rows that can be greyed out when a series is disabled.
     */
    public ProviderAnalysisLegendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChartBean.ChartDataBean data) {
        holder.setText(R.id.tv_name, data.getChartName());
        View v = holder.getView(R.id.big_color_spot);
        // mutate() gives this row its own drawable state, so setting the color does not change the
        // dots of the other rows inflated from the same resource.
        GradientDrawable imgVd = (GradientDrawable) v.getBackground().mutate();
        String color = data.getColor();
        // An empty or null color skips parsing and keeps whatever color the drawable already has.
        if (!TextUtils.isEmpty(color)) {
            imgVd.setColor(Color.parseColor(color));
        }
        // The ll_hidden view is gone while the series is disabled.
        holder.setGone(R.id.ll_hidden, data.getDisabled());
    }
}
