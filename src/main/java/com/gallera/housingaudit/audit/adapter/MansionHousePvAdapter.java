/*
 * Loads each picture url into a PictureView with all four corners rounded by 8dp.
 */
package com.gallera.housingaudit.audit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.audit.bean.MansionPicBean;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class MansionHousePvAdapter extends BaseQuickAdapter<MansionPicBean,BaseViewHolder> {

    public MansionHousePvAdapter() {
        super(R.layout.mansion_house_pv_adapter_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MansionPicBean datas) {
        bindPic(holder,datas);
    }

    /**
     * A null bean or an empty url clears the image and returns before the image is loaded.
     */
    protected void bindPic(BaseViewHolder holder, MansionPicBean datas){
        // The view is fetched before the null check so that the empty case can clear it too.
        PictureView ivImage = holder.getView(R.id.mansion_house_pv_adapter_id);
        if (datas == null || TextUtils.isEmpty(datas.getUrl())) {
            ivImage.setImageDrawable(null);
            return;
        }

        // Each radius is 8dp converted to pixels for the current density, so at a density of 2
        // every corner gets 16 pixels.
        ivImage.setImageUri(datas.getUrl()).setCornersRadii(DensityUtils.dip2px(getContext(),8),
                DensityUtils.dip2px(getContext(),8),DensityUtils.dip2px(getContext(),8)
                ,DensityUtils.dip2px(getContext(),8)).display();
    }
}
