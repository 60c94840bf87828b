/*
 * Renders share-period options whose label depends on a product version set on the adapter. For
 * version 1038 the years are shown as a count of months with the suffix 期; otherwise they are
 * shown as years with 年. The selected style comes from each item's check flag. setProductVersion
 * does not refresh the rows itself, so it must be called before binding or be followed by a notify
 * call.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;

import java.util.List;

/**
 * 心意配置 ，共享年限
 */
public class HeartDecorateShareYearAdapter extends BaseQuickAdapter<PriceChangeQuoteModel.ShareYearInfo, BaseViewHolder> {
    public HeartDecorateShareYearAdapter(List<PriceChangeQuoteModel.ShareYearInfo> data) {
        super(R.layout.jz_item_sign_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceChangeQuoteModel.ShareYearInfo item) {
        convertShareYear(helper, item);
    }

    protected void convertShareYear(BaseViewHolder holder, PriceChangeQuoteModel.ShareYearInfo shareYear) {
        // A null item is skipped, so no view of that row is updated.
        if (shareYear == null) return;
        // 产品版本 1038 按月份期数显示，其余按年显示
        int topicType = "1038".equals(productVersion) ? shareYear.getShareYear() * 12 : shareYear.getShareYear();
        // The count is worked out on the line above: a share year of 2 shows 24期 for version 1038
        // and 2年 otherwise; with no version set, the null fails the equals check and years are
        // used.
        String suffix = "1038".equals(productVersion) ? "期" : "年";
        holder.setText(R.id.tv_sign_year, topicType + suffix);
        if (shareYear.isCheck()) {//选中
            holder.setBackgroundResource(R.id.tv_sign_year, R.drawable.jz_bg_half_circle_1E7FFF);
            holder.setTextColor(R.id.tv_sign_year, ContextCompat.getColor(getContext(), R.color.jz_color_FFFFFF));
        } else {//未选中
            holder.setBackgroundResource(R.id.tv_sign_year, R.drawable.bg_stroke_fff_r4_fff);
            holder.setTextColor(R.id.tv_sign_year, ContextCompat.getColor(getContext(), R.color.jz_color_252B3A));
        }
    }

    /**
     * Null until setProductVersion is called, and read again on every bind.
     */
    private String productVersion;

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }
}
