/*
 * Shows share-year options as a single-choice list of chips, each labelled with its year plus a 年
 * suffix. The selection is not kept in the adapter: it is the selected flag on each ShareYearInfo,
 * so the model objects are the shared state. setDefaultSelect and a tap both clear every flag, set
 * one, redraw the whole list and tell the listener, and getSelectedShareYear reads the flags back.
 * Data must be loaded before setDefaultSelect, which does nothing on an empty list.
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

public class MakeAssetPlanDecorationApportionmentDurationAdapter extends BaseQuickAdapter<MakeAssetPlanDecorationModel.ShareYearInfo, BaseViewHolder> {
    /**
     * Optional; every call site checks it for null, so leaving it unset only silences
     * notifications.
     */
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(MakeAssetPlanDecorationModel.ShareYearInfo item, boolean isSelected);
    }

    public MakeAssetPlanDecorationApportionmentDurationAdapter() {
        super(R.layout.make_asset_plan_decoration_apportionment_duration_adapter_layout);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Scans all items and keeps the last one flagged, so it returns null when the list is empty or
     * nothing is selected.
     */
    public MakeAssetPlanDecorationModel.ShareYearInfo getSelectedShareYear() {
        List<MakeAssetPlanDecorationModel.ShareYearInfo> list = getData();
        MakeAssetPlanDecorationModel.ShareYearInfo selectedDuration = null;
        if (list != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).selected) {
                    selectedDuration = getData().get(i);
                }
            }
        }
        return selectedDuration;
    }

    /**
     * Clears every flag, then picks the item whose year text equals endYear, falling back to the
     * first item. The year is matched only when triggerCallback is true; with false the first item
     * is chosen. Example: years 1, 3, 5 and endYear 3 with true selects the second item, while
     * endYear 4 selects the first. The listener is told with isSelected true in both cases.
     */
    public void setDefaultSelect(int endYear, boolean triggerCallback) {
        if (getData() != null && getData().size() > 0) {
            MakeAssetPlanDecorationModel.ShareYearInfo defaultItem = null;
            for (int j = 0; j < getData().size(); j++) {
                getData().get(j).selected = false;
                String itemYear = getData().get(j).getShareYear();
                if (triggerCallback && TextUtils.equals(itemYear, String.valueOf(endYear))) {
                    defaultItem = getData().get(j);
                }
            }
            if (defaultItem == null) {
                defaultItem = getData().get(0);
            }
            defaultItem.selected = true;
            // A full refresh is used because the previously selected row may be anywhere in the
            // list.
            notifyDataSetChanged();
            OnItemSelectedListener onItemSelectedListener = this.listener;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(defaultItem, true);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeAssetPlanDecorationModel.ShareYearInfo item) {
        bindItem(helper, item);
    }

    /**
     * The tap handler is set on every bind, so a recycled holder always acts on the item it
     * currently shows.
     */
    protected void bindItem(BaseViewHolder holder, final MakeAssetPlanDecorationModel.ShareYearInfo item) {
        holder.setText(R.id.tv_pay_type, item.getShareYear() + "年");
        holder.findView(R.id.tv_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the chip that is already selected changes nothing and fires no callback,
                // so a tap can never clear the selection.
                if (!item.selected) {
                    for (int i = 0; i < MakeAssetPlanDecorationApportionmentDurationAdapter.this.getData().size(); i++) {
                        MakeAssetPlanDecorationApportionmentDurationAdapter.this.getData().get(i).selected = false;
                    }
                    item.selected = true;
                    MakeAssetPlanDecorationApportionmentDurationAdapter.this.notifyDataSetChanged();
                    if (MakeAssetPlanDecorationApportionmentDurationAdapter.this.listener != null) {
                        // Taps report false here, while setDefaultSelect reports true, so the
                        // listener can tell a user choice from a default.
                        MakeAssetPlanDecorationApportionmentDurationAdapter.this.listener.onItemSelected(item, false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Colour and background are set in both branches because holders are reused and would
        // otherwise keep the previous item's look.
        if (item.selected) {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable_2);
        } else {
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.operation_log_activoty_color));
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable);
        }
    }
}
