/*
 * Renders groups of goods. Each row shows the group name and a nested vertical list backed by a
 * new GoodsAdapter built from the group's goods. A group with no goods blanks its row, and the
 * divider line is hidden under the last group only.
 */
package com.gallera.im.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.im.R;
import com.gallera.im.model.GoodsListBean;

import java.util.List;

/**
 * 商品分组列表adapter
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsListBean.GoodsList, BaseViewHolder> {
    public GoodsListAdapter(List<GoodsListBean.GoodsList> list) {
        super(R.layout.item_goods_list , list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsListBean.GoodsList goodsList) {
        convertGroup(baseViewHolder,goodsList);
    }
    /**
     * A null group binds nothing; a group with no goods clears the title and nested list for that
     * row.
     */
    protected void convertGroup(BaseViewHolder helper, GoodsListBean.GoodsList goodsList) {
        if (goodsList==null){
            return;
        }
        // A recycled row may still show another group's title and nested adapter, so both are
        // cleared explicitly.
        if (ListUtil.isEmpty(goodsList.getList())){
            //商品列表为空时不显示
            helper.setText(R.id.tv_type, "");
            ((RecyclerView) helper.getView(R.id.rv_goods)).setAdapter(null);
            return;
        }
        helper.setText(R.id.tv_type,goodsList.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // A new layout manager and a new GoodsAdapter are created on every bind, and the nested
        // adapter receives the group's own list reference.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        GoodsAdapter goodsAdapter = new GoodsAdapter(goodsList.getList());
        recyclerView.setAdapter(goodsAdapter);
        View divider = helper.getView(R.id.line);
        // The holder's position is compared with the last index. With 3 groups, only position 2
        // hides its divider.
        if (helper.getAdapterPosition()== getData().size()-1){
            divider.setVisibility(View.GONE);
        }else{
            divider.setVisibility(View.VISIBLE);
        }
    }
}
