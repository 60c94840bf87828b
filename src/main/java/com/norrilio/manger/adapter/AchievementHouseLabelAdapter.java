/*
 * Shows a row of single-choice labels. The selected position starts at 0. A tap moves it, redraws
 * every row so only one label is checked, and reports the new item's code to the listener.
 * getConditionCode reads that same code on demand.
 */
package com.norrilio.manger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.norrilio.model.HouseConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AchievementHouseLabelAdapter extends RecyclerView.Adapter<AchievementHouseLabelAdapter.HouseLabelViewHolder> {

    private List<HouseConditionBean.TrusteeshipModeListBean> conditions;

    private int selectedIndex = 0;

    private OnChangeListener listener;

    /**
     * Replacing the list keeps the current selected position, so that position must still be a
     * valid index in the new list.
     */
    public void bindData( List<HouseConditionBean.TrusteeshipModeListBean> conditions) {
        this.conditions = conditions;
        notifyDataSetChanged();
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public String getConditionCode() {
        // With no list or an empty one there is nothing to select, so an empty code is returned
        // instead of indexing.
        if (conditions == null || conditions.size() == 0) {
            return "";
        }
        return conditions.get(selectedIndex).getCode();
    }

    @Override
    public HouseLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ach_item_house_detail_label, parent, false);
        return new HouseLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseLabelViewHolder holder, final int position) {
        holder.bindData(conditions.get(position), position == selectedIndex);
        // The click handler captures the position at bind time; the full refresh after each tap
        // rebinds every row with current positions.
        holder.labelView.setOnClickListener(v -> onLabelClick(position, v));
    }
    private void onLabelClick(final int position, View view) {
        VdsAgent.lambdaOnClick(view);
        selectedIndex = position;
        // A full refresh is needed because the previously checked row must also be redrawn
        // unchecked.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChange(conditions.get(selectedIndex).getCode());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return conditions == null ? 0 : conditions.size();
    }

    public interface OnChangeListener{
        void onChange(String code);
    }

    protected static class HouseLabelViewHolder extends RecyclerView.ViewHolder {

        private CheckedTextView labelView;

        public HouseLabelViewHolder(View itemView) {
            super(itemView);
            labelView = (CheckedTextView)itemView.findViewById(R.id.ctv_detail_label);
        }

        public void bindData(HouseConditionBean.TrusteeshipModeListBean label, boolean isSelected) {
            labelView.setText(label.getText());
            labelView.setChecked(isSelected);
        }
    }
}
