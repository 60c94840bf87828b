/*
 * Binds a list of plain strings into a RecyclerView, one string per row of the
 * hsk_item_busopp_detail_design_data layout.
 */
package com.gallera.housekeeperhire.adapter.designstatic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class BusoppDetailDesignDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BusoppDetailDesignDataAdapter(List<String> mData) {
        super(R.layout.hsk_item_busopp_detail_design_data, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindText(helper,item);
    }

    /**
     * Writes the string into the row's single text view exactly as given, with no formatting.
     */
    protected void bindText(BaseViewHolder helper, String entity) {
        helper.setText(R.id.busopp_detail_design_data_tv,entity);
    }
}
