/*
 * List adapter for house entries built on BaseQuickAdapter. Each row shows the title, the head
 * image loaded by Glide and the price description, in the item layout whose id the constructor
 * receives.
 */
package com.calbero.base.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbero.R;
import com.calbero.model.HouseInfoBean;

import java.util.List;

public class HouseInfoAdapter extends BaseQuickAdapter<HouseInfoBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    private Context context;

    public HouseInfoAdapter(int id, Context context, List<HouseInfoBean> datas) {
        super(id, datas);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, HouseInfoBean model) {
        bindHouseItem(baseViewHolder, model);
    }


    protected void bindHouseItem(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, HouseInfoBean bean) {
        // A null entry sets none of the row's views.
        if (bean == null) {
            return;
        }
        helper.setText(R.id.txt_title, bean.getTitle());
        // Glide loads the image asynchronously into iv_head, using the adapter's context.
        Glide.with(getContext()).load(bean.getHeadImage()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_rent, bean.getHousePriceDesc());
    }
}
