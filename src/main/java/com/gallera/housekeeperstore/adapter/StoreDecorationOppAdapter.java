/*
 * Shows decoration opportunities as read-only rows. convert passes each item to bindDecorationOpp,
 * which fills four optional fields (status, service type, house address and creation time) and
 * hides each field together with its label when its value is empty. No click handling is attached.
 */
package com.gallera.housekeeperstore.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;

public class StoreDecorationOppAdapter extends BaseQuickAdapter<CustomerOrderBean.DecorationOpp, BaseViewHolder> {
    public StoreDecorationOppAdapter() {
        super(R.layout.hsk_item_store_decoration_busopp);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerOrderBean.DecorationOpp item) {
        bindDecorationOpp(holder, item);
    }

    protected void bindDecorationOpp(BaseViewHolder holder, CustomerOrderBean.DecorationOpp decorationOpp) {
        // A null item returns before any view is touched.
        if (decorationOpp == null) {
            return;
        }
        // Both branches set visibility explicitly because a recycled holder may still be hidden
        // from an earlier item. Hiding the label together with the value keeps an empty field from
        // leaving a label with no value.
        if (TextUtils.isEmpty(decorationOpp.getStatus())) {
            holder.setGone(R.id.tv_oppStatus, true);
            holder.setGone(R.id.tv_oppStatusDesc, true);
        } else {
            holder.setText(R.id.tv_oppStatus, decorationOpp.getStatus());
            holder.setGone(R.id.tv_oppStatus, false);
            holder.setGone(R.id.tv_oppStatusDesc, false);
        }

        if (TextUtils.isEmpty(decorationOpp.getServiceType())) {
            holder.setGone(R.id.tv_busOppService, true);
            holder.setGone(R.id.tv_serviceTypeDesc, true);
        } else {
            holder.setText(R.id.tv_busOppService, decorationOpp.getServiceType());
            holder.setGone(R.id.tv_busOppService, false);
            holder.setGone(R.id.tv_serviceTypeDesc, false);
        }

        if (TextUtils.isEmpty(decorationOpp.getHouseAddress())) {
            holder.setGone(R.id.tv_busOppHouse, true);
            holder.setGone(R.id.tv_desc, true);
        } else {
            holder.setText(R.id.tv_busOppHouse, decorationOpp.getHouseAddress());
            holder.setGone(R.id.tv_busOppHouse, false);
            holder.setGone(R.id.tv_desc, false);
        }
        if (TextUtils.isEmpty(decorationOpp.getCreateTime())) {
            holder.setGone(R.id.tv_createTime, true);
            holder.setGone(R.id.tv_createTimeDesc, true);
        } else {
            holder.setText(R.id.tv_createTime, decorationOpp.getCreateTime());
            holder.setGone(R.id.tv_createTime, false);
            holder.setGone(R.id.tv_createTimeDesc, false);
        }
    }
}
