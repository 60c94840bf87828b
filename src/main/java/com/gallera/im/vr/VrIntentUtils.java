/*
 * Starts the study-record and exam-record screens from a given context; the exam screen receives
 * the code under the examCode extra, null included.
 */
package com.gallera.im.vr;

import android.content.Context;
import android.content.Intent;

import com.gallera.im.vr.studyandexam.examrecord.ExamRecordActivity;
import com.gallera.im.vr.studyandexam.vrstudyrecord.StudyRecordActivity;

public class VrIntentUtils {

    /**
     * 学习记录
     */
    public static void startStudyRecord(Context context) {
        Intent intent = new Intent(context, StudyRecordActivity.class);
        context.startActivity(intent);
    }


    /**
     * 考试记录
     */
    public static void startExamRecord(Context context, String code) {
        Intent intent = new Intent(context, ExamRecordActivity.class);
        intent.putExtra("examCode", code);
        context.startActivity(intent);
    }
}
