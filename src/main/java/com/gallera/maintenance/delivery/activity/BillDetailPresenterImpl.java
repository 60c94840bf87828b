/*
 * Presents the bill detail screen in two network steps that share state through four cached
 * fields. getRepeatBillList posts the period to the gateway. On a non-null reply, it caches the
 * amount, cost code and arrears dates, then pushes the warning text, bill summary and repeat-bill
 * list to the view. createDurationBill then builds a create request from those cached values, the
 * caller's codes and the logged-in user's account and name. The view is told only of success or of
 * a failure that carries a non-empty message. If create runs before any lookup succeeds, the
 * cached fields are still null and the amount is sent as "0".
 */
package com.gallera.maintenance.delivery.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.maintenance.delivery.model.CheckBillPeriodBean;

import java.util.HashMap;

public class BillDetailPresenterImpl extends BasePresenter2<BillDetailContract.BillDetailView>
        implements BillDetailContract.BillDetailPresenter {

    /**
     * Written only by a successful lookup and read only by createDurationBill. A later lookup
     * overwrites them, so a create always uses the most recent reply.
     */
    private String shouldPayAmount, costCode, oweDateStart, oweDateEnd;

    public BillDetailPresenterImpl(BillDetailContract.BillDetailView mvpView) {
        super(mvpView);
    }

    @Override
    public void getRepeatBillList(String payApplyCode, String houseSourceCode, String meterCode,
                                  String oweDateStart, String oweDateEnd, String oweNumStart, String oweNumEnd) {
        JSONObject json = new JSONObject();
        json.put("payApplyCode", payApplyCode);
        json.put("houseSourceCode", houseSourceCode);
        json.put("meterCode", meterCode);
        json.put("oweDateStart", oweDateStart);
        json.put("oweDateEnd", oweDateEnd);
        json.put("oweNumStart", oweNumStart);
        json.put("oweNumEnd", oweNumEnd);
        // The city comes from stored user preferences, not from the caller.
        json.put("cityCode", UserPreferences.getCityCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "propApi" +
                "/durationBillMobile/getRepeatBillList", json, new ContextCallback<CheckBillPeriodBean>(mView.getMvpContext(),
                new ResponseParser2<>(CheckBillPeriodBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, CheckBillPeriodBean checkBillPeriodBean) {
                super.onSuccess(code, checkBillPeriodBean);
                // A null parsed reply leaves the view and the cached fields untouched, so any
                // earlier lookup's values stay in place.
                if (checkBillPeriodBean == null) {
                    return;
                }

                //顶部警告消息
                mView.setTopWarnMsg(checkBillPeriodBean.getTopMsg());

                // Cached from the server reply, not from the caller's arguments, so the dates sent
                // on create are the ones the server returned.
                shouldPayAmount = checkBillPeriodBean.getShouldPayAmount();
                costCode = checkBillPeriodBean.getCostCode();
                // The outer class is named here because the method's parameters of the same names
                // would otherwise shadow these fields.
                BillDetailPresenterImpl.this.oweDateStart = checkBillPeriodBean.getOweDateStart();
                BillDetailPresenterImpl.this.oweDateEnd = checkBillPeriodBean.getOweDateEnd();

                //新账单信息
                mView.setBillInfo(checkBillPeriodBean.getCostCode(), checkBillPeriodBean.getPaymentAccount(), checkBillPeriodBean.getAddress(),
                        checkBillPeriodBean.getShouldPayAmount(), checkBillPeriodBean.getPayedTime(),
                        checkBillPeriodBean.getOweDateStart(), checkBillPeriodBean.getOweDateEnd(),
                        checkBillPeriodBean.getOweNumStart(), checkBillPeriodBean.getOweNumEnd());

                //历史账单
                mView.notifyHistoryBill(checkBillPeriodBean.getRepeatBills());

            }
        });
    }

    @Override
    public void createDurationBill(String financeBillCode, String houseSourceCode, String meterCode) {

        // Raw map, so values of any type can be put, and every entry is handed to NetRequest
        // unchanged.
        HashMap params = new HashMap<>();

        params.put("createId", UserPreferences.getUser_account());
        params.put("createName", UserPreferences.getAgentName());
        params.put("sourceCode", "zo");
        params.put("houseSourceCode", houseSourceCode);

        if (!TextUtils.isEmpty(shouldPayAmount)) {
            // amount in cents, rounded so that values like 0.29 are not truncated to 28
            String amountStr = String.valueOf(Math.round(Double.parseDouble(shouldPayAmount) * 100));
            // String.valueOf on the rounded long contains no '.', so the split keeps the whole
            // value. For example, 0.29 * 100 is 28.999999999999996, Math.round gives 29, and
            // "29" is produced. A non-numeric amount makes parseDouble throw before any request is sent.
            if (!TextUtils.isEmpty(amountStr)) {
                String[] amounts = amountStr.split("\\.");
                params.put("shouldPayAmount", amounts[0]);
            }
        } else {
            // Used when no amount was cached or the cached amount is empty.
            params.put("shouldPayAmount", "0");
        }

        params.put("financeBillCode", financeBillCode);
        // The cost code from the lookup is sent under the key expensesCategory.
        params.put("expensesCategory", costCode);
        params.put("meterCode", meterCode);
        // The cached arrears dates are renamed to the overcharge begin and end keys that the
        // create endpoint expects.
        params.put("overChargeBeginDate", oweDateStart);
        params.put("overChargeEndDate", oweDateEnd);

        // Unlike the lookup, this request goes through NetRequest to the property URL, using the
        // stored post method. commonRequest at the end sends it.
        new NetRequest<BaseJson>(mView.getMvpContext(), ApiUrls.propUrl, "liveBill/duration_bill/create",
                params, BaseJson.class, UserPreferences.postMethod, 1) {

            @Override
            public void onSuccess(BaseJson json) {
                mView.notifyCreateSuccess();
            }

            @Override
            public void onError(BaseJson json, VolleyError volleyError) {
                // Errors with no reply body or an empty message produce no view callback, so the
                // view sees neither success nor failure in that case.
                if (json == null || TextUtils.isEmpty(json.error_message)) {
                    return;
                }
                mView.notifyCreateFailure(json.error_message);
            }
        }.commonRequest();
    }
}
