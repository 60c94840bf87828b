/*
 * Lists suspension orders in a RecyclerView, one row per order, with each row inflated from
 * item_exception_approval and held by MyViewHolder. onBindViewHolder reads the order at the row's
 * position and turns its type and reason codes into labels through two static helpers, which the
 * detail activity also uses. Tapping the contact text dials the order's phone. Tapping the row
 * adds the current account to the order's routing URL and opens it through ActivityRouter. Both
 * taps are reported to the analytics helpers.
 */
package com.garbevia.exception.manger;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.SuspensionOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 管家端异常挂起-挂起审批列表的Adapter
 */

public class MangerConfigExceptionAdapter extends RecyclerView.Adapter<MangerConfigExceptionAdapter.MyViewHolder> {
    /**
     * Used as the context both for dialing and for opening routes.
     */
    private Activity activity;
    private String userRole;
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private List<SuspensionOrderBean.SuspensionOrderList> suspensionOrders;

    public MangerConfigExceptionAdapter(Activity activity, List<SuspensionOrderBean.SuspensionOrderList> suspensionOrders, String userRole) {
        this.activity = activity;
        this.userRole = userRole;
        this.suspensionOrders = suspensionOrders;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here (attachToRoot false) because the RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exception_approval, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tvHireContract.setText("收房合同  " + suspensionOrders.get(position).contractCode);
        holder.tvStatus.setText(switchStatusText(suspensionOrders.get(position).suspensionType));
        holder.tvReasonContent.setText(switchReasonText(suspensionOrders.get(position).suspensionReason));
        holder.tvTimeContent.setText(suspensionOrders.get(position).agreeDate);
        holder.tvAddressContent.setText(suspensionOrders.get(position).ratingAddress);

        // The limit time is shown only when non-empty. GONE is set explicitly because holders are
        // reused, so a row would otherwise keep the visibility left by an earlier order.
        if (!HousekeeperUtils.isEmpty(suspensionOrders.get(position).lastTime)) {
            holder.tvLimitTime.setVisibility(View.VISIBLE);
            holder.tvLimitTime.setText(suspensionOrders.get(position).lastTime);
        } else {
            holder.tvLimitTime.setVisibility(View.GONE);
        }

        // A fresh listener is set on every bind, so it dials the phone of the order at the
        // position bound this time.
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ViewHelper.callContactsPhone(activity, suspensionOrders.get(position).orderZEphone);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The lambda captures the bound position and leaves the work, including the click
        // tracking, to openRouting.
        holder.llRootView.setOnClickListener(v -> openRouting(position, v));
    }

    /**
     * Builds the route URL from the order's routing string. For example "page" becomes
     * "page?userCode=" + account + "&type=zo", while "page?a=1" becomes "page?a=1&userCode=" +
     * account + "&type=zo". An empty routing string opens nothing, but the click is still tracked.
     */
    private void openRouting(int position, View v) {
        VdsAgent.lambdaOnClick(v);
        String routing = suspensionOrders.get(position).getRouting();
        if (!HousekeeperUtils.isEmpty(routing)) {
            if (routing.contains("?")) {
                routing = routing + "&userCode=";
            } else {
                routing = routing + "?userCode=";
            }
            String newRoutingUrl = routing + UserPreferences.getUser_account() + "&type=zo";
            Bundle bundle = new Bundle();
            bundle.putString("url", newRoutingUrl);
            // The built URL travels in the bundle under the key "url".
            ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return suspensionOrders == null ? 0 : suspensionOrders.size();
    }

    /**
     * Maps status codes "1" to "6" to labels. Any other code falls back to "待确认", the same label
     * as "1". A null status throws NullPointerException because a Java switch on a null String
     * does so.
     */
    public static String switchStatusText(String status) {
        String strReason = "待确认";
        switch (status) {
            case "1":
                strReason = "待确认";
                break;
            case "2":
                strReason = "挂起中";
                break;
            case "3":
                strReason = "待解挂";
                break;
            case "4":
                strReason = "已取消";
                break;
            case "5":
                strReason = "已驳回";
                break;
            case "6":
                strReason = "已解挂";
                break;
        }
        return strReason;
    }

    /**
     * Maps reason codes "1" to "3" to labels, and any other code to "管家原因". A null code throws
     * NullPointerException, as in switchStatusText.
     */
    public static String switchReasonText(String status) {
        String strReason = "管家原因";
        switch (status) {
            case "1":
                strReason = "管家原因";
                break;
            case "2":
                strReason = "业主原因";
                break;
            case "3":
                strReason = "市政/物业原因";
                break;
            default:
                break;
        }
        return strReason;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        // 布局
        @BindView(R2.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R2.id.tv_hire_contract)
        TextView tvHireContract;
        @BindView(R2.id.tv_status)
        TextView tvStatus;
        @BindView(R2.id.tv_reason_title)
        TextView tvReasonTitle;
        @BindView(R2.id.tv_reason_content)
        TextView tvReasonContent;
        @BindView(R2.id.tv_time_title)
        TextView tvTimeTitle;
        @BindView(R2.id.tv_time_content)
        TextView tvTimeContent;
        @BindView(R2.id.tv_address_title)
        TextView tvAddressTitle;
        @BindView(R2.id.tv_address_content)
        TextView tvAddressContent;
        @BindView(R2.id.tv_limit_time)
        TextView tvLimitTime;
        @BindView(R2.id.tv_contact)
        TextView tvContact;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(MyViewHolder.this, view);
            rootView = view;
        }
    }
}
