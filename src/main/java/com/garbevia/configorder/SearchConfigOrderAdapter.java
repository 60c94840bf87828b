/*
 * Shows a list of configuration orders in a RecyclerView, one row for each element of the list
 * given to the constructor, and opens the detail screen for the tapped order. Each bind writes the
 * house code, the order status with a colour chosen by its text, the order type and the rating
 * address, and it hides the divider under the last row. The list is held by reference, so a caller
 * that changes it must notify the adapter.
 */
package com.garbevia.configorder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.bean.SearchConfigOrderBean;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchConfigOrderAdapter extends RecyclerView.Adapter<SearchConfigOrderAdapter.MyViewHolder> {
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<SearchConfigOrderBean.OrderBeans> orders;
    private Activity activity;

    public SearchConfigOrderAdapter(Activity activity, List<SearchConfigOrderBean.OrderBeans> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_config_order,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        //物理房源编号
        holder.tvHouseCode.setText(orders.get(position).houseSourceCode);
        //物理订单状态
        if ("订单取消".equals(orders.get(position).orderStatus)) {
            // tvProductVersion shows the order status here. Only an exact match of "订单取消" uses
            // config_tab_text_color_source; any other status, null included, is drawn in
            // common_orange.
            holder.tvProductVersion.setTextColor(ContextCompat.getColor(activity, R.color.config_tab_text_color_source));
        } else {
            holder.tvProductVersion.setTextColor(ContextCompat.getColor(activity, R.color.common_orange));
        }
        holder.tvProductVersion.setText(orders.get(position).orderStatus);
        //租赁合同编号
        holder.llHireContract.setVisibility(View.GONE);
        //订单类型
        holder.llOrderState.setVisibility(View.VISIBLE);
        // Set visible on every bind because rows are reused.
        holder.tvOrderState.setText(orders.get(position).orderType);
        //评级地址
        holder.tvHouseAddress.setText(orders.get(position).ratingAddress);

        //最后一个条目的下面线隐藏
        if (orders.size() >= 1) {
            // With 4 orders, row 3 hides bottomView and rows 0 to 2 show it; both branches set the
            // view because rows are reused.
            if (position == getItemCount() - 1) {
                holder.bottomView.setVisibility(View.GONE);
            } else {
                holder.bottomView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 条目点击
         */
        holder.llItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position is read when the tap happens, not when the row was bound, so it
                // stays right after rows shift. NO_POSITION means the row was removed or is
                // waiting for layout, and then the tap opens nothing.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    ConfigPageRouter.startSearchConfigDetailActivity(activity, orders.get(adapterPosition).orderCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never called with it.
        return orders == null ? 0 : orders.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_house_code_title)
        TextView tvHouseCodeTitle;
        @BindView(R2.id.tv_house_code)
        TextView tvHouseCode;
        @BindView(R2.id.tv_product_version)
        TextView tvProductVersion;
        @BindView(R2.id.ll_hire_contract)
        LinearLayout llHireContract;
        @BindView(R2.id.tv_hire_contract_title)
        TextView tvHireContractTitle;
        @BindView(R2.id.tv_hire_contract_code)
        TextView tvHireContractCode;
        @BindView(R2.id.ll_order_state)
        LinearLayout llOrderState;
        @BindView(R2.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R2.id.tv_house_address_title)
        TextView tvHouseAddressTitle;
        @BindView(R2.id.tv_house_address)
        TextView tvHouseAddress;
        @BindView(R2.id.bottom_view)
        View bottomView;
        @BindView(R2.id.ll_item_root)
        LinearLayout llItemRoot;

        View rootView;

        public MyViewHolder(View rootView) {
            super(rootView);
            // Fills the annotated fields as soon as the holder is created, which onBindViewHolder
            // relies on.
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
