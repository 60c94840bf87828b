/*
 * Declares the network endpoints used by the exam and practice screens, each as a POST whose
 * request body is a fastjson JSONObject. Every call returns an RxJava Observable of RetrofitResult
 * wrapping the typed payload, so no request is sent until something subscribes. All methods carry
 * the same Domain-Name header and differ only in path, body and payload type.
 */
package com.gallera.exam.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.im.vr.bean.CheckExamierStatusBean;
import com.gallera.exam.bean.ExamColumnPageBean;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.gallera.exam.bean.ExaminerExamBean;
import com.gallera.exam.bean.ExamingBean;
import com.gallera.exam.bean.GetScoreBean;
import com.gallera.exam.bean.HomeBannerBean;
import com.gallera.exam.bean.HomeSubjectArticleListBean;
import com.gallera.exam.bean.MyExamBean;
import com.gallera.exam.bean.MyPracticeBean;
import com.gallera.exam.bean.PartnerListBean;
import com.gallera.exam.bean.PracticeDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths fall under two prefixes: the portal-new ones serve banners, column pages and articles,
 * while the weixiao ones serve exams and practice. The two save calls, commitScore and
 * saveTradationExam, declare Object as payload, so callers get no typed data back. The examiner
 * status check uses a bean from the im.vr package rather than this module's bean package. The body
 * fields each endpoint expects are not fixed by these signatures; they are whatever the caller
 * puts into the JSONObject. A new endpoint should keep the same header and wrapper types so
 * callers can handle it like the others.
 */
public interface ExamApi {

    /**
     * 获取首页banner列表
     * @return  banner列表
     */
    @POST("portal-new/api/banner")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<HomeBannerBean>>> getHomeBanner(@Body JSONObject mGsonObject);

    /**
     * 获取栏目页详情
     */
    @POST("portal-new/api/column/page/app/detail")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ExamColumnPageBean>> getExamColumnPageDetail(@Body JSONObject mGsonObject);


    /**
     * C端考试首页-获取我考试的列表
     * @return  我的考核列表
     */
    @POST("weixiao/api/inspect/examinee/home")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<MyExamBean>>> getMyExamList(@Body JSONObject mGsonObject);



    /**
     * B端-考核列表
     * @return  考核列表
     */
    @POST("weixiao/api/inspect/getExaminerRecordList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<ExaminerExamBean>>> getExaminerExamList(@Body JSONObject mGsonObject);



    /**
     * 获取房源列表
     * @return  房源列表
     */
    @POST("weixiao/api/practice/roomSource")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<ExamHouseBean>>> getHouseList(@Body JSONObject mGsonObject);

    /**
     * 获取搭档列表
     * @return  搭档列表
     */
    @POST("weixiao/api/practice/empList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<PartnerListBean>>> getPartnerList(@Body JSONObject mGsonObject);

    /**
     * 检测是否在考试中(是否有未完成的考核）
     * @return  是否考试中
     */
    @POST("weixiao/api/inspect/examinee/status")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ExamingBean>> isExaming(@Body JSONObject mGsonObject);


    /**
     * 保存成绩
     */
    @POST("weixiao/api/inspect/score")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<Object>> commitScore(@Body JSONObject mGsonObject);



    /**
     * 保存传统考试成绩
     */
    @POST("weixiao/api/inspect/save")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<Object>> saveTradationExam(@Body JSONObject mGsonObject);


    /**
     * 检测考核老师身份
     */
    @POST("weixiao/api/inspect/examiner/status")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<CheckExamierStatusBean>> checkExamierStatusBean(@Body JSONObject mGsonObject);


    /**
     * 考生获取详情
     */
    @POST("weixiao/api/inspect/info")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ExamDetail4ExamineeBean>> getExamDetail4Examinee(@Body JSONObject mGsonObject);







    /**
     * 我的练习列表
     */
    @POST("weixiao/api/practice/list")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<MyPracticeBean>>> getPracticeList(@Body JSONObject mGsonObject);


    /**
     * 练习详情
     */
    @POST("weixiao/api/practice/info")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<PracticeDetailBean>> getPracticeDetail(@Body JSONObject mGsonObject);

    /**
     * 考生获取成绩
     */
    @POST("weixiao/api/inspect/getExaminerRecordInfo")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<GetScoreBean>> getScore(@Body JSONObject mGsonObject);

    /**
     * 首页-获取首页资讯列表
     */
    @POST("portal-new/api/article/list/app")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<HomeSubjectArticleListBean>> getHomeSubjectList(@Body JSONObject mGsonObject);
}
