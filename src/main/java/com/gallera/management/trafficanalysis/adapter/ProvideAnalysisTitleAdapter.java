/*
 * Binds a single column of title cells where position 0 acts as the header: it gets the title
 * color on white, and every later cell gets normal text on grey.
 */
package com.gallera.management.trafficanalysis.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisBean;

/**
 * 标题
 */
public class ProvideAnalysisTitleAdapter extends BaseQuickAdapter<ProvideAnalysisBean.TableDataBean, BaseViewHolder> {
    public ProvideAnalysisTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvideAnalysisBean.TableDataBean data) {
        holder.setText(R.id.tv_title, data.getText());
        int dark = ContextCompat.getColor(getContext(), R.color.app_title_color);
        int normal = ContextCompat.getColor(getContext(), R.color.text_333333);
        // The header role follows the adapter position at bind time, not anything in the bound
        // data.
        holder.setTextColor(R.id.tv_title, holder.getAdapterPosition() == 0 ? dark : normal);
        int bg = holder.getAdapterPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.f3f3f3);
        holder.setBackgroundColor(R.id.tv_title, bg);
    }
}
