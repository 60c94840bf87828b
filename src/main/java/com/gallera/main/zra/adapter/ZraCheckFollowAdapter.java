/*
 * Binds each follow-up record into a row showing its date, renewal type name, remark and operator,
 * plus an optional next-time section. That section is hidden when the record has no common date.
 * Otherwise its text becomes the section label and its value the time shown.
 */
package com.gallera.main.zra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraCheckFollowBean;

import org.jetbrains.annotations.NotNull;

public class ZraCheckFollowAdapter extends BaseQuickAdapter<ZraCheckFollowBean, BaseViewHolder> {
    public ZraCheckFollowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZraCheckFollowBean bean) {
        bindCheckFollow(helper, bean);
    }

    protected void bindCheckFollow(BaseViewHolder holder, ZraCheckFollowBean item) {
        ZraCheckFollowBean.CommonDateBean commonDate = item.getCommonDate();
        holder.setGone(R.id.layout_next_time, commonDate == null);
        holder.setText(R.id.tv_follow_date, item.getCreateDate());
        holder.setText(R.id.tv_follow_renewal_type, item.getRenewAgreementName());
        holder.setText(R.id.tv_remark, item.getRemark());
        holder.setText(R.id.tv_renter, item.getOperater());
        // The texts are written only when a common date exists; a hidden section may still hold an
        // earlier item's texts.
        if (commonDate != null) {
            holder.setText(R.id.tv_follow_time_name, commonDate.getText());
            holder.setText(R.id.tv_follow_time, commonDate.getValue());
        }
    }
}
