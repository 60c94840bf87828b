/*
 * Binds organisation rows: convert passes each OrgVoListBean to bindOrgItem, which sets the name
 * and picks one of two check icons from the item's selected flag.
 */
package com.norrilio.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.OrgVoListBean;

public class OrganPopupWindowAdapter extends BaseQuickAdapter<OrgVoListBean, BaseViewHolder> {

    public OrganPopupWindowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrgVoListBean item) {
        bindOrgItem(baseViewHolder, item);
    }

    /**
     * The icon follows isSelected only when the row is bound again, so a changed flag shows after
     * the adapter is notified of the change.
     */
    protected void bindOrgItem(BaseViewHolder baseViewHolder, OrgVoListBean orgListBean) {
        boolean isSelected = orgListBean.isSelected();
        baseViewHolder.setText(R.id.tv_organ_name, orgListBean.getOrgName());
        baseViewHolder.setImageResource(R.id.iv_is_selete, isSelected ? R.mipmap.ic_yellow_select : R.mipmap.ic_gray_select);
    }
}
