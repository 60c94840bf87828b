package com.gallera.home.net

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.home.bean.AboutZaldevexBean
import com.gallera.home.bean.BoardBean
import com.gallera.home.bean.HomeAboutZaldevexParam
import com.gallera.home.bean.HomeArticleBean
import com.gallera.home.bean.HomeBannerBean
import com.gallera.home.bean.HomeBannerParam
import com.gallera.home.bean.HomeColumnBean
import com.gallera.home.bean.HomeColumnPageParam
import com.gallera.home.bean.HomeCourseBean
import com.gallera.home.bean.HomeCultureColumnBean
import com.gallera.home.bean.HomeHaloToolBean
import com.gallera.home.bean.HomeHonorContentBean
import com.gallera.home.bean.HomeHonorRollListBean
import com.gallera.home.bean.HomeHonorRollListParam
import com.gallera.home.bean.HomeOkrDialogBean
import com.gallera.home.bean.HomeSubjectArticleListBean
import com.gallera.home.bean.HomeSubjectArticleParam
import com.gallera.home.bean.HomeToolBean
import com.gallera.home.bean.InnerRecommendBean
import com.gallera.home.bean.RentRewardDialogBean
import com.gallera.home.bean.RolesBean
import com.gallera.home.bean.WebviewUrlBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every request is a POST carrying the "Domain-Name: zaldevex" header. The paths in NetUrl have no
 * leading slash, so Retrofit appends them to the base URL's path instead of replacing it. Methods
 * without a Body parameter send no request body. Each result is wrapped in RetrofitResult. The
 * three board calls differ in shape: getHomeDataBoardZE returns a list of BoardBean, while the ZO
 * and ZD calls return a single BoardBean. getHomeSubjectList and getHomeArticle point at the same
 * path but take different parameter types and parse into different beans.
 */
interface NetService {
    companion object {
        /**
         * Domain-Name: zaldevex
         */
        public const val HEADER = "Domain-Name: zaldevex"
    }

    /**
     * 判断用户是否为国际事业群用户
     * @return
     */
    @Headers(HEADER)
    @POST(NetUrl.HOME_ISINTERNATIONAL)
    fun requestIsInternational(): Observable<RetrofitResult<Boolean>>

    /**
     * 荣誉金榜荣誉数据
     * @return
     */
    @Headers(HEADER)
    @POST(NetUrl.HOME_HONOR)
    fun getHomeHonor(@Body param: JSONObject): Observable<RetrofitResult<HomeHonorContentBean>>

    //金榜页获取栏目中的banner
    @Headers(HEADER)
    @POST(NetUrl.HOME_BANNER_LIST)
    fun getHomeBanner(@Body param: HomeBannerParam): Observable<RetrofitResult<List<HomeBannerBean>>>

    //获取了解自如信息
    @Headers(HEADER)
    @POST(NetUrl.HOME_ABOUT_ZALDEVEX_LIST)
    fun getHomeAboutZaldevexList(@Body param: HomeAboutZaldevexParam): Observable<RetrofitResult<List<AboutZaldevexBean>>>

    //金榜页获取荣誉榜
    @Headers(HEADER)
    @POST(NetUrl.HOME_HONOR_ROLL_LIST)
    fun getHomeHonorRollList(@Body param: HomeHonorRollListParam): Observable<RetrofitResult<HomeHonorRollListBean>>

    //金榜页获取栏目文章
    @Headers(HEADER)
    @POST(NetUrl.HOME_SUBJECT_ARTICLE_LIST_PAGE)
    fun getHomeSubjectList(@Body param: HomeSubjectArticleParam): Observable<RetrofitResult<HomeSubjectArticleListBean>>

    //栏目页面(获取栏目详情以及栏目模块)
    @Headers(HEADER)
    @POST(NetUrl.HOME_COLUMN_PAGE_APP)
    fun getHomeColumnPageDetail(@Body param: HomeColumnPageParam): Observable<RetrofitResult<HomeColumnBean>>

    //全部栏目解读栏目
    @Headers(HEADER)
    @POST(NetUrl.HOME_CULTURE_COLUMN)
    fun getHomeCultureColumn(@Body param: JSONObject): Observable<RetrofitResult<List<HomeCultureColumnBean>>>

    //首页文章接口
    @Headers(HEADER)
    @POST(NetUrl.HOME_ARTICLE)
    fun getHomeArticle(@Body param: JSONObject): Observable<RetrofitResult<HomeArticleBean>>

    //我的课程
    @Headers(HEADER)
    @POST(NetUrl.HOME_COURSE)
    fun getHomeCourse(@Body param: JSONObject): Observable<RetrofitResult<List<HomeCourseBean>>>

    //获取zrdx 跳转的h5地址
    @Headers(HEADER)
    @POST(NetUrl.CLOUD_COURSE)
    fun getZaldevexCourse(@Body param: JSONObject): Observable<RetrofitResult<WebviewUrlBean>>

    //首页tab工具箱数据
    @Headers(HEADER)
    @POST(NetUrl.HOMEPAGE_TOP_MODULE)
    fun getToolBoxList(@Body param: JSONObject): Observable<RetrofitResult<HomeToolBean>>

    //获取用户的全部角色
    @Headers(HEADER)
    @POST(NetUrl.USER_ALL_ROLES)
    fun getUserAllRoles(@Body param: JSONObject): Observable<RetrofitResult<List<RolesBean>>>

    //获取ze板块的数据报表的数据
    @Headers(HEADER)
    @POST(NetUrl.HOME_DATA_BOARD_ZE)
    fun getHomeDataBoardZE(): Observable<RetrofitResult<MutableList<BoardBean>>>

    //获取zo板块的数据报表的数据
    @Headers(HEADER)
    @POST(NetUrl.HOME_DATA_BOARD_ZO)
    fun getHomeDataBoardZO(): Observable<RetrofitResult<BoardBean>>

    //获取zd板块的数据报表的数据
    @Headers(HEADER)
    @POST(NetUrl.HOME_DATA_BOARD_ZD)
    fun getHomeDataBoardZD(): Observable<RetrofitResult<BoardBean>>

    //首页工具箱数据sso/api/menus
    @Headers(HEADER)
    @POST(NetUrl.HOMEPAGE_HALO_TOOL)
    fun getHomeToolBoxList(@Body param: JSONObject): Observable<RetrofitResult<List<HomeHaloToolBean>>>

    //内招推荐弹窗数据
    @Headers(HEADER)
    @POST(NetUrl.INNER_RECOMMEND_DIALOG)
    fun getInnerRecommend(@Body param: JSONObject): Observable<RetrofitResult<InnerRecommendBean>>

    //okr弹框
    @Headers(HEADER)
    @POST(NetUrl.OKR_POPUP_WINDOW)
    fun getOkrDialog(@Body param: JSONObject): Observable<RetrofitResult<HomeOkrDialogBean>>

    //租金奖励数据接口
    @Headers(HEADER)
    @POST(NetUrl.TASK_NAVIGATION)
    fun getRentRewardResult(@Body param: JSONObject): Observable<RetrofitResult<RentRewardDialogBean>>
}
