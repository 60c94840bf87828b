/*
 * Declares the Retrofit POST endpoints behind the project selection and search screens. Each
 * returns an RxJava Observable of a RetrofitResult wrapping the payload, carries the same
 * Domain-Name header, and uses a relative path resolved against the client's base URL.
 */
package com.gallera.databoard.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.gallera.databoard.bean.ZraProjectCommitOptionParam;
import com.gallera.databoard.bean.ZraProjectSelectCityBean;
import com.gallera.databoard.bean.ZraProjectSelectClassifyBean;
import com.gallera.databoard.bean.ZraProjectSelectSearchResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ProjectApi {

    @POST("zyuOrganizationApi/project/getCityAndProjects")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<ZraProjectSelectCityBean>>> getProjectCityList(@Body JSONObject jsonObject);

    /**
     * Returns a single classification bean, not a list.
     */
    @POST("zyuOrganizationApi/superzo/getCategoryEnumList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ZraProjectSelectClassifyBean>> getProjectClassifyList(@Body JSONObject jsonObject);

    /**
     * Search takes the same loose JSONObject body as the city call, so the keys it reads are set
     * only by the presenter.
     */
    @POST("zyuOrganizationApi/project/getProjectAuthByUidAndProName")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<ZraProjectSelectSearchResultBean>>> getProjectSearchList(@Body JSONObject jsonObject);

    /**
     * Unlike the other three, this endpoint takes a typed param bean as its body instead of a
     * JSONObject.
     */
    @POST("zyuOrganizationApi/superzo/getProjectsByCondition")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<ZraProjectCommitOptionBean>>> getProjectSecletoption(@Body ZraProjectCommitOptionParam param);
}
