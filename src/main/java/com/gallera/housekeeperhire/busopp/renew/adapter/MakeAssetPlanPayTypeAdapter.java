/*
 * Shows renewal pay types as single-choice chips labelled with their description. Each PayType's
 * selected flag holds the selection. A tap clears all flags, sets one, redraws and passes the item
 * to the constructor's listener. setDefaultSelect changes the selection without any callback, so
 * after it the default can only be learned through getSelectedPayType.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.model.renew.RenewMakeAssetPlanModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MakeAssetPlanPayTypeAdapter extends BaseQuickAdapter<RenewMakeAssetPlanModel.PayType, BaseViewHolder> {
    private OnItemSelectedListener listener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewMakeAssetPlanModel.PayType item) {
        bindItem(baseViewHolder, item);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RenewMakeAssetPlanModel.PayType payType);
    }

    public MakeAssetPlanPayTypeAdapter(OnItemSelectedListener listener) {
        super(R.layout.make_asset_plan_decoration_apportionment_duration_adapter_layout);
        this.listener = listener;
    }

    /**
     * The last flagged item wins; null for an empty list or when nothing is selected.
     */
    public RenewMakeAssetPlanModel.PayType getSelectedPayType() {
        List<RenewMakeAssetPlanModel.PayType> list = getData();
        RenewMakeAssetPlanModel.PayType selectedPayType = null;
        if (list != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).selected) {
                    selectedPayType = getData().get(i);
                }
            }
        }
        return selectedPayType;
    }

    /**
     * The pay type is compared as the text String.valueOf produces, so defaultKey must be in that
     * form. Example: pay types 1 and 2 with defaultKey "2" select the second item; "3" or null
     * matches nothing, so the first item is selected.
     */
    public void setDefaultSelect(String defaultKey) {
        List<RenewMakeAssetPlanModel.PayType> list = getData();
        if (list != null && list.size() > 0) {
            RenewMakeAssetPlanModel.PayType defaultItem = null;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).selected = false;
                String key = String.valueOf(list.get(i).getPayType());
                if (TextUtils.equals(defaultKey, key)) {
                    defaultItem = list.get(i);
                }
            }
            if (defaultItem == null) {
                defaultItem = list.get(0);
            }
            defaultItem.selected = true;
            // No listener call follows, unlike a tap.
            notifyDataSetChanged();
        }
    }

    protected void bindItem(BaseViewHolder holder, final RenewMakeAssetPlanModel.PayType item) {
        holder.setText(R.id.tv_pay_type, item.getPayTypeDesc());
        holder.findView(R.id.tv_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Re-tapping the selected chip does nothing, which keeps exactly one flag set once
                // a selection exists.
                if (!item.selected) {
                    for (int i = 0; i < MakeAssetPlanPayTypeAdapter.this.getData().size(); i++) {
                        MakeAssetPlanPayTypeAdapter.this.getData().get(i).selected = false;
                    }
                    item.selected = true;
                    MakeAssetPlanPayTypeAdapter.this.notifyDataSetChanged();
                    if (MakeAssetPlanPayTypeAdapter.this.listener != null) {
                        MakeAssetPlanPayTypeAdapter.this.listener.onItemSelected(item);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both branches style the chip because holders are recycled.
        if (item.selected) {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable_2);
        } else {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.operation_log_activoty_color));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable);
        }
    }
}
