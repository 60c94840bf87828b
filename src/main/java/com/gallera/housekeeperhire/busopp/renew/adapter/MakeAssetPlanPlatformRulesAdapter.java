/*
 * Binds each rule string to the tv_rule text view of a fixed row layout, one row per string, with
 * no selection or click handling.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MakeAssetPlanPlatformRulesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        bindItem(baseViewHolder, item);
    }

    public MakeAssetPlanPlatformRulesAdapter() {
        super(R.layout.make_asset_plan_platform_rules_adapter_layout);
    }

    protected void bindItem(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_rule, item);
    }
}
