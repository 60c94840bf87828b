/*
 * Binds organization rows for a popup list, showing each name and one of two icons chosen by the
 * bean's selected flag. A row shows the flag only as it was at its last bind.
 */
package com.gallera.management.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.OrgVoListBean;

public class OrganPopupWindowAdapter extends BaseQuickAdapter<OrgVoListBean, BaseViewHolder> {
    public OrganPopupWindowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrgVoListBean bean) {
        boolean isSelect = bean.isSelected();
        holder.setText(R.id.tv_content, bean.getOrgName()).setImageResource(R.id.iv_select_status, isSelect ? R.drawable.select_organ_icon : R.drawable.unselect_organ_icon);
    }
}
