package com.gallera.management.rentcommission;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RentCommissionOrgDetailModule;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 描述：出房绩效接口
 */
public interface CommissionApi {

    /**
     * 功能描述: 出房绩效-组织详情
     * 接口地址:/arya/api/zo/rent/commission/org/detail
     */
    @POST("arya/api/zo/rent/commission/org/detail")
    @Headers({"Domain-Name:zaldevex"})
    Observable<RetrofitResult<RentCommissionOrgDetailModule>> getCommissionOrgDetail(@Body JSONObject body);

    /**
     * 功能描述: 出房绩效-组织-绩效
     * 接口地址:/arya/api/zo/rent/commission/org/performance/orderNum
     */
    @POST("arya/api/zo/rent/commission/org/performance/orderNum")
    @Headers({"Domain-Name:zaldevex"})
    Observable<RetrofitResult<ChartBean>> getCommissionOrgPerformance(@Body JSONObject body);

    /**
     * 功能描述: 出房绩效-组织-存量奖励
     * 接口地址:/arya/api/zo/rent/commission/org/stocks/bonus
     */
    @POST("arya/api/zo/rent/commission/org/stocks/bonus")
    @Headers({"Domain-Name:zaldevex"})
    Observable<RetrofitResult<ManagementCityModel>> getCommissionOrgStockBonus(@Body JSONObject body);

    /**
     * 功能描述: 商品-详情
     * 接口地址:/arya/api/zo/rent/commission/prod/detail
     */
    @POST("arya/api/zo/rent/commission/prod/detail")
    @Headers({"Domain-Name:zaldevex"})
    Observable<RetrofitResult<ManagementCityModel>> getCommissionProductDetail(@Body JSONObject body);

    /**
     * 功能描述: 商品-签约时效
     * 接口地址:/arya/api/zo/rent/commission/prod/sign/time
     */
    @POST("arya/api/zo/rent/commission/prod/sign/time")
    @Headers({"Domain-Name:zaldevex"})
    Observable<RetrofitResult<ManagementCityModel>> getCommissionProductSignTime(@Body JSONObject body);

}
