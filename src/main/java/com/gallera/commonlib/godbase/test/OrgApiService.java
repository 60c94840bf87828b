package com.gallera.commonlib.godbase.test;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.DrillDownBean;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 组织下钻: 一级组织的路径、表头和列表.
 */
public interface OrgApiService {

    /** (path: no file gives it; in the form of the customer module's tenancy paths) */
    @Headers("Domain-Name: zaldevex")
    @POST("tenancy/zo/org/drillDown")
    Observable<RetrofitResult<DrillDownBean>> getOrgListData(@Body JSONObject body);
}
