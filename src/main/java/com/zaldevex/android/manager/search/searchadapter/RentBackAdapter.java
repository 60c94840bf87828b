/*
 * Shows termination search results. Each row joins the customer's name and phone and shows the
 * state text, the address, the termination date and a label for who started the request. A contact
 * view dials the row's phone through a per-row listener. Tapping the whole row opens a detail
 * screen, but only for some rows. The holder binds its views through ButterKnife, and rootView
 * keeps the inflated item so that the entire row can take clicks.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RentBackModel;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

/**
 * <p>搜索结果中的解约列表适配器</p>
 */

public class RentBackAdapter extends RecyclerView.Adapter<RentBackAdapter.MyViewHolder> {

    private List<RentBackModel> items;
    private Activity activity;

    public RentBackAdapter(Activity activity, List<RentBackModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View ret = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_relet_contract_back, parent, false);
        return new MyViewHolder(ret);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Name and phone are joined with a single space. By Java string concatenation, a null
        // field shows as the text "null".
        holder.tvCustomerName.setText(items.get(position).customerName + " " + items.get(position).customerPhone);
        holder.tvCustomerState.setText(items.get(position).rentbackStateView);
        holder.address.setText("地址：" + items.get(position).address);
        holder.time.setText("解约日期：" + items.get(position).rentbackDate);
        // Every bind hides lastTime and shows type, which resets whatever visibility a recycled
        // holder carried.
        holder.lastTime.setVisibility(View.GONE);
        holder.type.setVisibility(View.VISIBLE);
        if ("gj".equals(items.get(position).rentbackSource)) {
            holder.type.setText("管家发起");
        } else if ("kh".equals(items.get(position).rentbackSource)) {
            holder.type.setText("客户发起");
        } else {
            // Any source other than "gj" or "kh", including null, clears the label so that a
            // recycled row keeps no stale text.
            holder.type.setText("");
        }
        // A new listener is created on each bind and captures this row's phone, so a recycled
        // holder dials the current customer.
        holder.tvContractCustomer.setOnClickListener(new PhoneCallClickListener(items.get(position).customerPhone));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 仅客户发起或已办结的解约单可查看详情
                if ("kh".equals(items.get(position).rentbackSource) || "已办结".equals(items.get(position).rentbackStateView)) {
                    ActivityNavigator.startOrderCancelDetailActivity(activity, items.get(position).backRentOrderId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_customer_name1)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_state)
        TextView tvCustomerState;
        @BindView(R.id.address)
        TextView address;
        @BindView(androidx.constraintlayout.widget.R.id.time)
        TextView time;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.lastTime)
        TextView lastTime;
        @BindView(R.id.tv_contract_customer)
        TextView tvContractCustomer;
        public View rootView;

        MyViewHolder(View view) {
            super(view);
            // rootView is not a bound field. It is kept so that onBindViewHolder can attach the
            // row click to the whole item.
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Declared as an inner class so it can reach the adapter's activity when dialing. The phone
     * number is fixed when the listener is constructed.
     */
    public class PhoneCallClickListener implements View.OnClickListener {

        String phone;

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ViewUtils.callContactsPhone(activity, phone);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public PhoneCallClickListener(String phone) {
            this.phone = phone;
        }
    }

}
