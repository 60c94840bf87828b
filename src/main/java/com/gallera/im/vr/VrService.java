/*
 * Declares the Retrofit API for the VR exam, practice and call features. Each method POSTs a
 * fastjson JSONObject as the request body to a relative path taken from VrUrl. Every method
 * carries the same Domain-Name header and returns an RxJava Observable wrapping RetrofitResult.
 * The caller builds the JSON body and subscribes to the Observable.
 */
package com.gallera.im.vr;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.im.model.VrEvaModel;
import com.gallera.im.vr.bean.EntranceInfo;
import com.gallera.im.vr.bean.ExamForExamineeListBean;
import com.gallera.im.vr.bean.ExamForExaminerBean;
import com.gallera.im.vr.bean.ExamRecordList;
import com.gallera.im.vr.bean.PracticeListBean;
import com.gallera.im.vr.bean.PracticerBean;
import com.gallera.im.vr.bean.StartExamBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Path values must be compile-time constants because they sit in annotations, which is why they
 * come from VrUrl's static final fields. Payload types differ per call: some return a list, some a
 * single bean. commitVrExamEvaData returns a raw RetrofitResult with no typed payload.
 * getVrCallRequest targets the same VR_CALL path that WindowUtil also calls through
 * GateWayService.
 */
public interface VrService {

    /**
     * 获取VR未评估页态
     */
    @POST(VrUrl.GET_VR_EXAM_UNEVA_DATA)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult< VrEvaModel>> getVrExamUnEva(@Body JSONObject jsonObject);

    /**
     * 获取VR已评估页态
     */
    @POST(VrUrl.GET_VR_EXAM_EVA_DATA)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<VrEvaModel>> getVrExamEva(@Body JSONObject jsonObject);
    /**
     * 提交评估分数
     */
    @POST(VrUrl.COMMIT_VR_EXAM_EVA_DATA)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> commitVrExamEvaData(@Body JSONObject jsonObject);


    /**
     * 接受者 考试列表
     */
    @POST(VrUrl.EXAM_LIST_EXAMINEE)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<ExamForExamineeListBean>>> getExamListForExaminee(@Body JSONObject jsonObject);

    /**
     * 出题者 考试列表
     */
    @POST(VrUrl.EXAM_LIST_EXAMINER)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<ExamForExaminerBean>>> getExamListForExaminer(@Body JSONObject jsonObject);


    /**考试记录列表
     */
    @POST(VrUrl.EXAM_LIST_RECORD)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ExamRecordList>> getExamRecordList(@Body JSONObject jsonObject);

    /**学徒列表
     */
    @POST(VrUrl.GET_PRACTICER_LIST)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<PracticerBean>>> getPracticerList(@Body JSONObject jsonObject);
    /**学习记录列表
     */
    @POST(VrUrl.GET_LIST_PRACTICE)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<PracticeListBean>> getStudyRecord(@Body JSONObject jsonObject);

    /**
     * 获取vr入口页信息
     */
    @POST(VrUrl.GET_Practice_EntranceInfo)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<EntranceInfo>> getEntranceInfo(@Body JSONObject jsonObject);

    /**
     * 获取开始考试信息
     */
    @POST(VrUrl.GET_START_EXAM_INFO)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<StartExamBean>> getStartExamInfo(@Body JSONObject jsonObject);

    /**vr 呼叫
     */
    @POST(VrUrl.VR_CALL)
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<VrCallRequestBean>> getVrCallRequest(@Body JSONObject jsonObject);

}
