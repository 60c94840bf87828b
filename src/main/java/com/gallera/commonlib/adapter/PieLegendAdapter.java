/*
 * Binds one legend row per PieChartBean.PieChart using the item_house_me_pie_legend layout;
 * BaseQuickAdapter calls convert for each item. bindLegend sets the label and raw value text,
 * writes the numeric value as a whole number followed by its unit, and tints the row's color
 * swatch.
 */
package com.gallera.commonlib.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.R;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.utils.HousekeeperUtils;

/**
 * 饼状图Legend适配器
 */
public class PieLegendAdapter  extends BaseQuickAdapter<PieChartBean.PieChart,BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PieChartBean.PieChart pieChart) {
        bindLegend(baseViewHolder, pieChart);
    }

    public PieLegendAdapter() {
        super(R.layout.item_house_me_pie_legend);
    }
    /**
     * 底部图例
     */
    protected void bindLegend(BaseViewHolder holder, PieChartBean.PieChart data) {
        holder.setText(R.id.item_house_title_bottom_me_legend_tv, data.getText());
        //此处为原数据 --》 展示在页面上
        holder.setText(R.id.item_house_value_bottom_me_legend_tv, data.getOriginalValue());
        holder.setVisible(R.id.item_house_title_bottom_me_legend_service_tv, true);
        // A null value returns here, so the value text and swatch color stay as they were on this
        // recycled holder.
        if (data.getValue() == null) {
            return;
        }
        try {
            // Casting to int drops the fraction: a value of 12.7 shows as "12" followed by the
            // unit text.
            float value = data.getValue();
            if (HousekeeperUtils.isEmpty(data.getUnit())) {
                holder.setText(R.id.item_house_title_bottom_me_legend_service_tv, String.valueOf((int)value));
            } else {
                holder.setText(R.id.item_house_title_bottom_me_legend_service_tv, (int) value + data.getUnit());
            }
        } catch (NumberFormatException e) {
        }
        View viewById = holder.getView(R.id.item_house_pie_chart_color_view);
        Drawable background = viewById.getBackground();
        // The swatch background must be a GradientDrawable for this cast to succeed.
        GradientDrawable gradientDrawable = (GradientDrawable) background;
        if (HousekeeperUtils.isEmpty(data.getColor())) {
            return;
        }
        // Surrounding spaces are trimmed before parsing, and Color.parseColor throws on text it
        // cannot read.
        int color = Color.parseColor(data.getColor().trim());
        // mutate gives this view its own drawable state, so setting the color does not tint other
        // views that share the same background.
        gradientDrawable.mutate();
        gradientDrawable.setColor(color);
    }

}
