package com.zaldevex.backrent;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.android.manager.bean.QueryInfo;
import com.zaldevex.bean.CancelDate;
import com.zaldevex.bean.CancelFourthStep;
import com.zaldevex.bean.CancelOrderListHeaderBean;
import com.zaldevex.bean.CancelSecondList;
import com.zaldevex.bean.CancelThirdStep;
import com.zaldevex.bean.CheckBackrentStyleBean;
import com.zaldevex.bean.CheckRentChangeStyle;
import com.zaldevex.bean.CommitCancelOrderBean;
import com.zaldevex.bean.CostDetail;
import com.zaldevex.bean.CustomerDirectBean;
import com.zaldevex.bean.GoodsPay;
import com.zaldevex.bean.KeyInfo;
import com.zaldevex.bean.LifePay;
import com.zaldevex.bean.LoanDetail;
import com.zaldevex.bean.OrderCancelInfoBean;
import com.zaldevex.bean.OtherDetail;
import com.zaldevex.bean.SearchContractBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Back-rent (退租) requests of the keeper app. The form posts go to the backRentHouseKeeper
 * service, whose answers come in the old envelope; the JSON posts go through the zaldevex gateway.
 */
public interface RentBackApi {

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getPropertyKeyCards")
    Observable<OldNetResult<List<CancelSecondList.Data>>> getPropertyKeyCards(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/updKeyCardsPay")
    Observable<OldNetResult> updKeyCardsPay(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getSettlementDetail")
    Observable<OldNetResult<CostDetail.Data>> getSettlementDetail(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getGoodsMoney")
    Observable<OldNetResult<GoodsPay.Data>> getGoodsMoney(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getExpensesMoney")
    Observable<OldNetResult<LifePay.Data>> getExpensesMoney(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getRentAndLoanInfo")
    Observable<OldNetResult<LoanDetail.Data>> getRentAndLoanInfo(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getOtherPayInfo")
    Observable<OldNetResult<OtherDetail.Data>> getOtherPayInfo(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/updGoodsListActualPay")
    Observable<OldNetResult> updGoodsListActualPay(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/updExpenseActualPay")
    Observable<OldNetResult> updExpenseActualPay(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/addKeyCards")
    Observable<OldNetResult> saveAddKey(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getKeysName")
    Observable<OldNetResult<KeyInfo.Data>> getKeyName(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("keeperTask/addReadTask")
    Observable<OldNetResult> whetherHasReadItem(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/expenseSettlement")
    Observable<OldNetResult<CancelFourthStep.Data>> expenseSettlement(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getDatesByType")
    Observable<OldNetResult<CancelDate.Data>> getDatesByType(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/confirmBackRent")
    Observable<OldNetResult> confirmBackRent(@FieldMap(encoded = true) HashMap<String, String> params);

    // Path not given by the tree: made up from the method name.
    @FormUrlEncoded
    @POST("backRentHouseKeeper/getRentBackDirectionConfig")
    Observable<OldNetResult<CustomerDirectBean.Data>> getRentBackDirectionConfig(@FieldMap(encoded = true) HashMap<String, String> params);

    // Path not given by the tree: made up from the method name.
    @FormUrlEncoded
    @POST("backRentHouseKeeper/getRentBackReasonConfig")
    Observable<OldNetResult<CustomerDirectBean.Data>> getRentBackReasonConfig(@FieldMap(encoded = true) HashMap<String, String> params);

    // Path not given by the tree: made up from the method name.
    @FormUrlEncoded
    @POST("backRentHouseKeeper/doSaveRentBackReasonInfo")
    Observable<OldNetResult> doSaveRentBackReasonInfo(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getContractInfo")
    Observable<OldNetResult<List<QueryInfo.Data>>> getContractInfo(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/getExpenses")
    Observable<OldNetResult<List<CancelThirdStep.Data>>> cancelThirdStepgExpenses(@FieldMap(encoded = true) HashMap<String, String> params);

    @FormUrlEncoded
    @POST("backRentHouseKeeper/updExpensePay")
    Observable<OldNetResult> updExpensePay(@FieldMap(encoded = true) HashMap<String, String> params);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/checkBackrentStyle")
    Observable<RetrofitResult<CheckBackrentStyleBean>> checkBackrentStyle(@Body JSONObject body);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/commitCancelOrder")
    Observable<RetrofitResult<CommitCancelOrderBean>> commitCancelOrder(@Body JSONObject body);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/cancelOrders")
    Observable<RetrofitResult<Object>> cancelOrders(@Body JSONObject body);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/keeperCancelOrderListHeader")
    Observable<RetrofitResult<CancelOrderListHeaderBean>> keeperCancelOrderListHeader(@Body JSONObject body);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/keeperCancelOrderList")
    Observable<RetrofitResult<List<OrderCancelInfoBean.Data>>> keeperCancelOrderList(@Body JSONObject body);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/keeperCancelPinzuOrder")
    Observable<RetrofitResult<Object>> keeperCancelPinzuOrder(@Body JSONObject body);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/checkCancelStyle")
    Observable<RetrofitResult<CheckRentChangeStyle>> checkCancelStyle(@Body JSONObject body);

    // Path not given by the tree: "rentback/keeper/" and the method name are made up.
    @Headers("Domain-Name: zaldevex")
    @POST("rentback/keeper/searchCancelOrder")
    Observable<RetrofitResult<List<SearchContractBean>>> searchCancelOrder(@Body JSONObject body);
}
