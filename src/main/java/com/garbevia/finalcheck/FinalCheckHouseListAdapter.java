/*
 * Shows each order of a final-check list as one row and turns two taps into actions: the call view
 * passes the order's butler phone to a dialing helper, and tapping the row opens a sign page for
 * that order. The adapter keeps the list reference it is given rather than its own copy, so a
 * caller can clear and refill that same list and then call notifyDataSetChanged, as the search
 * screen does. Rows are filled in onBindViewHolder from the entry at the bound position, and both
 * click handlers report the click to two analytics hooks around the real action.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.bean.FinalCheckHouseListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class FinalCheckHouseListAdapter extends RecyclerView.Adapter<FinalCheckHouseListAdapter.MyViewHolder> {
    /**
     * The empty list from this initializer is always replaced in the constructor; a null argument
     * leaves the field null, which getItemCount turns into zero rows.
     */
    private List<FinalCheckHouseListBean.OrderList> orderList = new ArrayList<>();
    private Activity          activity;

public FinalCheckHouseListAdapter(Activity activity, List<FinalCheckHouseListBean.OrderList> orderList) {
    this.activity = activity;
    this.orderList = orderList;
}

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; the parent is still passed
    // so the row's layout parameters are resolved against it.
    return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_house_config_check, parent, false));
}

@Override
public void onBindViewHolder(MyViewHolder holder, int position) {
    FinalCheckHouseListBean.OrderList entry = orderList.get(position);
    holder.tvCheckStatus.setText(entry.mappingOrderStatusDesc);
    holder.tvHouseAddress.setText(entry.ratingAddress);
    holder.tvHouseProduct.setText("房屋产品：" + entry.productVersion);
    holder.tvOrderType.setText(entry.configType);
    holder.tvSubmitTime.setText("订单生成时间：" + entry.createDate);
    holder.tvCheckReason.setText("验房原因：" + entry.superviseOrderDesc);
    // Holders are recycled, so both branches set visibility explicitly: a row reused from an entry
    // that had a reporter would otherwise keep showing the old name and phone. For example,
    // repairName "" hides both views, while a non-empty name shows them, with a label prefix added
    // to the name and the phone set as is.
    if (TextUtils.isEmpty(entry.repairName)){
        holder.tvReportPerson.setVisibility(View.GONE);
        holder.tvReportPersonPhone.setVisibility(View.GONE);
    } else {
        holder.tvReportPerson.setVisibility(View.VISIBLE);
        holder.tvReportPersonPhone.setVisibility(View.VISIBLE);
        holder.tvReportPerson.setText("报修人：" + entry.repairName);
        holder.tvReportPersonPhone.setText(entry.repairPhone);
    }
    holder.tvZeName.setText("配置专员：" + entry.hireButlerName);

    // Listeners are replaced on every bind and capture this entry, so a recycled holder acts on
    // the order it now shows rather than the one it showed before.
    holder.tvCallZe.setOnClickListener(view -> {callButler(entry, view); });

    holder.itemView.setOnClickListener(view -> {openSignPage(entry, view); });
}

private void callButler(FinalCheckHouseListBean.OrderList entry, View view) {
    VdsAgent.lambdaOnClick(view);
    ViewHelper.callContactsPhone(activity, entry.hireButlerPhone);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

private void openSignPage(FinalCheckHouseListBean.OrderList entry, View view) {
    VdsAgent.lambdaOnClick(view);
    Bundle bundle = new Bundle();
    // The target page receives the order under the key "orderCode", whose value comes from
    // jcOrderId.
    bundle.putString("orderCode", entry.jcOrderId);
    ActivityRouter.open(activity, "zaldevexCustomer://zrFinalSignModule/mainPage", bundle);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

@Override
public int getItemCount() {
    return orderList == null ? 0 : orderList.size();
}


public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_check_type)
    TextView tvCheckType;
    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.tv_house_product)
    TextView tvHouseProduct;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_check_reason)
    TextView tvCheckReason;
    @BindView(R.id.tv_zeName)
    TextView tvZeName;
    @BindView(R.id.tv_call_ze)
    TextView tvCallZe;
    @BindView(R.id.tv_report_person)
    TextView tvReportPerson;
    @BindView(R.id.tv_report_person_phone)
    TextView tvReportPersonPhone;

    MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
}
