package com.gallera.housekeeperzrahome.service;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperzrahome.model.ProjectDetail;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 自如寓首页的请求.
 */
public interface ZraHomeService {

    /** 红黑榜 (path: no file gives it; in the form of the zyuOrganizationApi/superZo paths) */
    @Headers("Domain-Name: zaldevex")
    @POST("zyuOrganizationApi/superZo/redBlack/allRank")
    Observable<RetrofitResult<ProjectDetail>> getAllRank(@Body JSONObject body);
}
