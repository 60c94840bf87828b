package com.gallera.exam.util;

public class ExamStatusUtil {
    /**
     * Maps an exam type code to its display text.
     */
    public static String getExamType(int type) {
        // Only 1 (VR) and 2 (AI) are named. Every other code, including 0 and negatives, shows as
        // traditional.
        if (type == 1) {
            return "VR";
        } else if (type == 2) {
            return "AI";
        } else {
            return "传统";
        }
    }

    /**
     * Maps an exam status code to its display text.
     */
    public static String getExamStatus(int status) {
        // Codes 0 to 5 are pending, in progress, scoring, invalid, completed and expired. Other
        // codes show as unknown.
        if (status == 0) {
            return "待考试";
        } else if (status == 1) {
            return "考试中";
        } else if (status == 2) {
            return "评分中";
        } else if (status == 3) {
            return "无效";
        } else if (status == 4) {
            return "已完成";
        } else if (status == 5) {
            return "已过期";
        } else {
            return "未知状态";
        }
    }

    /**
     * Maps an exam result code to its display text.
     */
    public static String getExamResult(int result) {
        // Only 0 means fail, and any other value, negatives included, shows as pass.
        if (result == 0) {
            return "未通过";
        } else {
            return "通过";
        }
    }

    /**
     * Maps a practice status code to its display text.
     */
    public static String getPracticeStatus(int status) {
        // Practice codes differ from exam codes: 1 is normal, 2 is abnormal, and everything else
        // is unknown.
        if (status == 1) {
            return "正常";
        } else if (status == 2) {
            return "异常";
        } else {
            return "未知状态";
        }
    }
}
