/*
 * Binds chart legend rows, each showing the series name and a dot tinted with the series color.
 */
package com.gallera.management.trafficanalysis.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.R;

/**
 * 图例
 */
public class LegendAdapter extends BaseQuickAdapter<ChartBean.ChartDataBean, BaseViewHolder> {
    public LegendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChartBean.ChartDataBean data) {
        holder.setText(R.id.tv_name, data.getChartName());

        View v = holder.getView(R.id.big_color_spot);
        GradientDrawable imgVd = (GradientDrawable) v.getBackground();
        // mutate gives this row's background its own state, so the tint does not spread to other
        // dots from the same drawable resource.
        imgVd.mutate();
        // An empty or badly formed color string makes Color.parseColor throw, so every item needs
        // a valid color text.
        imgVd.setColor(Color.parseColor(data.getColor()));
    }
}
