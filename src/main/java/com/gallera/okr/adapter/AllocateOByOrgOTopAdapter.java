/*
 * Shows the top-level targets being allocated, one row per target. Each row shows the value,
 * formatted by NumberUtils.StringToIntString in the DIN Alternate Bold font loaded from assets,
 * the target name and the unit, and hides the arrow view.
 */
package com.gallera.okr.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.util.NumberUtils;

/**
 * 根据公司目标分配上级目标 顶部
 */
public class AllocateOByOrgOTopAdapter extends BaseQuickAdapter<AllocateOrgBean.VoBean.MainTargetListForAllocationBean, BaseViewHolder> {

    public AllocateOByOrgOTopAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AllocateOrgBean.VoBean.MainTargetListForAllocationBean orgObject) {
        renderTopTarget(baseViewHolder, orgObject);
    }

    protected void renderTopTarget(BaseViewHolder holder, AllocateOrgBean.VoBean.MainTargetListForAllocationBean topTarget) {
        // The typeface is read from the app's assets on every bind, so the font file must be
        // packaged there.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");//字体
        TextView tv0 = holder.getView(R.id.tv_target_value_half_month);
        // topTarget is dereferenced without a null check, so the list must not contain null
        // entries.
        tv0.setText(NumberUtils.StringToIntString(topTarget.getValue()));
        tv0.setTypeface(tf);
        holder.setText(R.id.tv_target_desc_half_month, topTarget.getName());
        // This header row never shows the half-month arrow.
        holder.setVisible(R.id.iv_arrow_half_month, false);

        // An empty or null unit clears tv_goal_unit_half_month.
        if (!TextUtils.isEmpty(topTarget.getUnit())) {
            holder.setText(R.id.tv_goal_unit_half_month, topTarget.getUnit());
        } else {
            holder.setText(R.id.tv_goal_unit_half_month, "");
        }

    }
}
