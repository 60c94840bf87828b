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

/**
 * Single-choice list of pay types. When showTag is true, a different layout with an extra tag
 * label is inflated.
 */
public class MakeAssetPlanDecorationPayTypeAdapter extends BaseQuickAdapter<MakeAssetPlanDecorationModel.DecoratePayType, BaseViewHolder> {
    private OnItemSelectedListener listener;
    private boolean showTag;

    public interface OnItemSelectedListener {
        void onItemSelected(MakeAssetPlanDecorationModel.DecoratePayType decoratePayType, boolean isSelected);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MakeAssetPlanDecorationModel.DecoratePayType decoratePayType) {
        bindItem(baseViewHolder, decoratePayType);
    }

    public MakeAssetPlanDecorationPayTypeAdapter(OnItemSelectedListener listener, boolean showTag) {
        super(showTag ? 2131560598 : 2131560386);
        this.showTag = false;
        this.showTag = showTag;
        this.listener = listener;
    }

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
     * Clears every flag, then selects the item whose button code equals defaultKey. The match is
     * tried only when callback is true; otherwise, or when nothing matches, the first item is
     * selected. An empty list changes nothing.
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
                // Unlike the sibling adapters, this passes callback through as isSelected, so a
                // default selection can report false, just as a tap does.
                onItemSelectedListener.onItemSelected(defaultItem, callback);
            }
        }
    }

    protected void bindItem(BaseViewHolder holder, final MakeAssetPlanDecorationModel.DecoratePayType item) {
        holder.setText(2131376889, item.getButtonName());
        // The tag view is touched only when showTag is true, since only that layout is expected to
        // contain it.
        if (this.showTag) {
            if (TextUtils.isEmpty(item.getButtonTag())) {
                // INVISIBLE rather than GONE keeps the empty tag's space, so rows with and without
                // a tag stay aligned. Both branches set visibility because rows are recycled.
                holder.itemView.findViewById(2131379653).setVisibility(4);
            } else {
                holder.setText(2131379653, item.getButtonTag());
                holder.itemView.findViewById(2131379653).setVisibility(0);
            }
        }
        holder.findView(2131376889).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Re-tapping the selected item leaves the selection as it is and calls no
                // listener. Tracking still runs.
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
        // Both states are always applied so recycled rows reflect only the current item.
        if (item.selected) {
            holder.setTextColor(2131376889, ContextCompat.getColor(getContext(), 2131100123));
            holder.setBackgroundResource(2131376889, 2131232745);
        } else {
            holder.setTextColor(2131376889, ContextCompat.getColor(getContext(), 2131100220));
            holder.setBackgroundResource(2131376889, 2131231740);
        }
    }
}
