/*
 * Shows filter conditions as checkable labels with one selected at a time. The selection is kept
 * in selectedIndex, not on the models. A tap moves the index, redraws every label and passes the
 * new code to the listener. getConditionCode reads the code at the current index, so callers can
 * query the selection without registering a listener.
 */
package com.gallera.management.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.SauronFilterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 标签Adapter
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {

    private List<SauronFilterModel.ConditionsBean> conditions;
    /**
     * Index into conditions of the checked label; starts at the first entry.
     */
    private int selectedIndex = 0;
    /**
     * Optional; taps still change the selection when no listener is set.
     */
    private OnChangeListener listener;

    /**
     * The selection is reset to the first entry when the list is null or too short for the
     * current index. Otherwise a new list keeps the current index.
     */
    public void bindData(List<SauronFilterModel.ConditionsBean> conditions) {
        this.conditions = conditions;
        if(conditions == null || selectedIndex >= conditions.size()){
            selectedIndex = 0;
        }
        notifyDataSetChanged();
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Gives an empty string for a null or empty list; otherwise the code at selectedIndex, which
     * bindData keeps within the list's range.
     */
    public String getConditionCode() {
        if (conditions == null || conditions.size() == 0) {
            return "";
        }
        return conditions.get(selectedIndex).getCode();
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_item_sauron_label, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        // The checked state is recomputed from selectedIndex on every bind, so a reused holder
        // shows the correct state.
        holder.bindData(conditions.get(position), position == selectedIndex);
        // The lambda captures the position at bind time. The full redraw in onItemClick rebinds
        // every row and renews these captured positions.
        holder.textView.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * Order matters here: the index and redraw come first, so a listener that calls
     * getConditionCode already sees the new selection.
     */
    private void onItemClick(int position, View v) {
        VdsAgent.lambdaOnClick(v);
        selectedIndex = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChange(conditions.get(selectedIndex).getCode());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return conditions == null ? 0 : conditions.size();
    }

    /**
     * Receives the code of the tapped condition, also when the label that is already selected is
     * tapped again.
     */
    public interface OnChangeListener {
        void onChange(String code);
    }

    protected static class LabelViewHolder extends RecyclerView.ViewHolder {

        /**
         * Its checked state shows whether this label is the selected one.
         */
        private CheckedTextView textView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.checkTextView);
        }

        public void bindData(SauronFilterModel.ConditionsBean data, boolean isSelected) {
            textView.setText(data.getText());
            textView.setChecked(isSelected);
        }

    }

}
