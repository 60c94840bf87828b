/*
 * Binds each good's name, followed by its state in parentheses when the state is non-empty,
 * together with its number, into the goods row layout. It is used as the nested list inside
 * GoodsListAdapter group rows.
 */
package com.gallera.im.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.R;
import com.gallera.im.model.GoodsListBean;

import java.util.List;

/**
 * 商品列表adapter
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsListBean.GoodsList.Good, BaseViewHolder> {
    public GoodsAdapter(List<GoodsListBean.GoodsList.Good> list) {
        super(R.layout.item_goods_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsListBean.GoodsList.Good goods) {
        if (goods == null){
            return;
        }
        // For example, name "A" with state "B" shows "A(B)"; a null or empty state shows just "A".
        baseViewHolder.setText(R.id.tv_goods_name,goods.getName()+(TextUtils.isEmpty(goods.getState())?"":"("+goods.getState()+")"));
        baseViewHolder.setText(R.id.tv_goods_num,goods.getNumber());
    }
}
