/*
 * Renders filter conditions as a checkmark and a name coloured by checked state. The raw-typed
 * adapter casts each item to SauronFilterModel.ConditionsBean in convert, so any other item type
 * throws ClassCastException.
 */
package com.gallera.management.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.SauronFilterModel;

public class ManagementInventoryOneRecycleFilterListAdapter extends BaseQuickAdapter {

    public ManagementInventoryOneRecycleFilterListAdapter() {
        super(R.layout.management_inventory_filter_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCondition(helper,(SauronFilterModel.ConditionsBean) item);
    }

    protected void bindCondition(BaseViewHolder holder, SauronFilterModel.ConditionsBean condition){
        // A checked condition shows the checkd mark and colours its name yz_ff4d4b. An unchecked
        // one hides the mark and uses yz_4d6de3.
        holder.setVisible(R.id.checkd,condition.isChecked());
        holder.setTextColor(R.id.name,ContextCompat.getColor(getContext(),  condition.isChecked() ? R.color.yz_ff4d4b : R.color.yz_4d6de3));
        holder.setText(R.id.name,condition.getText());
    }
}
