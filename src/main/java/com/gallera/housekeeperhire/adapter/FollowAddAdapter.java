/*
 * Lists state options as text labels, setting each label's selected state from the item's select
 * flag on every bind; convert only hands off to convertOperate.
 */
package com.gallera.housekeeperhire.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.StateOperateModel;

import java.util.List;

/**
 * 房屋状态
 */
public class FollowAddAdapter extends BaseQuickAdapter<StateOperateModel, BaseViewHolder> {
    public FollowAddAdapter(List<StateOperateModel> data) {
        super(R.layout.item_follow_sign_state, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StateOperateModel item) {
        convertOperate(helper, item);
    }

    protected void convertOperate(BaseViewHolder holder, StateOperateModel item) {
        // The selected state is set on every bind, true or false, so a recycled label never keeps
        // an earlier row's selection.
        holder.setText(R.id.tv_follow_state, item.getValue());
        ((TextView) holder.getView(R.id.tv_follow_state)).setSelected(item.isSelect());
    }
}
