/*
 * Binds one condition per grid cell. The check icon follows the condition's checked flag and the
 * label shows its text. convert sends every bind through bindConditionItem, which subclasses can
 * override.
 */
package com.gallera.management.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisConditionBean;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义条件子项adapter
 */
public class CustomRoomRateConditionChildAdapter extends BaseQuickAdapter<ProvideAnalysisConditionBean.ConditionsBean, BaseViewHolder> {


    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProvideAnalysisConditionBean.ConditionsBean item) {
        bindConditionItem(holder, item);
    }

    public CustomRoomRateConditionChildAdapter(int layoutRes) {
        super(layoutRes);
    }

    protected void bindConditionItem(BaseViewHolder holder, ProvideAnalysisConditionBean.ConditionsBean condition){
        // The icon is chosen again on every bind, so flipping isChecked and notifying the adapter
        // is enough to redraw the cell.
        holder.setImageResource(R.id.iv_checked, condition.isChecked() ? R.drawable.management_checked_solid_icon : R.drawable.management_unchecked_drawable);
        holder.setText(R.id.text, condition.getText());
    }
}
