/*
 * Binds rows of a right-hand project list with a round check icon, with convert delegating each
 * item to bindProjectRightItem.
 */
package com.gallera.zra.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraFilterListBean;

public class ProjectRightAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {

    public ProjectRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraFilterListBean item) {
        bindProjectRightItem(holder, item);
    }

    protected void bindProjectRightItem(@NonNull BaseViewHolder holder, ZraFilterListBean item) {
        int selected = item.getSelected();
        holder.setText(R.id.tv_right_name, item.getText());
        // A selected value of 1 picks the checked icon and every other value the unchecked one, so
        // the icon is swapped rather than hidden.
        holder.setImageResource(R.id.iv_check, selected == 1 ? R.drawable.icon_round_checked_14dp : R.drawable.icon_round_uncheck_14dp);
    }
}
