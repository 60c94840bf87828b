/*
 * Builds the more-tools screen as a vertical list of tool groups, where each row holds a title and
 * a nested RecyclerView. A null group becomes a placeholder row with four null tool items. The
 * group titled 业主管理 is split by tool code into up to three sub-groups shown through
 * ManagementToolsOwnerManagementAdapter, and every other group goes straight to a two-column
 * ManagementMoreToolsSonAdapter grid. The nested adapter is created anew on every bind, so a
 * recycled row always takes the tools of its current group.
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
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.management.R;
import com.gallera.management.model.ManagementMoreToolsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家开发-更多工具
 */
public class ManagementToolsAdapter extends RecyclerView.Adapter<ManagementToolsAdapter.ToolGroupViewHolder> {
    /**
     * Held by reference; a null entry asks for a placeholder row, and a null list shows no rows.
     */
    private List<ManagementMoreToolsModel> tools;
    private Context context;


    public ManagementToolsAdapter(List<ManagementMoreToolsModel> tools, Context context) {
        this.tools = tools;
        this.context = context;
    }

    @NonNull
    @Override
    public ToolGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.kk_item_more_tools_group, parent, false);
        return new ToolGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolGroupViewHolder holder, int position) {
        // Placeholder path: four null tools fill the nested list, and the method returns before
        // any title or layout manager is set here.
        if (tools.get(position) == null) {
            ItemViewHelper.initRecyclerView(holder.itemView,holder.titleView);
            List<ManagementMoreToolsModel.ToolItem> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                list.add(null);
            }
            // The group's position in this list is passed to the son adapter along with its tools.
            ManagementMoreToolsSonAdapter adapter = new ManagementMoreToolsSonAdapter(list, context, position);
            holder.recyclerView.setAdapter(adapter);
            return;
        }
        ItemViewHelper.byItemViewClear(holder.itemView);
        holder.titleView.setText(tools.get(position).getTitle());
        // Only an exact title match takes the split path; a null title falls through to the plain
        // grid.
        if ("业主管理".equals(tools.get(position).getTitle())){
            //按工具编码分为签前、签后、续解约三组展示
            List<ManagementMoreToolsModel> tools_final = new ArrayList<>();
            List<ManagementMoreToolsModel.ToolItem> qqlist = new ArrayList<>();
            List<ManagementMoreToolsModel.ToolItem> qhlist = new ArrayList<>();
            List<ManagementMoreToolsModel.ToolItem> xylist = new ArrayList<>();
            // Each tool lands in at most one group, checked in the order below, and keeps its
            // original order inside that group.
            for (ManagementMoreToolsModel.ToolItem toolItem_ : tools.get(position).getToolList()) {
                // Code 951010 joins the first group only when UserPreferences.cityCode is "110000".
                // Otherwise it is dropped, like any code not listed in these three checks.
                if (toolItem_.getCode() == 951001
                        || toolItem_.getCode() == 951002
                        || toolItem_.getCode() == 951007
                        || toolItem_.getCode() == 951008
                        || toolItem_.getCode() == 950012
                        || toolItem_.getCode() == 951009
                        || toolItem_.getCode() == 951006
                        || toolItem_.getCode() == 951005
                        || (toolItem_.getCode() == 951010&&"110000".equals(UserPreferences.cityCode))){
                    qqlist.add(toolItem_);
                }else if (toolItem_.getCode() == 950011
                        || toolItem_.getCode() == 951003) {
                    qhlist.add(toolItem_);
                }else if (toolItem_.getCode() == 951004
                        || toolItem_.getCode() == 950010) {
                    xylist.add(toolItem_);
                }
            }
            // Empty groups are skipped, so the nested list holds zero to three entries, always in
            // the order 签前, 签后, 续解约. Example: tools coded 951001, 950011 and 999999 give 签前 and 签后
            // with one tool each, and 999999 is dropped.
            if (qqlist.size()>0){
                ManagementMoreToolsModel model = new ManagementMoreToolsModel();
                model.setTitle("签前");
                model.setToolList(qqlist);
                tools_final.add(model);
            }
            if (qhlist.size()>0){
                ManagementMoreToolsModel model = new ManagementMoreToolsModel();
                model.setTitle("签后");
                model.setToolList(qhlist);
                tools_final.add(model);
            }
            if (xylist.size()>0){
                ManagementMoreToolsModel model = new ManagementMoreToolsModel();
                model.setTitle("续解约");
                model.setToolList(xylist);
                tools_final.add(model);
            }
            // A linear manager stacks the sub-groups, and each sub-group sets up its own grid in
            // the nested adapter.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ManagementToolsOwnerManagementAdapter adapter = new ManagementToolsOwnerManagementAdapter(tools_final,context);
            holder.recyclerView.setAdapter(adapter);
        }else {
            // Two columns; vertical scrolling is turned off, so the grid itself never scrolls
            // vertically.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            //设置adapter
            ManagementMoreToolsSonAdapter adapter = new ManagementMoreToolsSonAdapter(tools.get(position).getToolList(), context, position);
            holder.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }


    class ToolGroupViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView recyclerView;

        public ToolGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_more_tools_group_title);
            recyclerView = itemView.findViewById(R.id.item_more_tools_group_rv);
        }
    }
}
