/*
 * Shows a list of overdue payment reminders in a RecyclerView, one row per RemindPayOrderBean, and
 * reacts to taps on a row or on its contact view. onCreateViewHolder inflates a row and wraps it
 * in MyViewHolder, whose fields ButterKnife fills. onBindViewHolder copies the bean at the
 * position into those views and uses the logged-in user's steward type to choose which overdue
 * label and service-keeper row to show. The remind-order type decides whether rows show the order
 * state, and notifyRemindOrderType changes that type and redraws every row.
 */
package com.gallera.workorder.remindpay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.workorder.bean.RemindPayOrderBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RemindPayOrderAdapter extends RecyclerView.Adapter<RemindPayOrderAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * Held as passed in and not copied. It may be null, which getItemCount treats as an empty
     * list.
     */
    private List<RemindPayOrderBean> orders;
    /**
     * Only the exact value "open" makes rows show their divide status. Null, empty or any other
     * value hides it.
     */
    private String remindOrderType;

    public RemindPayOrderAdapter(Activity activity, List<RemindPayOrderBean> orders, String remindOrderType) {
        this.activity = activity;
        this.remindOrderType = remindOrderType;
        this.orders = orders;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built from it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.remind_pay_order_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvCustomerName.setText(orders.get(position).customerName);
        holder.tvContractCode.setText(orders.get(position).contractCode);
        holder.tvHouseAddress.setText(orders.get(position).address);
        holder.tvPayDate.setText(orders.get(position).limitPayDate);
        // The steward type is read again for every row, and the first matching branch wins, so a
        // type containing both role strings takes this branch. Both role branches show the keeper
        // row and the second overdue label, while all other users get only the first label. For
        // example, an overDate of 3 produces 逾期3天.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            holder.rlServiceKeeper.setVisibility(View.VISIBLE);
            holder.tvServiceKeeper.setText(orders.get(position).hireServiceName);
            holder.tvOutDateOne.setVisibility(View.GONE);
            holder.tvOutDateTwo.setVisibility(View.VISIBLE);
            holder.tvOutDateTwo.setText("逾期" + String.valueOf(orders.get(position).overDate) + "天");
        } else if (UserPreferences.getStewardType().contains("总监")) {
            holder.rlServiceKeeper.setVisibility(View.VISIBLE);
            holder.tvServiceKeeperTitle.setText("业务经理");
            holder.tvServiceKeeper.setText(orders.get(position).supervisorName);
            holder.tvOutDateOne.setVisibility(View.GONE);
            holder.tvOutDateTwo.setVisibility(View.VISIBLE);
            holder.tvOutDateTwo.setText("逾期" + String.valueOf(orders.get(position).overDate) + "天");
        } else {
            holder.rlServiceKeeper.setVisibility(View.GONE);
            holder.tvOutDateOne.setVisibility(View.VISIBLE);
            holder.tvOutDateOne.setText("逾期" + String.valueOf(orders.get(position).overDate) + "天");
        }
        // Rows are reused, so the visibility is set in both branches. Hiding the view here keeps a
        // recycled row from showing an earlier row's status.
        if (!TextUtils.isEmpty(remindOrderType) && "open".equals(remindOrderType)) {
            holder.tvOrderState.setVisibility(View.VISIBLE);
            holder.tvOrderState.setText(orders.get(position).divideStatus);
        } else {
            holder.tvOrderState.setVisibility(View.GONE);
        }
        // Both listeners capture the position given at bind time and look the bean up again on
        // each tap. A row tap opens the detail screen with that bean's billId.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityLauncher.startRemindPayOrderDetailActivity(activity, orders.get(position).billId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvContractCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The contact tap passes the bean's telphone to ViewHelper.callContactsPhone.
                ViewHelper.callContactsPhone(activity, orders.get(position).telphone);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }


    /**
     * Replaces the remind-order type and rebinds all rows, because each row's state visibility
     * depends on it.
     */
    public void notifyRemindOrderType(String remindOrderType) {
        this.remindOrderType = remindOrderType;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the row view. The
     * itemView field is kept alongside the one inherited from RecyclerView.ViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(13048)
        TextView tvCustomerName;
        @BindView(13231)
        TextView tvOrderState;
        @BindView(13036)
        TextView tvContractCodeTitle;
        @BindView(13035)
        TextView tvContractCode;
        @BindView(13137)
        TextView tvHouseAddressTitle;
        @BindView(13136)
        TextView tvHouseAddress;
        @BindView(13249)
        TextView tvPayDateTitle;
        @BindView(13248)
        TextView tvPayDate;
        @BindView(13239)
        TextView tvOutDateOne;
        @BindView(12591)
        RelativeLayout rlPayDate;
        @BindView(13341)
        TextView tvServiceKeeperTitle;
        @BindView(13340)
        TextView tvServiceKeeper;
        @BindView(13240)
        TextView tvOutDateTwo;
        @BindView(12603)
        RelativeLayout rlServiceKeeper;
        @BindView(13037)
        TextView tvContractCustomer;
        @BindView(13017)
        TextView tvCheckDetail;

        View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

}
