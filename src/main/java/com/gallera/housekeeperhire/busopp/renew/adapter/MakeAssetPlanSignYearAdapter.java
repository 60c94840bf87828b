/*
 * A plain RecyclerView adapter that shows sign-year options as single-choice chips, each labelled
 * with the year and a 年 suffix. It holds its list through setNewData, and the selection is the
 * selected flag on each SignYearVo. setDefaultSelect and taps both clear all flags, set one,
 * redraw and notify the listener. setNewData must come before setDefaultSelect, which ignores a
 * null or empty list.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MakeAssetPlanSignYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemSelectedListener listener;
    /**
     * Kept by reference as passed to setNewData; null until then, in which case getItemCount
     * reports zero.
     */
    private List<ConfigurationDetailBean.SignYearVo> items;

    public interface OnItemSelectedListener {
        void onItemSelected(ConfigurationDetailBean.SignYearVo signYearVo, boolean isDefault);
    }

    public MakeAssetPlanSignYearAdapter(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setNewData(List<ConfigurationDetailBean.SignYearVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Matches signYear numerically. With no match, it falls back to the third item when there are
     * more than three, otherwise the last. Example: 5 items give index 2, 3 items give index 2, 2
     * items give index 1 and 1 item gives index 0. The listener gets isDefault true.
     */
    public void setDefaultSelect(int defaultKey) {
        List<ConfigurationDetailBean.SignYearVo> list = this.items;
        if (list != null && list.size() > 0) {
            ConfigurationDetailBean.SignYearVo defaultItem = null;
            for (int i = 0; i < this.items.size(); i++) {
                this.items.get(i).selected = false;
                if (this.items.get(i).getSignYear() == defaultKey) {
                    defaultItem = this.items.get(i);
                }
            }
            if (defaultItem == null) {
                defaultItem = this.items.get(this.items.size() > 3 ? 2 : this.items.size() - 1);
            }
            defaultItem.selected = true;
            notifyDataSetChanged();
            OnItemSelectedListener onItemSelectedListener = this.listener;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(defaultItem, true);
            }
        }
    }

    /**
     * Returns the same list the adapter shows, so changes made by the caller affect display and
     * selection.
     */
    public List<ConfigurationDetailBean.SignYearVo> getmSignYearList() {
        return this.items;
    }

    /**
     * Returns the last flagged entry, or null when the list is null or empty or has no selection.
     */
    public ConfigurationDetailBean.SignYearVo getSelectedSignYear() {
        List<ConfigurationDetailBean.SignYearVo> list = this.items;
        ConfigurationDetailBean.SignYearVo selectedSignYear = null;
        if (list != null) {
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i).selected) {
                    selectedSignYear = this.items.get(i);
                }
            }
        }
        return selectedSignYear;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.make_asset_plan_sign_year_adapter, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final for the anonymous click handler. Each bind replaces the handler, so a
        // recycled holder acts on its current item.
        final ConfigurationDetailBean.SignYearVo item = this.items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textView.setText(item.getSignYear() + "年");
        // Both branches style the text view, since recycled holders keep the previous item's
        // colours.
        if (item.selected) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.textView.getContext(), R.color.entry_adapter_color_3));
            viewHolder.textView.setBackgroundResource(R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable_2);
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.textView.getContext(), R.color.operation_log_activoty_color));
            viewHolder.textView.setBackgroundResource(R.drawable.make_asset_plan_decoration_apportionment_duration_adapter_drawable);
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap on the year that is already selected is ignored, so one item stays
                // selected.
                if (!item.selected) {
                    for (int i = 0; i < MakeAssetPlanSignYearAdapter.this.items.size(); i++) {
                        MakeAssetPlanSignYearAdapter.this.items.get(i).selected = false;
                    }
                    item.selected = true;
                    MakeAssetPlanSignYearAdapter.this.notifyDataSetChanged();
                    if (MakeAssetPlanSignYearAdapter.this.listener != null) {
                        // Taps pass false as isDefault; only setDefaultSelect passes true.
                        MakeAssetPlanSignYearAdapter.this.listener.onItemSelected(item, false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        List<ConfigurationDetailBean.SignYearVo> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The chip is the text_view_12 view inside the inflated row.
            this.textView = (TextView) itemView.findViewById(R.id.text_view_12);
        }
    }
}
