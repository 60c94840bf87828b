/*
 * Shows each VisualHouseOrderCount as a grid cell with its count and name, and sends a tap to one
 * of two pages based on the item's type. The adapter reads the list it was given and does not
 * change it. In this panel, that list is the presenter's own list, which the presenter refills in
 * place, so notifyDataSetChanged is enough to show new data.
 */
package com.garbevia.configpanel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.bean.VisualHouseOrderCount;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConfigPanelAdapter1 extends RecyclerView.Adapter<ConfigPanelAdapter1.ViewHolder> {

    private Activity activity;
    /**
     * Shared with the presenter, which clears and refills this same list object, so the adapter
     * never needs a new list reference.
     */
    private List<VisualHouseOrderCount> orders;

    public ConfigPanelAdapter1(Activity activity, List<VisualHouseOrderCount> orders){
        this.activity = activity;
        this.orders = orders;
    }

    @Override
    public ConfigPanelAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.keeprconf_item_configpanelfragment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry returns early and leaves the holder untouched, so a recycled holder keeps
        // the text and click listener from its previous binding.
        if (orders.get(position) == null) {
            return;
        }

        holder.countView.setText(String.valueOf(orders.get(position).getCount()));
        holder.nameView.setText(orders.get(position).getName());
        // The listener keeps the position from bind time and looks up the item again when tapped,
        // so it reads whatever item sits at that index then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the analytics agents before and after the routing.
                VdsAgent.onClick(this, v);
                // 类型 50 进入异常页面，其余类型打开对应的订单列表
                if (50 == orders.get(position).getType()) {
                    ConfigPageRouter.startConfigExceptionPage(activity, "1");
                } else {
                    // Any type other than 50 goes to the order list with the type as a decimal
                    // string, for example type 3 becomes "3", plus an empty second argument.
                    ConfigPageRouter.startConfigVisualOrderActivity(activity, String.valueOf(orders.get(position).getType()), "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return orders == null ? 0 : orders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView countView;
        private TextView nameView;

        /**
         * Looks up the count and name views once per holder so that binding does not repeat
         * findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }


}
