/*
 * Shows a row of checkable condition labels, keeps one selected position, and reports the selected
 * entry's code. The selection lives in selectedPosition and changes on a tap or through
 * setSelectPosition. Each change rebinds every label so only the matching one is checked, then
 * calls the optional OnChangeListener with the new code. getConditionCode returns the same code on
 * demand.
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

public class ManagementHouseLabelAdapter extends RecyclerView.Adapter<ManagementHouseLabelAdapter.ManagementHouseLabelViewHolder>{

    private List<ManagementHouseConditionBean.TrusteeshipModeListBean> items;
    private int selectedPosition = 0;
    private OnChangeListener listener;

    public void bindData(List<ManagementHouseConditionBean.TrusteeshipModeListBean> items){
        this.items = items;
        // Only a null list resets the selection to 0. A new non-null list keeps the old index,
        // which is then applied to the new list.
        if (items == null){
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * The position is used with items.get to fetch the code passed to the listener after the
     * refresh, so it must index the current list.
     */
    public void setSelectPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null){
            listener.onChange(items.get(selectedPosition).getCode());
        }
    }

    public void setListener(OnChangeListener listener){
        this.listener = listener;
    }

    public String getConditionCode(){
        // A null or empty list gives an empty string. Otherwise it returns the code at
        // selectedPosition.
        return items == null || items.size() == 0 ? "" : items.get(selectedPosition).getCode();
    }

    @NonNull
    @Override
    public ManagementHouseLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManagementHouseLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_item_condition_label,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ManagementHouseLabelViewHolder holder, int position) {
        holder.bindData(items.get(position),position == selectedPosition);

        // The lambda captures the bind-time position, which stays current because every selection
        // change rebinds all rows.
        holder.label.setOnClickListener(v -> {
            onLabelClick(position,v);
        });
    }

    private void onLabelClick(int position,View v){
        VdsAgent.lambdaOnClick(v);
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null){
            listener.onChange(items.get(selectedPosition).getCode());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    protected static class ManagementHouseLabelViewHolder extends RecyclerView.ViewHolder{

        private CheckedTextView label;

        public ManagementHouseLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_label);
        }

        public void bindData(ManagementHouseConditionBean.TrusteeshipModeListBean bean,boolean selected){
            label.setText(bean.getText());
            label.setChecked(selected);
        }
    }

    public interface OnChangeListener{
        void onChange(String selectCode);
    }
}
