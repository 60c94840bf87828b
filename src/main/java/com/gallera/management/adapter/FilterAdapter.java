/*
 * Lists filter conditions as checkable labels, with one checked at a time. bindData supplies the
 * list. A tap moves the selected index, redraws every row and reports the chosen code to the
 * listener. getConditionCode returns the code at the current index for callers that read it later.
 */
package com.gallera.management.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.SauronFilterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Single-choice list of conditions. The choice is kept as an index, not on the beans, so new data
 * passed to bindData keeps the old index while it is still in range.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.LabelViewHolder> {

    private List<SauronFilterModel.ConditionsBean> conditions;
    private OnChangeListener listener;
    /**
     * Starts at 0, so the first condition counts as chosen before any tap.
     */
    private int selectedIndex = 0;

    public void bindData(List<SauronFilterModel.ConditionsBean> conditions) {
        this.conditions = conditions;
        if (conditions == null || selectedIndex >= conditions.size()) {
            // A null list, or one too short for the old index, resets the selection to the first entry.
            selectedIndex = 0;
        }
        notifyDataSetChanged();
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns an empty string for a null or empty list, otherwise the code at selectedIndex.
     * bindData keeps that index in range: an index of 3 becomes 0 when two conditions arrive.
     */
    public String getConditionCode() {
        if (conditions == null || conditions.size() == 0){
            return "";
        }
        return conditions.get(selectedIndex).getCode();
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_filter_sauron, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
       // conditions is non-null here, since getItemCount reports zero rows for a null list.
       holder.bindData(conditions.get(position), position == selectedIndex);
       holder.checkedTextView.setOnClickListener(v -> {
           VdsAgent.lambdaOnClick(v);
           // This is the position captured at bind time. The full redraw that follows rebinds each
           // row, so the old checked row clears and the new click handlers get current positions.
           selectedIndex = position;
           notifyDataSetChanged();
           if (listener != null) {
               // Tapping the row that is already checked still calls the listener with the same
               // code.
               listener.onChange(conditions.get(selectedIndex).getCode());
           }
           SensorsDataAutoTrackHelper.trackViewOnClick(v);
       });
    }

    @Override
    public int getItemCount() {
        return conditions == null ? 0 : conditions.size();
    }


    public interface OnChangeListener {

        void onChange(String conditionCode);
    }


    protected static class LabelViewHolder extends RecyclerView.ViewHolder {


        private CheckedTextView checkedTextView;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            checkedTextView = itemView.findViewById(R.id.tv_label);
        }

        public void bindData(SauronFilterModel.ConditionsBean bean, boolean isSelected) {
            checkedTextView.setText(bean.getText());
            checkedTextView.setChecked(isSelected);
        }
    }
}
