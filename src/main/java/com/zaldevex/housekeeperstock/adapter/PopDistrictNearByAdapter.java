/*
 * Lists nearby buildings in a popup. Each row shows the building name, its reward count in
 * parentheses, and a checked or unchecked icon taken from the bean's isSelected flag.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.NearbyBuildingBean;

public class PopDistrictNearByAdapter extends BaseQuickAdapter<NearbyBuildingBean, BaseViewHolder> {
    private Context context;

    public PopDistrictNearByAdapter(Context context) {
        super(R.layout.house_staff_item_pop_district_nearby);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyBuildingBean nearby) {
        bindNearby(holder, nearby);
    }

    /**
     * 附近代表楼列表
     */
    protected void bindNearby(BaseViewHolder holder, NearbyBuildingBean nearby) {
        holder.setText(R.id.tvPopDistrictNearByName, nearby.getName());
        // The count is wrapped in parentheses, so a reward count of 12 shows as "(12)".
        holder.setText(R.id.tvPopDistrictNearByNum, "(" + nearby.getRewardNum() + ")");

        boolean isSelect = nearby.isSelected();
        View checkStatus = holder.getView(R.id.ivPopDistrictNearByCheckStatus);
        // The background is set in both branches, so a recycled row never keeps another building's
        // check icon.
        if (isSelect) {
            checkStatus.setBackgroundResource(R.drawable.house_staff_icon_check_status);
        } else {
            checkStatus.setBackgroundResource(R.drawable.house_staff_icon_normal_status);
        }
    }
}
