/*
 * Lays out the sub-groups built for the owner-management tool group: each row shows a sub-group
 * title above a two-column, non-scrolling grid of its tools. The group list is taken by reference
 * in the constructor and is not changed here. The tools are drawn by a
 * ManagementMoreToolsSonAdapter that is created anew on every bind, with index 0 for every
 * sub-group.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.R;
import com.gallera.management.model.ManagementMoreToolsModel;

import java.util.List;

/**
 * 管家管理-工具-业主管理
 */
public class ManagementToolsOwnerManagementAdapter extends RecyclerView.Adapter<ManagementToolsOwnerManagementAdapter.OwnerGroupViewHolder> {
    private List<ManagementMoreToolsModel> groups;
    private Context context;


    public ManagementToolsOwnerManagementAdapter(List<ManagementMoreToolsModel> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @NonNull
    @Override
    public OwnerGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.kk_item_more_tools_owner_management_group, parent, false);
        return new OwnerGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OwnerGroupViewHolder holder, int position) {
        // A null group is skipped, so a recycled holder keeps whatever it showed before.
        if (groups.get(position) == null) {
            return;
        }
        holder.titleView.setText(groups.get(position).getTitle());
        // Vertical scrolling is turned off, so the nested grid never scrolls vertically on its
        // own.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //设置adapter
        ManagementMoreToolsSonAdapter adapter = new ManagementMoreToolsSonAdapter(groups.get(position).getToolList(), context, 0);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }


    class OwnerGroupViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView recyclerView;

        public OwnerGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_more_tools_group_title);
            recyclerView = itemView.findViewById(R.id.item_more_tools_group_rv);
        }
    }
}
