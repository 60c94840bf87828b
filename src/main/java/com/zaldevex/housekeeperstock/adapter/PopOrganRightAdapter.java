/*
 * Right column of the organization picker. It binds OrganPopBean's SonListDTO children, each with
 * a name and a check icon chosen by the child's isSelected flag. Its own layout reuses the
 * nearby-building row's view ids.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.OrganPopBean;

public class PopOrganRightAdapter extends BaseQuickAdapter<OrganPopBean.SonListDTO, BaseViewHolder> {

    public PopOrganRightAdapter() {
        super(R.layout.house_staff_item_pop_organ_nearby);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrganPopBean.SonListDTO son) {
        bindSon(holder, son);
    }

    /**
     * 右侧子机构列表
     */
    protected void bindSon(BaseViewHolder holder, OrganPopBean.SonListDTO son) {
        holder.setText(R.id.tvPopDistrictNearByName, son.getName());
        boolean isSelect = son.isSelected();
        View checkStatus = holder.getView(R.id.ivPopDistrictNearByCheckStatus);
        // The background is set in both branches, so a reused row never shows the check state of
        // another child.
        if (isSelect) {
            checkStatus.setBackgroundResource(R.drawable.house_staff_icon_check_status);
        } else {
            checkStatus.setBackgroundResource(R.drawable.house_staff_icon_normal_status);
        }
    }
}
