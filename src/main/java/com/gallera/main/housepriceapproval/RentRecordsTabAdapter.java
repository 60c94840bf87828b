/*
 * Binds the rental record tabs and keeps exactly one of them highlighted. Each tab is drawn with
 * its title, with a highlight color and a visible divider when selected.
 */
package com.gallera.main.housepriceapproval;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.HousePriceTabBean;

import java.util.List;

/**
 * 出房记录tab
 */
public class RentRecordsTabAdapter extends BaseQuickAdapter {
    public RentRecordsTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        HousePriceTabBean bean = (HousePriceTabBean) item;
        bindTabItem(helper, bean);
    }

    /**
     * 绑定tab
     */
    protected void bindTabItem(BaseViewHolder helper, HousePriceTabBean bean) {
        helper.setText(R.id.title_text_9, bean.getText());
        // Selected tabs use the first color and show the divider. Unselected tabs use the second
        // color and hide it.
        helper.setTextColor(R.id.title_text_9, ContextCompat.getColor(getContext(), bean.isSelected() ? R.color.entry_adapter_color_3 : R.color.renew_gain_level_detail_activity_color));
        helper.setVisible(R.id.view_divider, bean.isSelected());
    }

    /**
     * Selecting the tab that is already selected returns early with no redraw. Otherwise every tab
     * is cleared, the one at position is set, and the whole list is redrawn.
     */
    public void setSelect(int position) {
        List<HousePriceTabBean> data = getData();
        HousePriceTabBean current = data.get(position);
        if (current.isSelected()) {
            return;
        }

        for (HousePriceTabBean tabBean : data) {
            tabBean.setSelected(false);
        }
        current.setSelected(true);
        notifyDataSetChanged();
    }
}
