/*
 * Loads each section of a back-rent settlement sheet and saves actual-pay changes. The five
 * getters each build the same two-entry map, with the logged-in account from UserPreferences under
 * gjAccount and the order code under backRentOrderId. Each getter calls its RentBackApi endpoint
 * through getOldResponse and forwards the decoded data to the matching SettlementDetailView
 * callback. The getters share no state here, so they can be called in any order. The two update
 * methods send caller-built maps through getOldResponseNoBody and give the view no success or
 * error callback.
 */
package com.zaldevex.backrent;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.zaldevex.bean.CostDetail;
import com.zaldevex.bean.GoodsPay;
import com.zaldevex.bean.LifePay;
import com.zaldevex.bean.LoanDetail;
import com.zaldevex.bean.OtherDetail;

import java.util.HashMap;

public class SettlementDetailPresenterImpl extends BasePresenter2<SettlementDetailContract.SettlementDetailView> implements SettlementDetailContract.SettlementDetailPresenter{

    public SettlementDetailPresenterImpl(SettlementDetailContract.SettlementDetailView view) {
        super(view);
    }

    //获取结算单信息
    public void getSettlementDetail(String code){
        HashMap<String,String> params = new HashMap<>();
        // The account is read at call time, so a request made after a user change carries the new
        // account.
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId",code);
        // Errors fall to the base ApiResultCallback handling; the view only hears of success.
        getOldResponse(getService(RentBackApi.class).getSettlementDetail(params), new ApiResultCallback<CostDetail.Data>() {
            @Override
            public void onNext(CostDetail.Data data) {
                mView.getSettlementDetailSuccess(data);
            }
        },true);
    }

    //获取商品费
    public void getGoodsMoney(String code){
        HashMap<String,String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId",code);
        getOldResponse(getService(RentBackApi.class).getGoodsMoney(params), new ApiResultCallback<GoodsPay.Data>() {
            @Override
            public void onNext(GoodsPay.Data data) {
                mView.getGoodsMoneySuccess(data);
            }
        },true);
    }

    //获取生活费用账单
    public void getExpensesMoney(String code){
        HashMap<String,String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId",code);
        getOldResponse(getService(RentBackApi.class).getExpensesMoney(params), new ApiResultCallback<LifePay.Data>() {
            @Override
            public void onNext(LifePay.Data data) {
                mView.getExpensesMoneySuccess(data);
            }
        },true);
    }

    //获取租金和押金相关信息
    public void getRentAndLoanInfo(String code){
        HashMap<String,String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId",code);
        getOldResponse(getService(RentBackApi.class).getRentAndLoanInfo(params), new ApiResultCallback<LoanDetail.Data>() {
            @Override
            public void onNext(LoanDetail.Data data) {
                mView.getRentAndLoanInfoSuccess(data);
            }
        },true);
    }

    /**
     * Same request shape as the other getters, for the other-fees section.
     */
    public void getOtherPayInfo(String code){
        HashMap<String,String> params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());
        params.put("backRentOrderId",code);
        getOldResponse(getService(RentBackApi.class).getOtherPayInfo(params), new ApiResultCallback<OtherDetail.Data>() {
            @Override
            public void onNext(OtherDetail.Data data) {
                mView.getOtherPayInfoSuccess(data);
            }
        },true);
    }

    /**
     * The caller builds the whole map; unlike the getters, no account or order code is added here.
     */
    public void updGoodsListActualPay(HashMap<String,String> params){
        getOldResponseNoBody(getService(RentBackApi.class).updGoodsListActualPay(params), new ApiResultCallback<OldNetResult>() {
            // Success produces no view update.
            @Override
            public void onNext(OldNetResult oldNetResult) {

            }
        },true);
    }

    /**
     * Same pattern as updGoodsListActualPay, for expense items.
     */
    public void updExpenseActualPay(HashMap<String,String> params){
        getOldResponseNoBody(getService(RentBackApi.class).updExpenseActualPay(params), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {

            }
        },true);
    }
}
