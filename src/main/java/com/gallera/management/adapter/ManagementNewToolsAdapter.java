/*
 * Lists tool groups, each as a title plus a nested RecyclerView. The group with the
 * owner-management title is split by tool code into up to three subgroups: before signing, after
 * signing, and renewal or termination. These are shown in a vertical list through
 * ManagementNewToolsOwnerManagementAdapter. Every other group goes straight into a two-column,
 * non-scrolling grid of ManagementNewMoreToolsSonAdapter tiles, themed by the group's position.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.management.R;
import com.gallera.management.model.ManagementMoreToolsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 新工具集合
 */
public class ManagementNewToolsAdapter extends RecyclerView.Adapter<ManagementNewToolsAdapter.ToolGroupHolder> {

    /**
     * One entry per section; each carries a title and its own tool list.
     */
    private List<ManagementMoreToolsModel> groups;
    private Context context;

    public ManagementNewToolsAdapter(List<ManagementMoreToolsModel> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @NonNull
    @Override
    public ManagementNewToolsAdapter.ToolGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_management_new_tools, parent, false);
        return new ToolGroupHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ManagementNewToolsAdapter.ToolGroupHolder holder, int position) {
        holder.titleView.setText(groups.get(position).getTitle());
        // Only an exact title match takes the owner-management path. A new nested adapter is built
        // on every bind, so a recycled row never reuses the previous group's tiles.
        if("业主管理".equals(groups.get(position).getTitle())){
            //单独处理业主管理
            List<ManagementMoreToolsModel> ownerGroups = new ArrayList();
            List<ManagementMoreToolsModel.ToolItem> signBeforeList = new ArrayList<>();
            List<ManagementMoreToolsModel.ToolItem> signAfterList = new ArrayList<>();
            List<ManagementMoreToolsModel.ToolItem> renewal = new ArrayList<>();

            for (ManagementMoreToolsModel.ToolItem item : groups.get(position).getToolList()) {
                // Code 951010 joins the before-signing list only when the city code is "110000";
                // in any other city it matches no branch and is dropped. For example, codes
                // 951001, 950011, 951004 and 951010 outside that city give three subgroups of one
                // tool each. Codes not listed in any branch are left out.
                if (item.getCode() == 951001 || item.getCode() == 951002 || item.getCode() == 951007 || item.getCode() == 951008|| item.getCode() == 950012||item.getCode() == 951009|| item.getCode() == 951006|| item.getCode() == 951005 || (item.getCode() == 951010 && "110000".equals(UserPreferences.cityCode))) {
                    signBeforeList.add(item);
                } else if(item.getCode() == 950011|| item.getCode() == 951003){
                    signAfterList.add(item);
                } else if(item.getCode() == 951004 || item.getCode() == 950010){
                    renewal.add(item);
                }
            }
            // Empty subgroups are skipped, and the rest keep the fixed before, after, renewal
            // order. Tools inside each keep their source order.
            if(signBeforeList.size() > 0){
                ManagementMoreToolsModel tool = new ManagementMoreToolsModel();
                tool.setTitle("签前");
                tool.setToolList(signBeforeList);
                ownerGroups.add(tool);
            }
            if(signAfterList.size() > 0){
                ManagementMoreToolsModel tool = new ManagementMoreToolsModel();
                tool.setTitle("签后");
                tool.setToolList(signAfterList);
                ownerGroups.add(tool);
            }
            if(renewal.size() > 0){
                ManagementMoreToolsModel tool = new ManagementMoreToolsModel();
                tool.setTitle("续解约");
                tool.setToolList(renewal);
                ownerGroups.add(tool);
            }
            holder.toolRecycler.setLayoutManager(new LinearLayoutManager(context));
            ManagementNewToolsOwnerManagementAdapter adapter = new ManagementNewToolsOwnerManagementAdapter(ownerGroups, context);
            holder.toolRecycler.setAdapter(adapter);

        }else {
            // Turning off vertical scrolling keeps the nested grid from scrolling inside the outer
            // list.
            holder.toolRecycler.setLayoutManager(new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The group's position is the style index, so rows 0, 1 and 2 get blue, green and
            // orange, and later rows fall back to blue.
            ManagementNewMoreToolsSonAdapter adapter = new ManagementNewMoreToolsSonAdapter(groups.get(position).getToolList(),context,position);
            holder.toolRecycler.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        // A null group list shows nothing.
        return groups == null ? 0 : groups.size();
    }

    class ToolGroupHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView toolRecycler;

        public ToolGroupHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            toolRecycler = itemView.findViewById(R.id.rv_tools);
        }
    }
}
