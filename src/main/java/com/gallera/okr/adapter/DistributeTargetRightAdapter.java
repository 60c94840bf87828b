/*
 * Renders one card per member, with the member's name and a nested list of that member's allocated
 * targets. Each target row is handed to DistributeTargetIndexAdapter.
 */
package com.gallera.okr.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.DistributeTargetBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DistributeTargetRightAdapter extends BaseQuickAdapter<DistributeTargetBean.MemberTargetBean, BaseViewHolder> {
    public DistributeTargetRightAdapter() {
        super(R.layout.adapter_distribute_target_right);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, DistributeTargetBean.MemberTargetBean memberTargetBean) {
        bindRightItem(baseViewHolder,memberTargetBean);
    }

    protected void bindRightItem(BaseViewHolder holder,DistributeTargetBean.MemberTargetBean memberTargetBean){
        String userName = memberTargetBean.getUserName();
        List<DistributeTargetBean.MemberTargetBean.AllocateTargetBean> allocateTargetList = memberTargetBean.getAllocateTargetList();
        holder.setText(R.id.title_tv,userName);
        // The select label in the shared right-hand layout is always hidden for member cards.
        holder.setGone(R.id.distribute_target_right_select_tv,true);
        RecyclerView mRv = holder.getView(R.id.distribute_target_right_rv);
        // A fresh inner adapter is built on every bind. Values typed in its rows are written by
        // its watchers into the AllocateTargetBean items passed in here, so they are not kept in
        // the adapter.
        DistributeTargetIndexAdapter mAdapter = new DistributeTargetIndexAdapter(getContext());
        mRv.setAdapter(mAdapter);
        mAdapter.setNewInstance(allocateTargetList);
    }
}
