/*
 * Renders decoration payment types as single-choice chips, optionally with a tag label next to the
 * name. The constructor's showTag picks one of two layouts, and bindItem touches the tag view only
 * when showTag is true. Selection is the selected flag on each DecoratePayType. setDefaultSelect
 * and taps both clear all flags, set one, refresh the list and notify the listener passed to the
 * constructor. getSelectedPayType reads the flags back.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MakeAssetPlanDecorationPayTypeAdapter extends BaseQuickAdapter<MakeAssetPlanDecorationModel.DecoratePayType, BaseViewHolder> {
    private OnItemSelectedListener listener;
    /**
     * Must agree with the layout chosen in the constructor, because the tag view id is looked up
     * only when this is true.
     */
    private boolean showTag;

    public interface OnItemSelectedListener {
        void onItemSelected(MakeAssetPlanDecorationModel.DecoratePayType decoratePayType, boolean isSelected);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MakeAssetPlanDecorationModel.DecoratePayType decoratePayType) {
        bindItem(baseViewHolder, decoratePayType);
    }

    public MakeAssetPlanDecorationPayTypeAdapter(OnItemSelectedListener listener, boolean showTag) {
        // showTag is read here before the field is assigned, so the parameter, not the field,
        // decides which layout is inflated.
        super(showTag ? R.layout.make_asset_plan_decoration_pay_type_adapter_layout : R.layout.make_asset_plan_decoration_apportionment_duration_adapter_layout);
        this.showTag = false;
        this.showTag = showTag;
        this.listener = listener;
    }

    /**
     * Returns the last flagged item, or null for an empty list or when nothing is selected.
     */
    public MakeAssetPlanDecorationModel.DecoratePayType getSelectedPayType() {
        List<MakeAssetPlanDecorationModel.DecoratePayType> data = getData();
        MakeAssetPlanDecorationModel.DecoratePayType selectedPayType = null;
        if (data != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).selected) {
                    selectedPayType = getData().get(i);
                }
            }
        }
        return selectedPayType;
    }

    /**
     * Selects the item whose button code equals defaultKey, or the first item when none matches or
     * callback is false. Example: codes A and B with defaultKey B and callback true selects B;
     * with callback false it selects A. The listener receives callback as its isSelected argument.
     */
    public void setDefaultSelect(String defaultKey, boolean callback) {
        if (getData() != null && getData().size() > 0) {
            MakeAssetPlanDecorationModel.DecoratePayType defaultItem = null;
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).selected = false;
                String key = getData().get(i).getButtonCode();
                if (callback && TextUtils.equals(defaultKey, key)) {
                    defaultItem = getData().get(i);
                }
            }
            if (defaultItem == null) {
                defaultItem = getData().get(0);
            }
            defaultItem.selected = true;
            notifyDataSetChanged();
            OnItemSelectedListener onItemSelectedListener = this.listener;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(defaultItem, callback);
            }
        }
    }

    protected void bindItem(BaseViewHolder holder, final MakeAssetPlanDecorationModel.DecoratePayType item) {
        holder.setText(R.id.tv_pay_type, item.getButtonName());
        // The tag view is handled only when showTag is true, matching the layout the constructor
        // inflated.
        if (this.showTag) {
            if (TextUtils.isEmpty(item.getButtonTag())) {
                // INVISIBLE keeps the tag's space reserved, so a row's size does not depend on
                // whether it has a tag.
                holder.itemView.findViewById(R.id.make_asset_plan_decoration_pay_type_adapter_id).setVisibility(View.INVISIBLE);
            } else {
                holder.setText(R.id.make_asset_plan_decoration_pay_type_adapter_id, item.getButtonTag());
                holder.itemView.findViewById(R.id.make_asset_plan_decoration_pay_type_adapter_id).setVisibility(View.VISIBLE);
            }
        }
        holder.findView(R.id.tv_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Re-tapping the selected chip is ignored; otherwise all flags are cleared first
                // so that exactly one stays set.
                if (!item.selected) {
                    for (int i = 0; i < MakeAssetPlanDecorationPayTypeAdapter.this.getData().size(); i++) {
                        MakeAssetPlanDecorationPayTypeAdapter.this.getData().get(i).selected = false;
                    }
                    item.selected = true;
                    MakeAssetPlanDecorationPayTypeAdapter.this.notifyDataSetChanged();
                    if (MakeAssetPlanDecorationPayTypeAdapter.this.listener != null) {
                        MakeAssetPlanDecorationPayTypeAdapter.this.listener.onItemSelected(item, false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both branches set colour and background, since recycled holders carry the previous
        // item's styling.
        if (item.selected) {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable_2);
        } else {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.operation_log_activoty_color));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable);
        }
    }
}
