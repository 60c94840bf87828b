/*
 * Supplies the pick lists for choosing a house address level by level: districts, villages,
 * building numbers, units, floors and room numbers. One further query on a resblock completes the
 * set. Each list call wraps a List of its model's nested Data type in RetrofitResult inside an
 * Observable, and the request is sent only when that Observable is subscribed. The interface keeps
 * no state, so any narrowing from one level to the next has to travel in the JSONObject the caller
 * builds.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.Districts;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every call here posts a fastjson JSONObject body under the "zaldevex" Domain-Name header.
 */
public interface HouseInfoApi {

    /**
     * 初始化小区区域列表
     */
    @POST("yz-radar/proprietor-zo-restful/house/v1/getDistrictList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<Districts.Data>>> initDistrictData(@Body JSONObject params);

    /**
     * Named as a search, but it posts to getVillageList; any search text exists only inside the
     * caller's JSONObject.
     */
    @POST("yz-radar/proprietor-zo-restful/house/v1/getVillageList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<Village.Data>>> searchVillageInfo(@Body JSONObject params);

    /**
     * This call and the three below it differ only in path and element type, and each wraps a List
     * of that model's Data.
     */
    @POST("yz-radar/proprietor-zo-restful/house/v1/getBuildNumList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<BuildNum.Data>>> requestBuildNumList(@Body JSONObject params);


    @POST("yz-radar/proprietor-zo-restful/house/v1/getUnitList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<UnitBean.Data>>> requestUnitList(@Body JSONObject params);


    @POST("yz-radar/proprietor-zo-restful/house/v1/getFloorList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<FloorBean.Data>>> requestFloorList(@Body JSONObject params);


    @POST("yz-radar/proprietor-zo-restful/house/v1/getRoomNumList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<RoomNumBean.Data>>> requestRoomNumList(@Body JSONObject params);


    /**
     * Unlike the list calls, it returns a single IsFouseBean.DataBean, and its path has no v1
     * segment.
     */
    @POST("yz-radar/proprietor-zo-restful/house/getResblockIsFouse")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<IsFouseBean.DataBean>> getResblockIsFouse(@Body JSONObject params);


}
