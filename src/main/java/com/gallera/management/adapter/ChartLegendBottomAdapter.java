/*
 * Binds ChartDataBean items as chart legend rows: the chart name, a square icon for the
 * "histogram" shape and a circle for any other shape, tinted with the item's color string when it
 * has one. formatNumber is a separate helper that turns a numeric string into display text
 * according to a unit code.
 */
package com.gallera.management.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.ChartBean.ChartDataBean;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.management.R;

import java.text.DecimalFormat;

public class ChartLegendBottomAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Every item must be a ChartDataBean; any other type throws ClassCastException here.
        ChartDataBean chartDataBean = (ChartDataBean) o;
        bindLegend(baseViewHolder,chartDataBean);

    }

    public ChartLegendBottomAdapter() {
        super(R.layout.item_ChartLegendBottomAdapter);
    }

    protected void bindLegend(BaseViewHolder baseViewHolder, ChartDataBean model) {
        baseViewHolder.setText(R.id.item_name, model.getChartName());

        ImageView imgView = baseViewHolder.getView(R.id.ItemIcon);

        if ("histogram".equals(model.getShape())) {
            imgView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_dot_square));
        }
        else{
            imgView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_dot_cicle));
        }

        if(!HousekeeperUtils.isEmpty(model.getColor())){
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on any other string; an empty color keeps the icon
            // untinted.
            imgView.setColorFilter(Color.parseColor(model.getColor()));
        }

    }


    /**
     * A "w" suffix is removed before parsing and added back afterwards. The "#,###" pattern groups
     * thousands and rounds to a whole number. Examples: "12345w" with "num" gives "12,345w";
     * "12.5" with "%" gives "12.5%"; "1234" with "num%" gives "1,234%"; any other unit gives
     * Double.toString, such as "7.0".
     */
    public String formatNumber(String dateStr,String unit) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        Double data;
        if(dateStr.contains("w")){
            data= NumberFormatUtil.StringToDouble(dateStr.replaceAll("w",""));
            if("num".equals(unit)){
                return decimalFormat.format(data)+"w";
            }else{
                return data+"w";
            }
        }else{
            data = NumberFormatUtil.StringToDouble(dateStr);
            if("num".equals(unit)){
                return decimalFormat.format(data);
            }else if("%".equals(unit)){
                return data.toString() + unit;
            }else if("num%".equals(unit)){
                return decimalFormat.format(data)+"%";
            }else{
                return data.toString();
            }

        }
    }
}
