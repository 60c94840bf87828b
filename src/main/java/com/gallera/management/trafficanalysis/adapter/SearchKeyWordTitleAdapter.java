/*
 * Binds the search table's title column: position 0 is the header cell with the title color on
 * white, and each later cell gets text_262133 on grey.
 */
package com.gallera.management.trafficanalysis.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;

/**
 * 标题头显示适配器
 */
public class SearchKeyWordTitleAdapter extends BaseQuickAdapter<ManagementCityModel.TableDataBean, BaseViewHolder> {
    public SearchKeyWordTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ManagementCityModel.TableDataBean data) {
        holder.setText(R.id.tv_title, data.getText());
        int dark = ContextCompat.getColor(getContext(), R.color.app_title_color);
        int normal = ContextCompat.getColor(getContext(), R.color.text_262133);

        // Only position 0 is styled as the header; for example, in a list of three, positions 1
        // and 2 both get the normal color.
        holder.setTextColor(R.id.tv_title, holder.getAdapterPosition() == 0 ? dark : normal);

        int bg = holder.getAdapterPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.f3f3f3);
        holder.setBackgroundColor(R.id.tv_title, bg);
    }
}
