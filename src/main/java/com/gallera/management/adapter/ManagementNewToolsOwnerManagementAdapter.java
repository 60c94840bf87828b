/*
 * Shows the subgroups built for the owner-management section, each as a title above a two-column
 * grid of tool tiles. A new non-scrolling grid and a ManagementNewMoreToolsSonAdapter are created
 * for every bound row. All subgroups share style 0, so every tile in this section uses the blue
 * theme.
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
 * @desc 业主管理
 */
public class ManagementNewToolsOwnerManagementAdapter extends RecyclerView.Adapter<ManagementNewToolsOwnerManagementAdapter.OwnerGroupHolder> {

    /**
     * Already filtered and ordered by the parent adapter; this class only displays them.
     */
    private List<ManagementMoreToolsModel> groups;
    private Context context;
    public ManagementNewToolsOwnerManagementAdapter(List<ManagementMoreToolsModel> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }
    @NonNull
    @Override
    public OwnerGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_management_owner_management, parent, false);
        return new OwnerGroupHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ManagementNewToolsOwnerManagementAdapter.OwnerGroupHolder holder, int position) {
        holder.titleView.setText(groups.get(position).getTitle());
        // Vertical scrolling is off so the grid expands inside the outer list instead of scrolling
        // on its own.
        holder.toolRecycler.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fixed style 0 makes every subgroup blue, unlike the parent, which styles by
        // position.
        ManagementNewMoreToolsSonAdapter adapter = new ManagementNewMoreToolsSonAdapter(groups.get(position).getToolList(),context,0);
        holder.toolRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return groups == null ? 0 : groups.size();
    }
    class OwnerGroupHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView toolRecycler;
        public OwnerGroupHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            toolRecycler = itemView.findViewById(R.id.rv_tools);
        }
    }
}
