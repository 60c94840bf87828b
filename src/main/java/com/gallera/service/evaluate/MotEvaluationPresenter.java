/*
 * Loads MOT statistics for one scene and employee and hands them to a
 * BuildingDetailContract.View2. The constructor checks its arguments and registers itself as the
 * view's presenter. requestMotStatistical then sends three gateway requests with the same body,
 * each to its own endpoint, and each response is forwarded through its own view setters. No
 * request uses another's result, and each setter is called only for parts of a response that are
 * present.
 */
package com.gallera.service.evaluate;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.bean.MotStatisticalBean;
import com.gallera.service.bean.MotStatisticalListBean;
import com.gallera.service.bean.MotStatisticalOrgOrKeepBean;

public class MotEvaluationPresenter implements BuildingDetailContract.Presenter {
    /**
     * Used as the context for every gateway request and callback.
     */
    private Activity activity;

    private BuildingDetailContract.View2 view;

    public MotEvaluationPresenter(Activity activity,  BuildingDetailContract.View2 view) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        // Registers this presenter with the view through BaseView2's setPresenter.
        this.view.setPresenter(this);
    }

    public void start() {
    }

    @Override
    public void requestMotStatistical(String sceneCode, String employeeCode, String employeeName) {
        // The three calls are independent; each builds its own body and updates only its own part
        // of the view.
        loadStatisticalTop(sceneCode, employeeCode, employeeName);
        loadQuestionList(sceneCode, employeeCode, employeeName);
        loadOrgOrKeep(sceneCode, employeeCode, employeeName);
    }

    private void loadStatisticalTop(String sceneCode, String employeeCode, String employeeName) {
        JSONObject obj = new JSONObject();
        obj.put("employeeCode", employeeCode);
        obj.put("employeeName", employeeName);
        // jobCode comes from UserPreferences, not from the arguments, unlike the other three
        // fields.
        obj.put("jobCode", UserPreferences.getContrastJobCode());
        obj.put("sceneCode", sceneCode);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "evaluatebiz/mot/statistical", obj, new ContextCallback<MotStatisticalBean>(activity, new ResponseParser2<>(MotStatisticalBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MotStatisticalBean bean) {
                super.onSuccess(statusCode, bean);
                // The top summary is passed whole; a null bean leaves the view untouched.
                if (bean != null ) {
                    view.setMotStatisticalTop(bean);
                } else {
                    return;
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    /**
     * Fills the question list plus the month and description of the MOT detail.
     */
    private void loadQuestionList(String sceneCode, String employeeCode, String employeeName) {
        JSONObject obj = new JSONObject();
        obj.put("employeeCode", employeeCode);
        obj.put("employeeName", employeeName);
        obj.put("jobCode", UserPreferences.getContrastJobCode());
        obj.put("sceneCode", sceneCode);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "evaluatebiz/mot/statistical/list", obj, new ContextCallback<MotStatisticalListBean>(activity, new ResponseParser2<>(MotStatisticalListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MotStatisticalListBean bean) {
                super.onSuccess(statusCode, bean);
                if (bean == null) {
                    return;
                }
                // The question list is skipped when absent. The date and description are read
                // from motDetailVo only when it is present.
                if (null != bean.questionVos) {
                    view.setMotQuestionList(bean.questionVos);
                }
                if (null != bean.motDetailVo) {
                    view.setMotQuestionDate(bean.motDetailVo.month);
                    view.setMotQuestionDesc(bean.motDetailVo.description);
                }

            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    private void loadOrgOrKeep(String sceneCode, String employeeCode, String employeeName) {
        JSONObject obj = new JSONObject();
        obj.put("employeeCode", employeeCode);
        obj.put("employeeName", employeeName);
        obj.put("jobCode", UserPreferences.getContrastJobCode());
        obj.put("sceneCode", sceneCode);
        // The org-or-keep response drives three parts of the view: group title, column header and
        // group rows.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "evaluatebiz/mot/statistical/orgOrKeep", obj, new ContextCallback<MotStatisticalOrgOrKeepBean>(activity, new ResponseParser2<>(MotStatisticalOrgOrKeepBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MotStatisticalOrgOrKeepBean bean) {
                super.onSuccess(statusCode, bean);
                if (bean == null) {
                    return;
                }
                // The title is forwarded only when HousekeeperUtils.isEmpty reports it non-empty,
                // so an empty title keeps whatever the view showed.
                if (!HousekeeperUtils.isEmpty(bean.title)) {
                    view.setMotStatisticalGroupTitle(bean.title);
                }
                // Header and rows are checked separately, so a response may update one without the
                // other.
                if (null != bean.tableVos) {
                    view.setMotStatisticalGroupHeader(bean.tableVos);
                }
                if (null != bean.orgOrKeepVos) {
                    view.setMotStatisticalGroupList(bean.orgOrKeepVos);
                }
            }

            // Failures go only to ContextCallback's own handling; the view receives no call.
            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }
}
