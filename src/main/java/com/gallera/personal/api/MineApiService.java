package com.gallera.personal.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.ToolsAppMallBean;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.personal.bean.AchieveBean;
import com.gallera.personal.bean.CommonAppVersion;
import com.gallera.personal.bean.ExToolBoxModel;
import com.gallera.personal.bean.HaloToolBean;
import com.gallera.personal.bean.HistoricalRatingIndicatorsBean;
import com.gallera.personal.bean.HistoryMonthBean;
import com.gallera.personal.bean.HomepageOkrDataModel;
import com.gallera.personal.bean.MbsLoginBean;
import com.gallera.personal.bean.MineDataBean;
import com.gallera.personal.bean.MineManageBean;
import com.gallera.personal.bean.RolesBean;
import com.gallera.personal.bean.WelfareBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * desc   :我的列表api接口类
 */
public interface MineApiService {

    /**
     * 查询应用版本信息
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("AppCommon/customer/getLatestVersion")
    Observable<RetrofitResult<CommonAppVersion>> checkUpdate(@Body JSONObject object);

    /**
     * 我的业绩
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("portal-new/api/mine/myAchieve")
    Observable<RetrofitResult<List<AchieveBean>>> getAchieveData(@Body JSONObject object);

    /**
     * 我的管理
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/performance/my/performance")
    Observable<RetrofitResult<MineManageBean>> getMineManageData(@Body JSONObject object);

    /**
     * 我的数据
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("portal-new/api/mine/myData")
    Observable<RetrofitResult<MineDataBean>> getMineData(@Body JSONObject object);

    /**
     * 历史评级指标
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST
    Observable<RetrofitResult<List<HistoricalRatingIndicatorsBean>>> historicalRatingIndicators(@Url String getNewUrl, @Body JSONObject object);

    /**
     * 历史月份
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("arya/api/zo/leaveUpDown/historyMonth")
    Observable<RetrofitResult<List<HistoryMonthBean>>> historyMonth(@Body JSONObject object);

    /**
     * 查询各主体最新的工具
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("mbs/api/owner/userCenter")
    Observable<RetrofitResult<ToolsAppMallBean>> getToolAppMall(@Body JSONObject object);

    /**
     * 查询各主体完整工具列表
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("mbs/api/owner/userCenterDetail")
    Observable<RetrofitResult<ExToolBoxModel>> getTools(@Body JSONObject object);

    /**
     * 福利中心
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("portal-new/api/column/welfare/detail")
    Observable<RetrofitResult<WelfareBean>> getWelfareCenter(@Body JSONObject object);

    /**
     * 查询OKR
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("bus-mid-okr/zo-mbs/myOKRV2")
    Observable<RetrofitResult<HomepageOkrDataModel>> getOkrData(@Body JSONObject object);

    /**
     * 用户的全部角色
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("sso/api/allRoles")
    Observable<RetrofitResult<List<RolesBean>>> getUserAllRoles(@Body JSONObject object);


    /**
     * 切换角色
     */

    @POST("mbs/api/login/changeRole")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<MbsLoginBean>> changeRole(@Body JSONObject object);

    /**
     * 获取未读消息数量
     */

    @POST("crmapi/home/getMessageCount")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<JSONObject>> getUnreadMsgCount(@Body JSONObject object);

    /**
     * Halo工具
     */

    @POST("sso/api/menus")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<HaloToolBean>>> getHaloTool(@Body JSONObject object);
}
