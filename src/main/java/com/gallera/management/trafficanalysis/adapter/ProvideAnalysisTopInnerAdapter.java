/*
 * Binds one sub value of a top block as a label and a value; ProvideAnalysisTopAdapter creates
 * these rows from each block's sub data.
 */
package com.gallera.management.trafficanalysis.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisBean;

/**
 * 顶部竖排子适配器
 */
public class ProvideAnalysisTopInnerAdapter extends BaseQuickAdapter<ProvideAnalysisBean.TopDataBean.SideChildDataBean.SubDataBean, BaseViewHolder> {
    public ProvideAnalysisTopInnerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvideAnalysisBean.TopDataBean.SideChildDataBean.SubDataBean data) {
        holder.setText(R.id.tv_number_cn, data.getText());
        // The value is shown as given, with no font or formatting applied here.
        holder.setText(R.id.tv_number, data.getValue());
    }
}
