/*
 * Binds each row, which holds a list of business cards, to a nested two-column grid of those
 * cards. The type given to the constructor picks the inner row layout and is also passed to the
 * inner adapter, which uses it to decide which fields to fill.
 */
package com.gallera.housekeeperzrahome.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperzrahome.R;
import com.gallera.housekeeperzrahome.model.RankChartData;

import java.util.List;

/**
 * 红黑榜的数据adapter
 * @Classname ZraHomeBackListDataAdapter
 */
public class ZraHomeBackListDataAdapter extends BaseQuickAdapter<List<RankChartData.BusinessCard>, BaseViewHolder> {


    private int type;//1：项目类型 其他 个人类型

    public ZraHomeBackListDataAdapter(int type) {
        super(R.layout.item_zra_home_back_list_data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<RankChartData.BusinessCard> item) {
        bindInnerList(helper,item);
    }

    protected void bindInnerList(@NonNull BaseViewHolder holder, List<RankChartData.BusinessCard> list) {
        // An empty list returns before the inner RecyclerView is touched.
        if(ListUtil.isEmpty(list)) {
            return;
        }

        RecyclerView recyclerView = holder.getView(R.id.rv_inner_data);

        // A new grid manager and a new inner adapter are created on every bind, replacing whatever
        // a recycled row held.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        ZraHomeBackListDataInnerAdapter adapter;
        // Type 1 uses the project-style inner layout; every other value uses the personal-style
        // layout.
        if(type==1){
            adapter = new ZraHomeBackListDataInnerAdapter(type,R.layout.item_zra_home_back_list_data_inner_type);
        }else{
            adapter = new ZraHomeBackListDataInnerAdapter(type,R.layout.item_zra_home_back_list_data_inner);
        }
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(list);
    }
}
