/*
 * Binds look records to the hire_business_look_record_item_view row layout; convert forwards each
 * item to bindItem, which sets no views, so each row shows the layout as inflated.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecord;

import java.util.List;

public class SampleRoomLookRecordsItemAdapterNew extends BaseQuickAdapter<LookRecord, BaseViewHolder> {

    public SampleRoomLookRecordsItemAdapterNew(List<LookRecord> items){
        super(R.layout.hire_business_look_record_item_view, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookRecord item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, final LookRecord item) {
    }
}
