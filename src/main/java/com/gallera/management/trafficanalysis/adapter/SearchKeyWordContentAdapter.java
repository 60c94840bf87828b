/*
 * Binds the search result table cells: the first headerCount positions are header cells with the
 * title color on white, and the rest have normal text on grey.
 */
package com.gallera.management.trafficanalysis.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;

/**
 * 内容显示适配器
 */
public class SearchKeyWordContentAdapter extends BaseQuickAdapter<ManagementCityModel.TableDataBean, BaseViewHolder> {

    /**
     * Number of leading header positions. It is only compared, never divided by, so zero simply
     * means no header cells.
     */
    private int headerCount;

    public SearchKeyWordContentAdapter(int layoutResId, int headerCount) {
        super(layoutResId);
        this.headerCount = headerCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, ManagementCityModel.TableDataBean data) {
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_title, data.getText());

        int dark = ContextCompat.getColor(getContext(), R.color.app_title_color);
        int normal = ContextCompat.getColor(getContext(), R.color.text_333333);

        holder.setTextColor(R.id.tv_title, position < headerCount ? dark : normal);

        int bg = position < headerCount ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.f3f3f3);
        // The background is set on ll_content, while the text color goes on tv_title.
        holder.setBackgroundColor(R.id.ll_content, bg);
    }
}
