/*
 * Binds pop-up option rows from HouseEvaInfoBean value items, choosing a layout by each item's
 * type. Only type 1 rows get their text and a background that reflects the selected flag and the
 * selection style given at construction. Type 0 rows show their layout with no binding.
 */
package com.gallera.housingaudit.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;

public class BottomSelectAdapter extends BaseMultiItemQuickAdapter<HouseEvaInfoBean.DataBean.ValueBean, BaseViewHolder> {

    /**
     * Selection style fixed for the adapter's lifetime; the string "checkbox" picks the
     * multi-choose background for selected rows, and any other value, null included, picks the
     * single-choose one.
     */
    private String selectStyle;

    private final int selectableType = 1;
    private final int plainType = 0;

    public BottomSelectAdapter(String selectStyle) {
        this.selectStyle = selectStyle;

        addItemType(selectableType, R.layout.housingaudit_item_pop_select);
        addItemType(plainType, R.layout.housingaudit_item_pop_plain);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseEvaInfoBean.DataBean.ValueBean o) {
        bindSelectItem(baseViewHolder, o);
    }

    protected void bindSelectItem(BaseViewHolder baseViewHolder, HouseEvaInfoBean.DataBean.ValueBean valueBean) {

        boolean multi = valueBean.isMulti();
        // Rows of type 0 fall through with nothing bound, so their layout shows only its static
        // content.
        if (valueBean.getItemType() == selectableType) {

            baseViewHolder.setText(R.id.tv_name, valueBean.getValue());

            if (valueBean.getSelect()) {
                if ("checkbox".equals(selectStyle)) {
                    baseViewHolder.setBackgroundResource(R.id.rs_ll_select_content, R.drawable.housingaudit_bg_multi_choose);
                }else{
                    baseViewHolder.setBackgroundResource(R.id.rs_ll_select_content, R.drawable.housingaudit_bg_choose);
                }

            } else {
                // Unselected rows get the normal background in both styles, which also resets a
                // recycled holder that last showed a selected item.
                baseViewHolder.setBackgroundResource(R.id.rs_ll_select_content, R.drawable.housingaudit_bg_radiobox_normal);
            }

        }
    }

}
