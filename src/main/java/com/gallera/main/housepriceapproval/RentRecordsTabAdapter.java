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
        helper.setText(2131378941, bean.getText());
        helper.setTextColor(2131378941, ContextCompat.getColor(getContext(), bean.isSelected() ? 2131100123 : 2131100222));
        helper.setVisible(2131379982, bean.isSelected());
    }

    /**
     * Keeps exactly one tab selected. The position must be within the data list, or get throws.
     */
    public void setSelect(int position) {
        List<HousePriceTabBean> data = getData();
        HousePriceTabBean current = data.get(position);
        if (current.isSelected()) {
            // Tapping the current tab again skips the full redraw.
            return;
        }

        for (HousePriceTabBean tabBean : data) {
            tabBean.setSelected(false);
        }
        current.setSelected(true);
        notifyDataSetChanged();
    }
}
