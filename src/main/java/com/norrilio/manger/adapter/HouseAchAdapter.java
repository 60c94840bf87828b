/*
 * Binds each house item to a list row: five text fields come from the item, and its thumbnail is
 * loaded with Glide into the row's image view.
 */
package com.norrilio.manger.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.HouseAchDetailBean;

import java.util.List;

public class HouseAchAdapter extends BaseQuickAdapter<HouseAchDetailBean.DataItemBean, BaseViewHolder> {



    public HouseAchAdapter(List<HouseAchDetailBean.DataItemBean> itemBeanList) {
        super(R.layout.item_manrer_ach_detail_house, itemBeanList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseAchDetailBean.DataItemBean dataItemBean) {
        // The mapping follows the getters, not the view ids: the performance view shows getRoa and
        // the level view shows getPerformance.
        baseViewHolder.setText(R.id.tv_house_name,dataItemBean.getRoomName())
                .setText(R.id.tv_keeper,dataItemBean.getHireKeeperName())
                .setText(R.id.tv_amt,dataItemBean.getRentIncome())
                .setText(R.id.tv_performance,dataItemBean.getRoa())
                .setText(R.id.tv_lv,dataItemBean.getPerformance());
        // The same default cover is the placeholder while loading and the fallback when the load
        // fails, so a row never shows an empty image.
        Glide.with(getContext()).load(dataItemBean.getRoomThumbnail())
                .error(R.drawable.ach_default_house_cover)
                .placeholder(R.drawable.ach_default_house_cover)
               .into((ImageView)baseViewHolder.getView(R.id.iv_img));
    }
}
