/*
 * Fetches the dropdown choices kept in a configuration table through one POST under the zaldevex
 * domain. Which dropdown is queried depends only on the caller's JSONObject, and the options
 * arrive as an ArrayList of ConfigurationModel.DropdownOption.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DropdownOptionApi {

    /**
     * 查询配置表中下拉框选项的接口
     */
    @POST("yz-radar/proprietor-zo-restful/configure/dropdown/option/query")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ArrayList<ConfigurationModel.DropdownOption>>> getQueryOptions(@Body JSONObject params);

}
