package com.gallera.housekeeperdecoration.service;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperdecoration.bean.AcceptanceOrderModel;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 验收单：查询、保存、提交（hireContractCode、orderCode 等以 JSON 传）。No file gives these three
 * paths: they take the form of DecorationService's completionCheck paths.
 */
public interface AcceptanceOrderService {

    /** 查询验收单 (path: no file gives it) */
    @POST(DecorationService.ROOT2 + DecorationService.ROOT1 + "contract/completionCheck/order/query")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<AcceptanceOrderModel>> getAcceptanceOrder(@Body JSONObject body);

    /** 保存验收单 (path: no file gives it) */
    @POST(DecorationService.ROOT2 + DecorationService.ROOT1 + "contract/completionCheck/order/save")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> saveAcceptanceOrder(@Body JSONObject body);

    /** 提交验收单 (path: no file gives it) */
    @POST(DecorationService.ROOT2 + DecorationService.ROOT1 + "contract/completionCheck/order/submit")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> submitAcceptanceOrder(@Body JSONObject body);
}
