/*
 * Binds each top block: its title, its number shown in a bold font bundled in assets, and a nested
 * vertical list of its sub values.
 */
package com.gallera.management.trafficanalysis.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisBean;

/**
 * 顶部根据条件竖排显示适配器
 */
public class ProvideAnalysisTopAdapter extends BaseQuickAdapter<ProvideAnalysisBean.TopDataBean.SideChildDataBean, BaseViewHolder> {

    private Typeface typeface;

    public ProvideAnalysisTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvideAnalysisBean.TopDataBean.SideChildDataBean data) {
        // The font is loaded from assets on every bind, and the field only holds the copy from the
        // latest row.
        typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        holder.setText(R.id.tv_title, data.getText());
        holder.setText(R.id.tv_today_number, data.getValue());
        ((TextView) holder.getView(R.id.tv_today_number)).setTypeface(typeface);
        // A new layout manager and inner adapter are set on each bind, so a recycled row drops the
        // previous block's list and shows only this block's sub data.
        RecyclerView rv = holder.getView(R.id.rv_data);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        ProvideAnalysisTopInnerAdapter adapter = new ProvideAnalysisTopInnerAdapter(R.layout.item_provide_analysis_top_inner);
        rv.setAdapter(adapter);
        adapter.setNewInstance(data.getSubData());
    }
}
