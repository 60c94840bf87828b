package com.gallera.management.roomefficiency;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.management.model.AnalysisConditionBean;
import com.gallera.management.model.AnalysisDataBean;
import com.gallera.management.model.DiagnosisOverviewBean;
import com.gallera.management.model.Houseflowbean;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ResblockInfoBean;
import com.gallera.management.model.RoomArchivesBean;
import com.gallera.management.model.RoomInfoBaseBean;
import com.gallera.management.model.RoomListBean;
import com.gallera.management.model.RoomListConditionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 房间效能api
 */
public interface RoomEfficiencyApi {


    /**
     * 获取收房情况
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/roomHire")
    Observable<RetrofitResult<ManagementCityModel>> getRoomHire(@Body JSONObject jsonObject);

    /**
     * 获取出租情况
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/roomRent")
    Observable<RetrofitResult<ManagementCityModel>> getRoomRent(@Body JSONObject jsonObject);

    /**
     * 获取条件
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/analysisCondition")
    Observable<RetrofitResult<AnalysisConditionBean>> getAnalysisCondition(@Body JSONObject jsonObject);


    /**
     * 获取当前复盘内容
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/analysisData")
    Observable<RetrofitResult<AnalysisDataBean>> getAnalysisData(@Body JSONObject jsonObject);


    /**
     * 获取调价表格信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/roomPriceAdjustment")
    Observable<RetrofitResult<ManagementCityModel>> getRoomPriceAdjustment(@Body JSONObject jsonObject);


    /**
     * 获取维修记录
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/roomMaintain")
    Observable<RetrofitResult<ManagementCityModel>> getRoomMaintain(@Body JSONObject jsonObject);

    /**
     * 获取 房子汇总概览数据
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/overview")
    Observable<RetrofitResult<DiagnosisOverviewBean>> getDiagnosisOverview(@Body JSONObject jsonObject);



    /**
     * 房间档案
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/roomArchives")
    Observable<RetrofitResult<RoomArchivesBean>> getRoomArchivesData(@Body JSONObject jsonObject);


    /**
     * 小区分析
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/resblockInfo")
    Observable<RetrofitResult<ResblockInfoBean>> getResblockInfoData(@Body JSONObject jsonObject);

    /**
     * 复盘列表
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/listRoomData")
    Observable<RetrofitResult<List<RoomListBean>>> getRoomListData(@Body JSONObject jsonObject);


    /**
     * 复盘列表条件
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/listRoomCondition")
    Observable<RetrofitResult<RoomListConditionBean>> getListCondition(@Body JSONObject jsonObject);


    /**
     * 查询房源基础信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/room/diagnosis/roomInfo")
    Observable<RetrofitResult<RoomInfoBaseBean>> getRoomBaseInfo(@Body JSONObject jsonObject);


    /**
     * 查询流量概览
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/traffic/roomOverview/online")
    Observable<RetrofitResult<List<Houseflowbean>>> getHouseFlowList(@Body JSONObject jsonObject);
}
