package com.gallera.management.databoard.net

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.management.model.DataBoardPermissionModel
import com.gallera.management.model.EyesOfSauronHomeExtModel
import com.gallera.management.model.GainHireHomeModel
import com.gallera.management.model.HomepageThemeModel
import com.gallera.management.model.OwnerRenewalHomeData
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * @Description: 新看板主页接口
 */
interface DataBoardApi {

    /**
     * 获取首页所有的Tab列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST(DataBoardUrl.HOMEPAGE_THEME)
    fun getHomepageThemes(@Body body: JSONObject): Observable<RetrofitResult<HomepageThemeModel>>


    /**
     * 获取首页所有Tab中的模块类别
     */
    @Headers("Domain-Name: zaldevex")
    @POST(DataBoardUrl.HOMEPAGE_PERMISSION_MODULE)
    fun getHomepagePermissionModules(@Body body: JSONObject): Observable<RetrofitResult<MutableList<DataBoardPermissionModel>>>


    /**
     * 获取佘罗之眼
     */
    @Headers("Domain-Name: zaldevex")
    @POST(DataBoardUrl.SAURON_HOME)
    fun getHomeDataView(@Body body: JSONObject): Observable<RetrofitResult<List<EyesOfSauronHomeExtModel>>>

    /**
     * 房管家看板-新查房板块：新查房
     */
    @Headers("Domain-Name: zaldevex")
    @POST(DataBoardUrl.NEW_SIGN_HOME_PAGE)
    fun requestNewCheckoutRoom(@Body body: JSONObject): Observable<RetrofitResult<GainHireHomeModel>>


    /**
     * 房管家看板-增减租模块
     */
    @Headers("Domain-Name: zaldevex")
    @POST(DataBoardUrl.GET_GAIN_HIRE_DATA)
    fun getGainHireData(@Body body: JSONObject): Observable<RetrofitResult<GainHireHomeModel>>


    /**
     * 房管家看板-出租率
     */
    @Headers("Domain-Name: zaldevex")
    @POST(DataBoardUrl.GET_GVM_TARGET_DATA)
    fun getGvmTargetData(@Body body: JSONObject): Observable<RetrofitResult<GainHireHomeModel>>

    /**
     * 房管家看板-房东续签
     */
    @Headers("Domain-Name: zaldevex")
    @POST(DataBoardUrl.HOME_DASHBOARD_HIRE_RENEWAL)
    fun getHomeDataDashboardHireRenewal(@Body body: JSONObject): Observable<RetrofitResult<OwnerRenewalHomeData>>


}
