/*
 * Shows accepted orders as rows of a RecyclerView. Each row inflates item_completion_check, and
 * setData copies one AcceptOrderBean.OrderList into the holder's text views. Tapping the call text
 * dials the order's zePhone. Tapping anywhere else on the row opens CostCheckActivity with the
 * order code and the state as a string. The constructor stores the caller's list by reference, so
 * the caller changes rows by changing that list and then notifying the adapter.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.bean.AcceptOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CompletionCheckAdapter extends RecyclerView.Adapter<CompletionCheckAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * The constructor overwrites this initial list, possibly with null, which getItemCount treats
     * as empty.
     */
    private List<AcceptOrderBean.OrderList> orderList = new ArrayList<>();

    public CompletionCheckAdapter(Activity activity, List<AcceptOrderBean.OrderList> orderList) {
        this.activity = activity;
        this.orderList = orderList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_completion_check, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        AcceptOrderBean.OrderList orderList = this.orderList.get(position);
        setData(myViewHolder, orderList);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return orderList == null ? 0 : this.orderList.size();
    }

    /**
     * Runs on every bind, so a reused holder gets new listeners. The lambdas capture this row's
     * bean, so a recycled row never acts on the order it showed before.
     */
    private void setData(MyViewHolder myViewHolder, AcceptOrderBean.OrderList orderList) {
        myViewHolder.tvCheckStatus.setText(orderList.orderStateName);
        myViewHolder.tvHouseAddress.setText(orderList.ratingAddress);
        // Example: houseProduct "A" and zaldevexVersion "5" show "房屋产品：A-5". A null field prints as
        // "null".
        myViewHolder.tvHouseProduct.setText("房屋产品：" + orderList.houseProduct + "-" + orderList.zaldevexVersion);
        myViewHolder.tvOrderType.setText(orderList.orderTypeName);
        myViewHolder.tvSubmitTime.setText("提交时间：" + orderList.acceptSubmitDAte);
        myViewHolder.tvZeName.setText("配置专员：" + orderList.zeName);
        myViewHolder.tvCallZe.setOnClickListener(view -> {
            // Analytics calls wrap each click action: VdsAgent is notified before the action and
            // SensorsData after it.
            VdsAgent.lambdaOnClick(view);
            ViewHelper.callContactsPhone(activity, orderList.zePhone);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        myViewHolder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // orderState goes through String.valueOf, so CostCheckActivity gets text such as "12"
            // and compares it as a string to choose which controls to show.
            CostCheckActivity.lunch(activity, orderList.orderCode, String.valueOf(orderList.orderState));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_check_type)
        TextView tvCheckType;
        @BindView(R2.id.tv_check_status)
        TextView tvCheckStatus;
        @BindView(R2.id.tv_house_address)
        TextView tvHouseAddress;
        @BindView(R2.id.tv_house_product)
        TextView tvHouseProduct;
        @BindView(R2.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R2.id.tv_submit_time)
        TextView tvSubmitTime;
        @BindView(R2.id.tv_zeName)
        TextView tvZeName;
        @BindView(R2.id.tv_callZe)
        TextView tvCallZe;

        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through CompletionCheckAdapter$MyViewHolder_ViewBinding,
            // which needs every id to exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
