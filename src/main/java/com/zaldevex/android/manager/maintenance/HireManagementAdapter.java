/*
 * Fills each house row with its address, a time and an audit status name. The status text is
 * colored by whether the audit status equals "reject".
 */
package com.zaldevex.android.manager.maintenance;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HireMaintenanceBean;

public class HireManagementAdapter extends BaseQuickAdapter<HireMaintenanceBean.HouseListBean, BaseViewHolder> {

    public HireManagementAdapter() {
        super(R.layout.item_hire_management);
    }

    @Override
    protected void convert(BaseViewHolder holder, HireMaintenanceBean.HouseListBean item) {
        holder.setText(R.id.tv_title, item.getHouseAddress());
        holder.setText(R.id.tv_time, item.getNoDeliveryTime());
        holder.setText(R.id.tv_status, item.getAuditStatusName());
        // The literal comes first in equals, so a null status does not throw and takes the else
        // branch.
        if ("reject".equals(item.getAuditStatus())) {
            holder.setTextColor(R.id.tv_status, Color.parseColor("#FF1231"));
        } else {
            holder.setTextColor(R.id.tv_status, Color.parseColor("#47000000"));
        }
    }
}
