/*
 * Binds plain strings as title cells, one per row of the hsk_item_busopp_detail_design_title
 * layout.
 */
package com.gallera.housekeeperhire.adapter.designstatic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import java.util.List;

public class BusoppDetailDesignTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BusoppDetailDesignTitleAdapter(List<String> mData) {
        super(R.layout.hsk_item_busopp_detail_design_title, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTitle(helper,item);
    }

    /**
     * The target id busopp_detail_design_data_tv is the one the data-string adapter also uses, so
     * this layout has to declare a view with that id.
     */
    protected void bindTitle(BaseViewHolder helper, String entity) {
        helper.setText(R.id.busopp_detail_design_data_tv,entity);
    }
}
