/*
 * Shows each string of the list as a tag chip in an item_fast_rent_tag row. BaseQuickAdapter calls
 * convert for each row, and convert hands off to bindTag, which subclasses can override to change
 * only the text binding.
 */
package com.gallera.housekeeperownerreport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperownerreport.R;

import java.util.List;

public class FastRentHouseTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FastRentHouseTagAdapter(List<String> data) {
        super(R.layout.item_fast_rent_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTag(helper,item);
    }

    protected void bindTag(BaseViewHolder helper, String item) {
        helper.setText(R.id.clue_false_fragment_id,item);
    }
}
