/*
 * Relative endpoint paths for the VR backend, kept as compile-time constants so VrService can use
 * them in its @POST annotations.
 */
package com.gallera.im.vr;

/**
 * Paths have no leading slash, so Retrofit resolves them against the configured base URL rather
 * than the host root. VR_CALL is also concatenated directly onto ApiUrls.toreadUrl in WindowUtil,
 * so changing it affects both call routes.
 */
public class VrUrl {
    /**
     * VR未评估页态
     */
    public static final String GET_VR_EXAM_UNEVA_DATA = "order/vr/examSetting";
    /**
     * VR已评估页态
     */
    public static final String GET_VR_EXAM_EVA_DATA = "order/vr/examResultInfo";
    /**
     * 提交VR评估页态
     */
    public static final String COMMIT_VR_EXAM_EVA_DATA = "order/vr/examScoring";

    /**
     * 考试列表接收方
     */
    public static final String EXAM_LIST_EXAMINEE = "order/vr/getExamEntranceInfo";
    /**
     * 考试列表发起方
     */
    public static final String EXAM_LIST_EXAMINER = "order/vr/examListForExaminer";
    /**考试记录接口
     */
    public static final String EXAM_LIST_RECORD = "order/vr/getExamRecords";

    /**学习记录
     */
    public static final String GET_LIST_PRACTICE = "order/vr/getPracticeList";
    /***学生列表 */
    public static final String GET_PRACTICER_LIST = "order/vr/traineeList";
    /***获取入口页信息 */
    public static final String GET_Practice_EntranceInfo = "order/vr/getPracticeEntranceInfo";
    /***获取开始考试信息 */
    public static final String GET_START_EXAM_INFO = "order/vr/getExamIntroduction";
    /**vr 呼叫信息
     */
    public static final String VR_CALL = "order/vr/pickUp";
    /**vr 环检
     */
    public static final String RING_CHECK = "order/vr/ringCheck";
}
