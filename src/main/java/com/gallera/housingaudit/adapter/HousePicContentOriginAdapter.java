/*
 * Displays one picture of a room with 2 dp rounded corners on all four sides and shows a badge
 * view only when the picture is flagged as first. It serves as the nested picture list inside both
 * room rows and sub-room rows.
 */
package com.gallera.housingaudit.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicTaskBean;
import com.hyphenate.util.DensityUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class HousePicContentOriginAdapter extends BaseQuickAdapter {
    public HousePicContentOriginAdapter() {
        super(R.layout.housingaudit_item_pic_content_home);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindPicItem(baseViewHolder, (HousePicTaskBean.RoomInfoListDTO.PicListDTO) o);
    }

    protected void bindPicItem(BaseViewHolder baseViewHolder, HousePicTaskBean.RoomInfoListDTO.PicListDTO picListDTO) {
        PictureView pvHouse = baseViewHolder.getView(R.id.pv_house);
        PictureView pvCover = baseViewHolder.getView(R.id.pv_first);

        String url = picListDTO.getUrl();
        int isFirst = picListDTO.getIsFirst();

        // Each corner radius is converted from 2 dp to pixels for the current screen density.
        pvHouse.setImageUri(url).setCornersRadii(DensityUtil.dip2px(getContext(), 2),
                DensityUtil.dip2px(getContext(), 2),
                DensityUtil.dip2px(getContext(), 2),
                DensityUtil.dip2px(getContext(), 2)).display();

        // Only the value 1 shows the first-picture badge, and setting GONE otherwise clears it on
        // recycled rows.
        if (isFirst == 1) {
            pvCover.setVisibility(View.VISIBLE);
        } else {
            pvCover.setVisibility(View.GONE);
        }
    }
}
