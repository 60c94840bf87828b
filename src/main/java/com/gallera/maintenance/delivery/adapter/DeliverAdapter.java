/*
 * Shows pending deliveries grouped by house. Each row shows the property address, an evaluate
 * button styled by evaluation status, and a nested list of delivery steps drawn by a fresh
 * DeliverDetailAdapter. Tapping "去评价" on a "dpj" row that has an evaluate code posts that code to
 * the gateway. A returned URL opens the common web page through ActivityRouter, while a failure or
 * an empty URL shows an expiry dialog whose confirm rebinds every row. The activity given to the
 * constructor is used for inflation, colors, network calls, routing and the dialog.
 */
package com.gallera.maintenance.delivery.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.gallera.maintenance.delivery.model.EvaluateUrlBean;
import com.gallera.maintenance.delivery.model.LiveHireDeliveryListDto;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 待交付分组适配器
 */
public class DeliverAdapter extends RecyclerView.Adapter<DeliverAdapter.ItemViewHolder> {

    /**
     * Backing list of groups; it may be null, and then getItemCount reports zero rows.
     */
    List<LiveHireDeliveryListDto> deliveries;
    private Activity activity;
    /**
     * Reassigned on every bind, so it holds the adapter of whichever row was bound last, not of
     * any fixed row.
     */
    private DeliverDetailAdapter detailAdapter;

    public DeliverAdapter(Activity activity, List<LiveHireDeliveryListDto> deliveries) {
        this.activity = activity;
        this.deliveries = deliveries;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the list is replaced by
     * reference and the whole RecyclerView is redrawn.
     */
    public void update(List<LiveHireDeliveryListDto> deliveries) {
        if (deliveries == null) {
            return;
        }
        this.deliveries = deliveries;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_deliver_middle, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final LiveHireDeliveryListDto dto = deliveries.get(position);
        // Every bind builds a new detail adapter from this group's delivery steps and house id, so
        // a recycled row shows only its own group's steps.
        detailAdapter = new DeliverDetailAdapter(activity, dto.getDeliveryList(), dto.getLiveHouseId());
        holder.mTvHouseName.setText(dto.getPropertyAddress());
        // "dpj" gives a green "去评价" button and "ypj" a grey "已评价" label; any other status hides
        // the view entirely.
        if ("dpj".equals(dto.getEvaluateStatus())) {
            holder.mTvEvaluate.setVisibility(View.VISIBLE);
            holder.mTvEvaluate.setBackgroundResource(R.drawable.bg_green_line_radius_4);
            holder.mTvEvaluate.setText("去评价");
            holder.mTvEvaluate.setTextColor(ContextCompat.getColor(activity, R.color.g_green));
        } else if ("ypj".equals(dto.getEvaluateStatus())) {
            holder.mTvEvaluate.setVisibility(View.VISIBLE);
            holder.mTvEvaluate.setBackgroundResource(R.drawable.bg_gray_stroketr2_4);
            holder.mTvEvaluate.setText("已评价");
            holder.mTvEvaluate.setTextColor(ContextCompat.getColor(activity, android.R.color.darker_gray));
        } else {
            holder.mTvEvaluate.setVisibility(View.GONE);
        }

        holder.mTvEvaluate.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Without an evaluate code a tap is only tracked and no request is sent, even when the
            // status is "dpj".
            if(HousekeeperUtils.isEmpty(dto.getEvaluateCode())){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //去评价
            if ("dpj".equals(dto.getEvaluateStatus())) {
                requestEvaluateUrl(dto.getEvaluateCode());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Nested scrolling is off so the inner list lays out in full inside the row and scroll
        // gestures go to the outer list.
        holder.mRvDeliveryItem.setNestedScrollingEnabled(false);
        holder.mRvDeliveryItem.setLayoutManager(new LinearLayoutManager(activity));
        holder.mRvDeliveryItem.setAdapter(detailAdapter);

    }

    /**
     * Sends {"evaluateCode": code} to readHost + evaluateUrlPath through the gateway service; the
     * outcome arrives in the LocalCallback below.
     */
    private void requestEvaluateUrl(String evaluateCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("evaluateCode",evaluateCode);
        GateWayService.requestGateWayService(activity,ApiEndpoints.readHost+ApiEndpoints.evaluateUrlPath,jsonObject,new LocalCallback<EvaluateUrlBean>(){
            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                showExpiredDialog();
            }

            @Override
            public void onResult(EvaluateUrlBean evaluateUrlBean) {
                super.onResult(evaluateUrlBean);
                // A null bean and an empty URL are both handled as an expired evaluation form, the
                // same way as a request failure.
                if(evaluateUrlBean == null ||HousekeeperUtils.isEmpty(evaluateUrlBean.getEvaluateUrl())){
                    showExpiredDialog();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("url", evaluateUrlBean.getEvaluateUrl());
                    // The web route receives the URL under the bundle key "url".
                    ActivityRouter.open(activity, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
                }
            }
        });
    }

    /**
     * 显示评价单已过期弹框
     */
    private void showExpiredDialog() {
        CommonConfirmDialog.newBuilder(activity)
                .hiddenTitle(false)
                .setTitle("温馨提示")
                .setContent("当前评价单已超时失效，不可进行评价")
                .hiddenCancelButton(true)
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.g_green))
                .setOnConfirmClickListener((view, isConfirm) -> {
                    // Confirm only rebinds all rows from the current list; it neither reloads data
                    // nor changes any evaluation status.
                    notifyDataSetChanged();
                })
                .build()
                .show();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (deliveries == null || deliveries.size() == 0) {
            return 0;
        } else {
            return deliveries.size();
        }
    }

    /**
     * Inner holder whose three views are filled by ButterKnife.bind in the constructor, using the
     * R2 ids annotated on the fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R2.id.tv_evaluate)
        TextView mTvEvaluate;
        @BindView(R2.id.rv_delivery_item)
        RecyclerView mRvDeliveryItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
