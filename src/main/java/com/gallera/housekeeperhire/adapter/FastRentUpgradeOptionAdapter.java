/*
 * Lists upgrade plans, one row per plan, showing the room name and the plan's item names on
 * separate lines. setNewData can swap the list reference and redraw all rows. onBindViewHolder
 * joins the names, and getItemCount treats a null list as empty.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.UpgradePlan;

import java.util.List;

public class FastRentUpgradeOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UpgradePlan> plans;

    public FastRentUpgradeOptionAdapter(List<UpgradePlan> data) {
        this.plans = data;
    }

    /**
     * Replaces the reference and refreshes every row at once; passing null empties the view
     * because getItemCount returns 0 for null.
     */
    public void setNewData(List<UpgradePlan> data) {
        this.plans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fast_rent_upgrade_plan_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UpgradePlan data = plans.get(position);
        ViewHolder optionHolder = (ViewHolder) holder;
        optionHolder.roomNameView.setText(data.getRoomName());
        StringBuilder itemNameStr = new StringBuilder("");
        List<String> itemNames = data.getItemNames();
        // A plan with null item names still binds an empty string, so a recycled row drops the
        // previous plan's names.
        if (itemNames != null) {
            for (int i=0;i<itemNames.size();i++) {
                itemNameStr.append(itemNames.get(i));
                // The newline goes only between names: [A, B, C] gives A, B and C on three lines
                // with no trailing break.
                if (i<itemNames.size() - 1) {
                    itemNameStr.append("\n");
                }
            }
        }
        optionHolder.itemNamesView.setText(itemNameStr);
    }

    @Override
    public int getItemCount() {
        return plans==null?0:plans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView roomNameView, itemNamesView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            roomNameView = itemView.findViewById(R.id.room_name_view);
            itemNamesView = itemView.findViewById(R.id.item_name_view);
        }
    }
}
