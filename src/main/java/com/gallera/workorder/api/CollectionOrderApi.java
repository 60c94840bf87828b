package com.gallera.workorder.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.workorder.bean.CollectionOrderDelayDaysBean;
import com.gallera.workorder.bean.RemindPayOrderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * CollectionOrderApi - 催缴工单
 *
 */
public interface CollectionOrderApi {

    /**
     * 获取逾期天数
     *
     * @param stew_param 参数
     */
    @POST(value = "urge/appapi/dict/dictList")
    Observable<RetrofitResult<List<CollectionOrderDelayDaysBean>>> getCollectionDelayDaysList(@Body JSONObject stew_param);

    /**
     * 获取催缴工单列表
     *
     * @param stew_param 参数
     */
    @POST(value = "urge/appapi/follow/ngetFollowList")
    Observable<RetrofitResult<List<RemindPayOrderBean>>> getCollectionOrderList(@Body JSONObject stew_param);

}
