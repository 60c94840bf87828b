/*
 * Binds one practice record row. bindPracticeRecord loads the room picture with 2dp rounded
 * corners when both the record and its room info exist. Only the picture is bound, and when either
 * part is null, the picture view is left as it was.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.MyPracticeBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class MyPractceSonAdapter extends BaseQuickAdapter<MyPracticeBean.RecordResultListDTO, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPracticeBean.RecordResultListDTO dto) {
        bindPracticeRecord(baseViewHolder,dto);
    }

    public MyPractceSonAdapter() {
        // Inflates item_examiner_list, the same layout the examiner exam group rows use, and binds
        // only its pic_house view.
        super(R.layout.item_examiner_list);
    }

    protected void bindPracticeRecord(BaseViewHolder holder, MyPracticeBean.RecordResultListDTO resultListDTO){
        PictureView pictureView = holder.getView(R.id.pic_house);
        if (resultListDTO!=null){
            MyPracticeBean.RecordResultListDTO.RoomInfoResultDTO dto = resultListDTO.getRoomInfoResult();
            if (dto!=null){
                pictureView.setImageUri(dto.getImage())
                        .setCornersRadii(DensityUtils.dip2px(getContext(),2),
                                DensityUtils.dip2px(getContext(),2),
                                DensityUtils.dip2px(getContext(),2),
                                DensityUtils.dip2px(getContext(),2))
                        .display();
            }
        }

    }
}
