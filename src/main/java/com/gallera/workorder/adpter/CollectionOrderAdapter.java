/*
 * Binds each overdue-payment work order to a row of item_collection_order, choosing which name and
 * overdue label to show from the signed-in user's steward type. BaseQuickAdapter calls convert for
 * every row, and convert hands off to bindOrder. bindOrder fills the texts, toggles views and
 * attaches two click handlers. Tapping the row opens the order's detail screen by billId, and
 * tapping the phone view dials the customer through callCustomer.
 */
package com.gallera.workorder.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.RemindPayOrderBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *催缴工单Adapter
 */
public class CollectionOrderAdapter extends BaseQuickAdapter<RemindPayOrderBean, BaseViewHolder> {
    /**
     * Used to launch the detail screen, where it is cast to Activity, and to start the phone call,
     * so the constructor must receive an Activity.
     */
    private Context context;
    private int orderType;

    @Override
    protected void convert(BaseViewHolder holder, RemindPayOrderBean item) {
        bindOrder(holder,item);
    }

    public CollectionOrderAdapter(Context context, int orderType) {
        super(R.layout.item_collection_order);
        this.context = context;
        this.orderType = orderType;
    }

    protected void bindOrder(BaseViewHolder helper, final RemindPayOrderBean bean) {
        // Holders are kept out of recycling, so visibility toggled in one row cannot carry over
        // into another row.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_customer_name, bean.customerName);
        helper.setText(R.id.tv_contract, bean.contractCode);
        helper.setText(R.id.tv_house_address, bean.address);
        helper.setText(R.id.tv_begin_time, bean.limitPayDate);
        // The checks run in order: a steward type containing 业务经理 takes the first branch even if
        // it also contains 总监. Both manager branches show the analyst block and the second overdue
        // label, while everyone else gets only the first label; with overDate 5 the text reads
        // 逾期5天.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            helper.setVisible(R.id.ll_analyst,true);
            helper.setText(R.id.tv_user_name,bean.hireServiceName);
            helper.setGone(R.id.tv_delay_day,true);
            helper.setVisible(R.id.tv_delay_day2,true);
            helper.setText(R.id.tv_delay_day2,"逾期"+String.valueOf(bean.overDate)+"天");
        } else if (UserPreferences.getStewardType().contains("总监")){
            helper.setVisible(R.id.ll_analyst,true);
            helper.setText(R.id.tv_personal_type,"业务经理");
            helper.setText(R.id.tv_user_name,bean.supervisorName);
            helper.setGone(R.id.tv_delay_day,true);
            helper.setVisible(R.id.tv_delay_day2,true);
            helper.setText(R.id.tv_delay_day2,"逾期"+String.valueOf(bean.overDate)+"天");
        }else {
            helper.setGone(R.id.ll_analyst,true);
            helper.setVisible(R.id.tv_delay_day,true);
            helper.setText(R.id.tv_delay_day,"逾期"+String.valueOf(bean.overDate)+"天");
        }

        // A null or empty divideStatus hides the share tag instead of showing blank text.
        if(!TextUtils.isEmpty(bean.divideStatus)){
            helper.setVisible(R.id.tv_share_status,true);
            helper.setText(R.id.tv_share_status,bean.divideStatus);
        }else {
            helper.setGone(R.id.tv_share_status,true);
        }

        helper.setGone(R.id.iv_four, !bean.showPayNum);
        helper.setText(R.id.tv_pay_money, bean.curSumAmount);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityLauncher.startRemindPayOrderDetailActivity((Activity) context, bean.billId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.getView(R.id.tv_call_phone).setOnClickListener(v->{
            callCustomer(bean,v);
        });
    }

    private void callCustomer(RemindPayOrderBean bean, View view) {
        // These analytics hooks bracket the dial call, matching the ones in the row click handler.
        VdsAgent.lambdaOnClick(view);
        ViewHelper.callContactsPhone(context, bean.telphone);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
