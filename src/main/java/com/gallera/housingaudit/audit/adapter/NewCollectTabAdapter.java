/*
 * Binds each tab with its state name, colouring the selected one green with its underline shown
 * and the rest grey with the underline hidden.
 */
package com.gallera.housingaudit.audit.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.NewCollectTabBean;

public class NewCollectTabAdapter extends BaseQuickAdapter<NewCollectTabBean, BaseViewHolder> {

    public NewCollectTabAdapter() {
        super(R.layout.housing_item_collect_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewCollectTabBean tabBean) {
        bindTab(holder, tabBean);
    }

    protected void bindTab(BaseViewHolder holder, NewCollectTabBean tabBean) {

        holder.setText(R.id.tv_tab, tabBean.getStateName());

        // setVisible with false leaves the underline invisible but still taking space, so selected
        // and unselected tabs keep the same height. Both branches set the colour and the line, so
        // a reused row never keeps an old selection.
        if (tabBean.isSelected()) {
            holder.setTextColor(R.id.tv_tab, ContextCompat.getColor(getContext(), R.color.housing_audit_green))
                    .setVisible(R.id.view_line, true);
        }else {
            holder.setTextColor(R.id.tv_tab, ContextCompat.getColor(getContext(), R.color.housing_audit_999999))
                    .setVisible(R.id.view_line, false);
        }

    }
}
