/*
 * Renders trusteeship-mode labels as checkable text items, with only the item at selectPosition
 * checked. That index is the state shared by binding, clicks and getConditionCode. A click stores
 * the new index, rebinds every row and passes the selected label's code to the listener. Callers
 * can read the same code later through getConditionCode, or move the selection with
 * setSelectPosition.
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
import com.gallera.management.model.ManagementHouseConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ManagementLabelAdapter extends RecyclerView.Adapter<ManagementLabelAdapter.ManagementHouseLabelViewHolder> {
    private List<ManagementHouseConditionBean.TrusteeshipModeListBean> labels;
    /**
     * Starts at 0, so the first label is checked until another is chosen; it is never compared
     * with the list size.
     */
    private int selectPosition = 0;
    private ConditionChangeListener listener;


    public void bindData(List<ManagementHouseConditionBean.TrusteeshipModeListBean> labels) {
        this.labels = labels;
        // Only a null list resets the selection to 0; binding a new non-null list keeps whatever
        // index was selected before.
        if (null == labels) {
            selectPosition = 0;
        }
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public void setListener(ManagementLabelAdapter.ConditionChangeListener listener) {
        this.listener = listener;
    }

    public String getConditionCode() {
        // Gives an empty string when there is no list or it is empty; otherwise gives the code of
        // the label at selectPosition.
        return null == labels || labels.size() == 0 ? "" : labels.get(selectPosition).getCode();
    }

    @NonNull
    @Override
    public ManagementHouseLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManagementHouseLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housing_techniques_release, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ManagementLabelAdapter.ManagementHouseLabelViewHolder holder, int position) {
        holder.bindData(labels.get(position), position == selectPosition);
        // The lambda captures the position from this bind, so a click acts on that index.
        holder.label.setOnClickListener(view -> onItemClick(position,view));
    }

    private void onItemClick(int position, View view) {
        VdsAgent.lambdaOnClick(view);
        selectPosition = position;
        // A full refresh is needed so the row that was checked before is rebound as unchecked, not
        // only the newly clicked one.
        notifyDataSetChanged();
        if (null != listener) {
            listener.onChange(labels.get(selectPosition).getCode());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return null == labels ? 0 : labels.size();
    }

    protected static class ManagementHouseLabelViewHolder extends RecyclerView.ViewHolder {
        private CheckedTextView label;

        public ManagementHouseLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.ll_house_techniques_release_label);
        }

        public void bindData(ManagementHouseConditionBean.TrusteeshipModeListBean trusteeshipModeListBean, boolean select) {
            label.setText(trusteeshipModeListBean.getText());
            label.setChecked(select);
        }
    }


    public interface ConditionChangeListener {
        void onChange(String conditionCode);
    }
}
