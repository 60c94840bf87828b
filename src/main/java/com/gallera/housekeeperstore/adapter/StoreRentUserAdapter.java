/*
 * Lists renters by name, and shows the status and creation-time rows with their labels only when
 * those values are non-empty. Tapping a row posts the renter's uid to the gateway's
 * portrait-detail endpoint. When the response parses to a non-null bean, it opens the customer
 * portrait screen through the router with the same uid; otherwise it shows a toast saying no more
 * information is available. The row layout is fixed in the constructor.
 */
package com.gallera.housekeeperstore.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.bean.customer.UserPortraitBean;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 租客列表
 */

public class StoreRentUserAdapter extends BaseQuickAdapter<CustomerOrderBean.RentUser, BaseViewHolder> {

    public StoreRentUserAdapter() {
        super(R.layout.housekeeper_biicr_rent_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderBean.RentUser item) {
        bindRentUser(helper, item);
    }

    protected void bindRentUser(BaseViewHolder helper, CustomerOrderBean.RentUser item) {
        // A null item skips all binding, including the click listener.
        if (item == null) return;
        helper.setText(R.id.biicr_ru_user_name, item.getUserName());
        // Value and label are hidden together, so a label never shows without its value; both
        // branches set visibility explicitly because rows are recycled.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setGone(R.id.biicr_ru_status, true);
            helper.setGone(R.id.biicr_ru_status_label, true);
        } else {
            helper.setText(R.id.biicr_ru_status, item.getStatus());
            helper.setGone(R.id.biicr_ru_status, false);
            helper.setGone(R.id.biicr_ru_status_label, false);
        }
        if (TextUtils.isEmpty(item.getCreateTime())) {
            helper.setGone(R.id.biicr_ru_time, true);
            helper.setGone(R.id.biicr_ru_time_label, true);
        } else {
            // Same pattern as status: the time and its label are shown only for a non-empty
            // creation time.
            helper.setText(R.id.biicr_ru_time, item.getCreateTime());
            helper.setGone(R.id.biicr_ru_time, false);
            helper.setGone(R.id.biicr_ru_time_label, false);
        }
        helper.itemView.setOnClickListener(v -> onItemClicked(helper,item,v));
    }

    private void onItemClicked(BaseViewHolder helper, CustomerOrderBean.RentUser item, View v) {
        VdsAgent.lambdaOnClick(v);
        // The row view's context is used both for the request callback and for the navigation.
        Context context = helper.itemView.getContext();
        getUserPortrait(item.getUid(),context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取客户画像信息
     */
    public void getUserPortrait(String uid, Context context){
        JSONObject params = new JSONObject();
        params.put("uid",uid);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/user/userPortrait/getDetail"
               ,params, new ContextCallback<UserPortraitBean>(context,
                        new ResponseParser2<>(UserPortraitBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, UserPortraitBean userPortraitBean) {
                // The base callback's success handling runs before the null check and navigation.
                super.onSuccess(code, userPortraitBean);
                if(userPortraitBean == null){
                    ToastHelper.showToast("暂无更多信息～");
                }else {
                    Bundle bundle = new Bundle();
                    // The fetched bean only serves as a presence check; the portrait screen
                    // receives just the uid under the key "uid".
                    bundle.putString("uid",uid);
                    ActivityRouter.open(context,"zaldevexCustomer://housekeeperRent/CustomerPortraitActivity",bundle);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures get only the base callback's handling; no toast or navigation happens
                // here.
                super.onFailure(throwable);
            }
        });
    }

}
