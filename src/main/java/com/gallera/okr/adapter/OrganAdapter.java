/*
 * Lists organisation entries for selection. Each row's check icon follows isSelected, and the
 * name, or "-" when empty, is coloured color_5785FF when selected and color_AB5AFF otherwise.
 * Selection state lives in the ListDTO items, so a change shows only after the row is rebound.
 */
package com.gallera.okr.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.OrganBean;

/**
 * OKr组织架构选择适配器
 */
public class OrganAdapter extends BaseQuickAdapter<OrganBean.ListDTO, BaseViewHolder> {
    public OrganAdapter() {
        super(R.layout.item_organ);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrganBean.ListDTO item) {
        bindOrgan(helper, item);
    }

    protected void bindOrgan(BaseViewHolder helper, OrganBean.ListDTO item) {
        boolean checked = item.isSelected();
        String orgName = item.getShowName();
        // The check icon's visibility and the name are set in one chained call on the holder.
        helper.setVisible(R.id.iv_check, checked).setText(R.id.tv_name, TextUtils.isEmpty(orgName) ? "-" : orgName);
        if (checked) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_5785FF));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_AB5AFF));
        }
    }
}
