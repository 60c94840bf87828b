/*
 * Binds one chart marker per row as a text line made of name, separator and value, plus an
 * optional icon.
 */
package com.gallera.commonlib.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.R;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.utils.HousekeeperUtils;

public class ChildChartLegendAdapter extends BaseQuickAdapter<ChartBean.MarkerListBean, BaseViewHolder> {

    private int position = -1;
    public ChildChartLegendAdapter() {
        super(R.layout.common_chart_item_legend);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChartBean.MarkerListBean item) {
        bindMarker(holder, item);
    }

    protected void bindMarker(BaseViewHolder holder, ChartBean.MarkerListBean item) {
        // The pieces are joined with no extra spacing, so name "Rent", separator ":" and value
        // "30" give "Rent:30".
        holder.setText(R.id.text_name, item.getMarkName() + item.getMarkSeparatorChar() + item.getMarkValue());
        ImageView iconView = holder.getView(R.id.img_icon);
        // Visibility and tint are reset first because a recycled row may still carry a hidden or
        // tinted icon from another marker.
        iconView.setVisibility(View.VISIBLE);
        iconView.clearColorFilter();
        // icon优先级 markIconUrl > markIconType > 不显示
        if (!HousekeeperUtils.isEmpty(item.getMarkIconUrl())) {
            // A remote icon URL takes precedence and is loaded with no tint.
            Glide.with(getContext()).load(item.getMarkIconUrl()).into(iconView);
        } else if (!HousekeeperUtils.isEmpty(item.getMarkIconType())) {
            // Only "bar" picks the bar drawable, and any other non-empty type falls back to the
            // line drawable.
            if ("bar".equals(item.getMarkIconType())) {
                iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_legend_bar));
            } else {
                iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_legend_line));
            }
            if (!HousekeeperUtils.isEmpty(item.getMarkIconColor())) {
                iconView.setColorFilter(Color.parseColor(item.getMarkIconColor()));
            }
        } else {
            // With neither a URL nor a type, the icon is hidden.
            iconView.setVisibility(View.GONE);
        }

    }

}
