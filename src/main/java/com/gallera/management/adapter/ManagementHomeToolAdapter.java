/*
 * Shows each tool entry as an icon with its title and opens the tool's page on tap. Items come
 * from the constructor or upData. onBindViewHolder resolves the icon from ToolBoxConfig by the
 * item's code and hands clicks to onToolClick. onToolClick picks where the routing comes from,
 * navigates, and then reports the click to both analytics SDKs.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.management.R;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.RouterModel;
import com.gallera.management.appbar.ToolBoxConfig;
import com.gallera.management.appbar.ToolBoxRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ManagementHomeToolAdapter extends RecyclerView.Adapter<ManagementHomeToolAdapter.MyHolder>{

    private List<ManagementMoreToolsModel.ToolItem> items;
    private Context context;

    public ManagementHomeToolAdapter(List<ManagementMoreToolsModel.ToolItem> moreToolsModelList,Context context){
        this.items = moreToolsModelList;
        this.context = context;
    }

    /**
     * A null list is ignored and the current tools stay shown. Otherwise the list is swapped in
     * and every row rebinds.
     */
    public void upData(List<ManagementMoreToolsModel.ToolItem> moreToolsList){
        if (moreToolsList == null){
            return;
        }
        items = moreToolsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.management_home_item_tools,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ManagementMoreToolsModel.ToolItem item = items.get(position);
        // A null entry returns without touching the views. An entry with code 2222 goes to
        // ItemViewHelper.initRecyclerView with the icon and title views and gets no click
        // listener. Every other entry first goes through ItemViewHelper.byItemViewClear.
        if (item == null){
            return;
        }
        if (2222 == item.getCode()){
            ItemViewHelper.initRecyclerView(holder.itemView,holder.iconImage,holder.titleText);
            return;
        }
        ItemViewHelper.byItemViewClear(holder.itemView);
        //标题
        holder.titleText.setText(item.getText());
        // The routing type and code are read here and captured by the click lambda, so a tap uses
        // the values the item had at bind time.
        String routingType = item.getRoutingType();
        int code = item.getCode();
        holder.iconImage.setImageResource(ToolBoxConfig.getToolIcon(item.getCode()));
        holder.container.setOnClickListener(v->{
            onToolClick(routingType, item, code, v);
        });

    }

    private void onToolClick(String routingType, ManagementMoreToolsModel.ToolItem item, int code,View v){
        VdsAgent.lambdaOnClick(v);
        // A routingType of "1" routes with the item's own routing fields. Any other value, null
        // included, ignores them and uses the RouterModel that ToolBoxConfig maps to the code. For
        // example, routingType "2" with code 5 navigates with the fields of
        // getRouterModelByCode(5).
        if ("1".equals(routingType)){
            ToolBoxRouter.toolBoxRoute2Page(context,item.getRoutingType(),item.getRouting(),item.getRoutingParam());
        }else {
            RouterModel routerModel = ToolBoxConfig.getRouterModelByCode(code);
            ToolBoxRouter.toolBoxRoute2Page(context,routerModel.getRoutingType(),routerModel.getRouting(),routerModel.getRoutingParam());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder{

        private ImageView iconImage;
        private LinearLayout container;
        private TextView titleText;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iv_tools_icon);
            container = itemView.findViewById(R.id.ll_container);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
