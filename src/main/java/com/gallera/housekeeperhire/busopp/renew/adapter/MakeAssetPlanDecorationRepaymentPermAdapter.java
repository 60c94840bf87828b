/*
 * Lists repayment period counts as single-choice chips, each labelled with the count and a 期
 * suffix. The chosen item is marked by the selected flag on each PeriodDetail. setDefaultSelect
 * and taps clear all flags, set one, redraw and notify an optional listener, and getSelectedPeriod
 * reads the flag back. Data must be loaded before setDefaultSelect, which does nothing on an empty
 * list.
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

public class MakeAssetPlanDecorationRepaymentPermAdapter extends BaseQuickAdapter<MakeAssetPlanDecorationModel.PeriodDetail, BaseViewHolder> {
    /**
     * Set through setOnItemSelectedListener; null is allowed and just skips notification.
     */
    private OnItemSelectedListener listener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MakeAssetPlanDecorationModel.PeriodDetail item) {
        bindItem(baseViewHolder, item);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MakeAssetPlanDecorationModel.PeriodDetail item, boolean isSelected);
    }

    public MakeAssetPlanDecorationRepaymentPermAdapter() {
        super(R.layout.make_asset_plan_decoration_apportionment_duration_adapter_layout);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the last item whose flag is set, or null when the list is empty or none is set.
     */
    public MakeAssetPlanDecorationModel.PeriodDetail getSelectedPeriod() {
        List<MakeAssetPlanDecorationModel.PeriodDetail> list = getData();
        MakeAssetPlanDecorationModel.PeriodDetail selectedPeriod = null;
        if (list != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).selected) {
                    selectedPeriod = getData().get(i);
                }
            }
        }
        return selectedPeriod;
    }

    /**
     * Clears all flags, then selects the item whose periods string equals defaultKey; with
     * callback false or no match, the first item is used. Example: periods 6, 12, 24 with
     * defaultKey 12 and callback true selects the second item. The listener gets isSelected true
     * here whatever callback was.
     */
    public void setDefaultSelect(String defaultKey, boolean callback) {
        if (getData() != null && getData().size() > 0) {
            MakeAssetPlanDecorationModel.PeriodDetail defaultItem = null;
            for (int j = 0; j < getData().size(); j++) {
                getData().get(j).selected = false;
                String key = getData().get(j).getPeriods();
                if (callback && TextUtils.equals(defaultKey, key)) {
                    defaultItem = getData().get(j);
                }
            }
            if (defaultItem == null) {
                defaultItem = getData().get(0);
            }
            defaultItem.selected = true;
            // The whole list is redrawn because both the old and the new selected rows change
            // colour.
            notifyDataSetChanged();
            OnItemSelectedListener onItemSelectedListener = this.listener;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(defaultItem, true);
            }
        }
    }

    protected void bindItem(BaseViewHolder holder, final MakeAssetPlanDecorationModel.PeriodDetail item) {
        holder.setText(R.id.tv_pay_type, item.getPeriods() + "期");
        holder.findView(R.id.tv_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Nothing happens when the tapped chip is already selected, so a tap can never
                // leave zero items selected.
                if (!item.selected) {
                    for (int i = 0; i < MakeAssetPlanDecorationRepaymentPermAdapter.this.getData().size(); i++) {
                        MakeAssetPlanDecorationRepaymentPermAdapter.this.getData().get(i).selected = false;
                    }
                    item.selected = true;
                    MakeAssetPlanDecorationRepaymentPermAdapter.this.notifyDataSetChanged();
                    if (MakeAssetPlanDecorationRepaymentPermAdapter.this.listener != null) {
                        // Taps pass false, which sets them apart from the true sent by
                        // setDefaultSelect.
                        MakeAssetPlanDecorationRepaymentPermAdapter.this.listener.onItemSelected(item, false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Styling is applied in both branches so a reused holder never keeps the look of its
        // previous item.
        if (item.selected) {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable_2);
        } else {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.operation_log_activoty_color));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable);
        }
    }
}
