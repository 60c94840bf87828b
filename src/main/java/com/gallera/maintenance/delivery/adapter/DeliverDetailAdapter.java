/*
 * Renders the delivery steps of one house group as rows with a name, a status text, an optional
 * reject tag and an action button. onBindViewHolder passes the status, reject reason and button
 * name to updateStateViews, which sets texts and colors from the status code. It then wires the
 * button to a route chosen by the item type. Both routes carry the group's liveHouseId as the only
 * bundle extra. DeliverAdapter builds a new instance of this adapter for each group row it binds,
 * passing the list and the house id.
 */
package com.gallera.maintenance.delivery.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.maintenance.delivery.model.LiveHireDeliveryListDto;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 待交付明细适配器
 */
public class DeliverDetailAdapter extends RecyclerView.Adapter<DeliverDetailAdapter.ItemViewHolder> {


    /**
     * Rows of this group; null and empty both give zero rows in getItemCount.
     */
    List<LiveHireDeliveryListDto.DeliveryDto> deliveryList;
    private Activity activity;
    /**
     * House id forwarded to the delivery and settlement pages; it is the same for every row of
     * this adapter.
     */
    private String liveHouseId;

    public DeliverDetailAdapter(Activity activity, List<LiveHireDeliveryListDto.DeliveryDto> deliveryList, String liveHouseId) {
        this.activity = activity;
        this.deliveryList = deliveryList;
        this.liveHouseId = liveHouseId;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.delivery_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position stays in range because getItemCount returns the size of this same list.
        LiveHireDeliveryListDto.DeliveryDto dto = deliveryList.get(position);
        holder.tv_delivery_name.setText(dto.getDeliveryName());
        updateStateViews(holder.tv_clear_state, holder.tv_delivery_reject, dto.getStatus(), dto.getRejectReason(), holder.tv_button, dto.getButtonName());
        // Type 1 opens the delivery (交割) add-or-check page, and any other type value opens the
        // settlement page. A new listener is set on every bind and replaces the one left by a
        // recycled row.
        if (dto.getType() == 1) {// 交割
            holder.tv_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    Bundle bundle = new Bundle();
                    bundle.putString("liveHouseId", liveHouseId);
                    ActivityRouter.open(activity, "zaldevexCustomer://deliveryModule/AddOrCheckDeliveryActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {// 结算
            holder.tv_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    Bundle bundle = new Bundle();
                    bundle.putString("liveHouseId", liveHouseId);
                    ActivityRouter.open(activity, "zaldevexCustomer://deliveryModule/AddOrCheckSettleActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 根据状态更新状态文字、驳回标签和按钮样式
     */
    private void updateStateViews(TextView clearStateView, TextView rejectView, String status, String rejectReason, TextView buttonView, String buttonName) {
        // The reject tag is hidden first so a recycled row that showed a rejection loses it. Only
        // the two rejection statuses turn it back on.
        rejectView.setVisibility(View.GONE);
        // The button text always comes from the item's button name; only the button's colors
        // depend on the status.
        buttonView.setText(buttonName);

        // Each status sets the state text and its color plus the button's text color and outline.
        // "dlr", "dfqyzqr", "yzqr" and "shtg" get a green outline, and "dlrwc", "dyzqr", "yzbh",
        // "dsh" and "shbh" a red one. An unmatched status sets none of these, so the row keeps the
        // state text and colors from its previous binding.
        if ("dlr".equals(status)) {//待录入
            clearStateView.setText("待录入");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.color_999999));
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_green));
            buttonView.setBackgroundResource(R.drawable.bg_green_line_radius_4);
        } else if ("dlrwc".equals(status)) {//待录入完成
            clearStateView.setText("待录入完成");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.color_999999));
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_red));
            buttonView.setBackgroundResource(R.drawable.bg_red_line_radius_4);
        } else if ("dfqyzqr".equals(status)) {//待发起业主确认
            clearStateView.setText("待发起业主确认");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.g_green));
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_green));
            buttonView.setBackgroundResource(R.drawable.bg_green_line_radius_4);
        } else if ("dyzqr".equals(status)) {//待业主确认
            clearStateView.setText("待业主确认");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.g_green));
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_red));
            buttonView.setBackgroundResource(R.drawable.bg_red_line_radius_4);
        } else if ("yzbh".equals(status)) {//业主驳回 显示驳回原因
            rejectView.setVisibility(View.VISIBLE);
            rejectView.setText("业主驳回");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.color_FF7D7D));
            clearStateView.setText(rejectReason);
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_red));
            buttonView.setBackgroundResource(R.drawable.bg_red_line_radius_4);
        } else if ("yzqr".equals(status)) {//业主确认
            clearStateView.setText("业主确认");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.color_FAC776));
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_green));
            buttonView.setBackgroundResource(R.drawable.bg_green_line_radius_4);
        } else if ("dsh".equals(status)) {//待审核
            clearStateView.setText("待审核");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.g_green));
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_red));
            buttonView.setBackgroundResource(R.drawable.bg_red_line_radius_4);
        } else if ("shtg".equals(status)) {//审核通过
            clearStateView.setText("审核通过");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.color_FAC776));
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_green));
            buttonView.setBackgroundResource(R.drawable.bg_green_line_radius_4);
        } else if ("shbh".equals(status)) {//审核驳回 显示驳回原因
            rejectView.setVisibility(View.VISIBLE);
            rejectView.setText("审核驳回");
            clearStateView.setTextColor(activity.getResources().getColor(R.color.color_FF7D7D));
            clearStateView.setText(rejectReason);
            buttonView.setTextColor(activity.getResources().getColor(R.color.g_red));
            buttonView.setBackgroundResource(R.drawable.bg_red_line_radius_4);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (deliveryList == null || deliveryList.size() == 0) {
            return 0;
        } else {
            return deliveryList.size();
        }
    }

    /**
     * Inner holder whose four TextViews are filled by ButterKnife.bind from the R2 ids on the
     * fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_delivery_name)
        TextView tv_delivery_name;
        @BindView(R2.id.tv_delivery_reject)
        TextView tv_delivery_reject;
        @BindView(R2.id.tv_clear_state)
        TextView tv_clear_state;
        @BindView(R2.id.tv_button)
        TextView tv_button;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
