/*
 * List adapter for village entries built on BaseQuickAdapter. It fills rows of the layout whose id
 * the constructor receives with the title, an optional count line and the head image loaded by
 * Glide.
 */
package com.calbero.base.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbero.R;
import com.calbero.model.VillageInfoBean;

import java.util.List;

public class VillageInfoAdapter extends BaseQuickAdapter<VillageInfoBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    private Context context;

    public VillageInfoAdapter(int id, Context context, List<VillageInfoBean> datas) {
        super(id, datas);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, VillageInfoBean model) {
        bindVillageItem(baseViewHolder, model);
    }

    protected void bindVillageItem(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, VillageInfoBean villageDetail) {
        // A null entry sets none of the row's views.
        if (villageDetail == null) {
            return;
        }
        helper.setText(R.id.txt_title, villageDetail.getTitle());
        // The count line is set only for type 1. For other types the view is cleared.
        if (villageDetail.getVillageType() == 1) {
            helper.setText(R.id.txt_num_info, villageDetail.getRentedRoomNumInfo());
        } else {
            helper.setText(R.id.txt_num_info, "");
        }
        // The rent view is hidden for every village row whatever its type, unlike
        // HouseInfoAdapter, which fills tv_rent with the price description.
        helper.setGone(R.id.tv_rent, true);
        Glide.with(getContext()).load(villageDetail.getHeadImage()).into((ImageView) helper.getView(R.id.iv_head));

    }
}
