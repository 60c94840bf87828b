/*
 * Shows header rows for the automatic OKR target conversion in the fixed item_okr_change_head
 * layout, one per target bean, each with the target's name and imported target value.
 */
package com.gallera.okr.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.DistributeTargetBean;

/**
 * Okr自动转化目标头部Adapter
 */

public class DistributeHeadAdapter extends BaseQuickAdapter<DistributeTargetBean.TargetBean, BaseViewHolder> {

    public DistributeHeadAdapter() {
        super(R.layout.item_okr_change_head);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DistributeTargetBean.TargetBean targetBean) {
        renderHead(baseViewHolder, targetBean);
    }

    /**
     * 展示头部数据
     */
    protected void renderHead(BaseViewHolder holder, DistributeTargetBean.TargetBean headData) {
        // A null or empty name or value falls back to "-"; headData itself is dereferenced without
        // a null check, so it must not be null.
        holder.setText(R.id.tv_okr_name, TextUtils.isEmpty(headData.getTargetName()) ? "-" : headData.getTargetName())
                .setText(R.id.tv_okr_target, !TextUtils.isEmpty(headData.getImportTargetValue()) ? headData.getImportTargetValue() : "-");

    }
}
