/*
 * Shows a row of selectable filter tabs whose selection lives on the CommonTableFilterModel
 * objects themselves, as isSelected 1 for selected and 0 otherwise, so the caller's list and the
 * adapter share that state. A tap clears every flag, marks the tapped model, reports its position
 * to the optional listener and redraws all rows. selectItem does the same from code but does not
 * call the listener. Each row's background shape depends on its place in the list, with separate
 * first, middle and last drawables for the selected and unselected states.
 */
package com.gallera.management.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.CommonTableFilterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonTableFilterTabAdapter extends RecyclerView.Adapter<CommonTableFilterTabAdapter.TabHolder> {

    private List<CommonTableFilterModel> items = new ArrayList<>();
    private OnItemClickListener2 listener;

    /**
     * Keeps the given list reference, so later changes to that list or its flags show on the next
     * redraw. A null list gives zero rows.
     */
    public CommonTableFilterTabAdapter(List<CommonTableFilterModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.gallera.management.R.layout.item_common_two_level_filter_tab, parent, false);
        return new TabHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        if (items == null)
            return;

        CommonTableFilterModel data = items.get(position);
        holder.textView.setText(data.getText());

        // Only isSelected 1 gets the selected colour; any other value is drawn as unselected.
        holder.textView.setTextColor(data.getIsSelected()==1 ? ContextCompat.getColor(holder.itemView.getContext(), R.color.common_tab_text_selected):ContextCompat.getColor(holder.itemView.getContext(), R.color.common_black_66));

        // With three tabs, position 0 takes the first-tab shape, 2 the last-tab shape and 1 the
        // middle one. A lone tab is both first and last, and this branch wins.
        if (position == 0) {
            holder.textView.setBackgroundResource(data.getIsSelected()==1 ? R.drawable.shape_common_radius12_bg_ff00d6b9 : R.drawable.shape_common_radius12_left_bg_07f7d7e4_ff07DDFF_ffFfd7c9);
        }else  if (position == items.size()-1) {
            holder.textView.setBackgroundResource(data.getIsSelected()==1 ? R.drawable.shape_common_radius12_right_bg_ff00d6b9 : R.drawable.shape_common_radius12_right_bg_07f7d7e4_ffFB7D21);
        }else {
            holder.textView.setBackgroundResource(data.getIsSelected()==1 ? R.drawable.shape_common_radius12_center_bg_ff00d6b9 : R.drawable.shape_common_radius12_center_bg_07f7d7e4_fff0f0ff);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing every flag before setting one leaves exactly one tab marked after a
                // tap.
                for (CommonTableFilterModel item:items){
                    item.setIsSelected(0);
                }

                items.get(position).setIsSelected(1);
                // The models are already updated here, so the listener sees the new selection.
                if (listener!=null)listener.onItemClick(position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setData(List<CommonTableFilterModel> items){
        this.items=items;
        notifyDataSetChanged();
    }


    /**
     * Selects a tab without notifying the listener; position must lie between 0 and size minus 1.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {

            items.get(i).setIsSelected(0);
        }
        items.get(position).setIsSelected(1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public static class TabHolder extends RecyclerView.ViewHolder {


        private final TextView textView;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_tabName);
        }
    }


    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
