/*
 * Two static helpers, each of which builds an explicit Intent for one target activity, adds the
 * given arguments as string-keyed extras and starts the target from the calling activity.
 */
package com.gallera.service.navigation;

import android.app.Activity;
import android.content.Intent;

import com.gallera.service.evaluate.MotEvaluationDetailActivity;
import com.gallera.service.servicescore.ServiceScoreDetailActivity;

/**
 * 页面跳转：ServiceScoreDetailActivity / MotEvaluationDetailActivity
 */
public class NavigationHelper {

    /**
     * The extras are keyed userName, userCode and gradeLevel. gradeLevel is stored as an int, so
     * the receiving activity must read it with getIntExtra under that exact key.
     */
    public static void startServiceScoreDetailActivity(Activity activity,
                                                       String userName,
                                                       String userCode,
                                                       int gradeLevel) {
        Intent intent = new Intent(activity, ServiceScoreDetailActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("userCode", userCode);
        intent.putExtra("gradeLevel", gradeLevel);
        activity.startActivity(intent);
    }

    /**
     * Sends four String extras, questionName, rate, questionCode and sceneCode, with rate passed
     * through as the given string.
     */
    public static void startMotEvaluationDetailActivity(Activity activity,
                                                        String questionName,
                                                        String rate,
                                                        String questionCode,
                                                        String sceneCode) {
        Intent intent = new Intent(activity, MotEvaluationDetailActivity.class);
        intent.putExtra("questionName", questionName);
        intent.putExtra("rate", rate);
        intent.putExtra("questionCode", questionCode);
        intent.putExtra("sceneCode", sceneCode);
        activity.startActivity(intent);
    }
}
