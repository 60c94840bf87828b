/*
 * Shows statistics groups as rows, each holding a nested RecyclerView that lays out all of the
 * group's items side by side in one line.
 */
package com.gallera.main.agentnew.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.agentnew.model.BacklogStatisticsV1DataBean;

public class ZraManagerWaitingDataAdapter extends BaseQuickAdapter<BacklogStatisticsV1DataBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BacklogStatisticsV1DataBean item) {
        bindWaitingData(baseViewHolder,item);
    }

    public ZraManagerWaitingDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindWaitingData(BaseViewHolder baseViewHolder, BacklogStatisticsV1DataBean item) {
        // A null row is left as inflated, with no layout manager or adapter on its nested list.
        if (item == null) {
            return;
        }
        RecyclerView list_rv = baseViewHolder.getView(R.id.list_rv);
        //创建布局管理
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), Math.max(1, item.getList() != null ? item.getList().size() : 0));
        list_rv.setLayoutManager(layoutManager);
        // A fresh inner adapter is built on every bind and replaces the one set by the holder's
        // earlier use.
        ZraManagerWaitItemDataAdapter mAdapter1 = new ZraManagerWaitItemDataAdapter(R.layout.zra_item_manager_wait_item_data);
        mAdapter1.setNewInstance(item.getList());
        list_rv.setAdapter(mAdapter1);
    }


}
