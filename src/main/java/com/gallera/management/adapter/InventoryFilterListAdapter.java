/*
 * Binds each filter condition to one list row: a check image shown only for checked conditions,
 * and the condition text, drawn in one color resource when checked and another when not.
 */
package com.gallera.management.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.SauronFilterModel;

public class InventoryFilterListAdapter extends BaseQuickAdapter<SauronFilterModel.ConditionsBean, BaseViewHolder> {


    public InventoryFilterListAdapter() {
        super(R.layout.listitem_inventory_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SauronFilterModel.ConditionsBean item) {
        bindFilter(helper, item);
    }

    protected void bindFilter(BaseViewHolder holder, SauronFilterModel.ConditionsBean bean) {
        // When unchecked, setVisible makes the image invisible rather than gone, so it keeps its
        // space and the text does not shift as conditions toggle.
        holder.setVisible(R.id.checked_img, bean.isChecked());
        holder.setTextColor(R.id.city_tv, ContextCompat.getColor(getContext(), bean.isChecked() ? R.color.color_00D081 : R.color.color_666666));
        holder.setText(R.id.city_tv, bean.getText());
    }

}
