/*
 * Binds each collected-listing row with its address, its keeper name after a fixed prefix, and its
 * offline time.
 */
package com.gallera.housingaudit.audit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.NewCollectListBean;

public class NewCollectListAdapter extends BaseQuickAdapter<NewCollectListBean, BaseViewHolder> {

    public NewCollectListAdapter() {
        super(R.layout.housing_item_collect_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewCollectListBean datas) {
        bindItem(holder, datas);
    }

    protected void bindItem(BaseViewHolder holder, NewCollectListBean datas) {
        // The keeper line is built by concatenation, so a null name shows as the text null after
        // the prefix.
        holder.setText(R.id.tv_address, datas.getAddress())
                .setText(R.id.tv_keeper, "所属管家: " + datas.getBelongsKeeperName())
                .setText(R.id.tv_time, datas.getOffLineTime());
    }
}
