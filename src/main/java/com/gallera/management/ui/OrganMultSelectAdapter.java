/*
 * Binds organization rows for a multi-select list and styles each row from the bean's own selected
 * flag: the name text, one of two icons, the background tint and the text color.
 */
package com.gallera.management.ui;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.OrgVoListBean;

public class OrganMultSelectAdapter extends BaseQuickAdapter<OrgVoListBean, BaseViewHolder> {

    public OrganMultSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrgVoListBean orgVoListBean) {
        boolean select = orgVoListBean.isSelected();
        // Each setter returns the holder, which allows the chain. The eight-digit color is ARGB,
        // so the unselected text is a partly transparent black.
        holder.setText(R.id.tv_content, orgVoListBean.getOrgName()).setImageResource(R.id.iv_select_status, select ? R.drawable.combined_shape_copy : R.drawable.rectangle_select)
                .setBackgroundColor(R.id.ll_contianer, Color.parseColor(select ? "#FCEBE7" : "#FFFFFF"))
                .setTextColor(R.id.tv_content, Color.parseColor(select ? "#E03810" : "#DB000000"));
    }

}
