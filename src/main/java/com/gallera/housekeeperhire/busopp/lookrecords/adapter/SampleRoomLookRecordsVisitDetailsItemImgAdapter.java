/*
 * Shows each clock photo in a hire_business_look_visit_details_item_img row by loading its getUrl
 * value into the PictureView and calling display; a null item is skipped, leaving the row's
 * previous image in place.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ClockPhotoInfo;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SampleRoomLookRecordsVisitDetailsItemImgAdapter extends BaseQuickAdapter<ClockPhotoInfo, BaseViewHolder> {

    public SampleRoomLookRecordsVisitDetailsItemImgAdapter(List<ClockPhotoInfo> data){
        super(R.layout.hire_business_look_visit_details_item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockPhotoInfo item) {
        bindImage(helper, item);
    }


    protected void bindImage(BaseViewHolder helper, final ClockPhotoInfo item) {
        if (item == null) {
            return;
        }

        PictureView iv_clock_photo = helper.getView(R.id.iv_clock_photo);
        iv_clock_photo.setImageUri(item.getUrl()).display();
    }
}
