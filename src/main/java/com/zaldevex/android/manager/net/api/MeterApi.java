/*
 * Declares Retrofit calls for meter data and for a new-building token, each returning an RxJava
 * Observable. The token call posts a fastjson JSONObject as the request body under the Domain-Name
 * header zaldevex. The three meterx calls post form fields under the header shfy and wrap their
 * replies in OldNetResult.
 */
package com.zaldevex.android.manager.net.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.android.manager.bean.AddNewBuildingToken;
import com.zaldevex.android.manager.bean.MaintenanceSelectInfoBean;
import com.zaldevex.android.manager.bean.MeterNameBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MeterApi {
    /**
     * 获取新增楼盘的token
     */
    @Headers("Domain-Name: zaldevex")
    @POST("mediainfo/api/zo/prirevioAdress/token")
    Observable<RetrofitResult<AddNewBuildingToken>> getNewBuildingToken(@Body JSONObject zaldevexAddress);
    //维修丨表维保,表维保基础信息
    @Headers("Domain-Name: shfy")
    @FormUrlEncoded
    @POST("meterx/getMeterToShowValues")
     Observable<OldNetResult<MaintenanceSelectInfoBean.DataBean>> GET_METER_TO_SHOW_VALUES(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * With encoded = true, Retrofit sends the map's keys and values as given, so callers must
     * URL-encode them first.
     */
    @Headers("Domain-Name: shfy")
    @FormUrlEncoded
    @POST("meterx/meter/and/company/meterNameX")
    Observable<OldNetResult<MeterNameBean.Data>> getMeterName(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * OldNetResult has no type argument here, so the reply's data is not mapped to a bean.
     */
    @Headers("Domain-Name: shfy")
    @FormUrlEncoded
    @POST("meterx/renewal/meterinfo")
    Observable<OldNetResult> getMeterInfo(@FieldMap(encoded = true) HashMap<String, String> params);


}
