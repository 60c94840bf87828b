/*
 * Sends the chart screen's three requests through AchievementApi and passes each non-null result
 * to the view, while a null result is dropped with no view call. Every request carries the
 * trusteeship code stored in preferences, or an empty string when none is stored. The view it
 * calls is the one declared in ManagerProductChartContract.
 */
package com.norrilio.manger.chart;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;
import com.norrilio.model.OrganPopupBean;
import com.norrilio.model.OrganPopupParam;
import com.jaltero.baselibrary.prefs.UserPreferences;

import java.util.List;

public class ManagerProductChartPresenter extends BasePresenter2<ManagerProductChartContract.View2> implements ManagerProductChartContract.Presenter {
    public ManagerProductChartPresenter(ManagerProductChartContract.View2 mView) {
        super(mView);
    }

    public void getLineNum() {
        JSONObject content = new JSONObject();
        content.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(),
                "yj_trusteeshipCode", ""));

        getResponse(getService(AchievementApi.class).getLineChartNum(content), new ApiResultCallback<List<ChartLineNum>>() {
            @Override
            public void onNext(List<ChartLineNum> t) {
                // A null list never reaches the view, so the tabs keep their previous contents.
                if (null == t) {
                    return;
                }

                mView.setLineNumData(t);
            }
        }, true);
    }

    public void getLineChartData(String dimension, List<OrgVoListBean> orgCodes) {
        JSONObject content = new JSONObject();
        // The dimension is sent as lineChartDimensionType. The organization list is sent as
        // ganCodeList only when it is non-empty, so a null or empty list leaves that key out.
        content.put("lineChartDimensionType", dimension);
        if (orgCodes != null && orgCodes.size() > 0) {
            content.put("ganCodeList", orgCodes);
        }
        content.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(),
                "yj_trusteeshipCode", ""));

        getResponse(getService(AchievementApi.class).getLineChart(content), new ApiResultCallback<ChartModel>() {
            @Override
            public void onNext(ChartModel t) {
                if (null == t) {
                    return;
                }

                mView.setLineChartData(t);
            }
        }, true);
    }

    public void getSubordinateOrganList(String organName, String type, String orgCode, boolean selectAll) {
        // Builds the request from the given name, type and code, plus the logged-in account and
        // the city code from user preferences.
        OrganPopupParam param = new OrganPopupParam();
        param.setType(type);
        param.setDeptName(organName);
        param.setManagerCode(UserPreferences.getUser_account());
        param.setDeptCode(orgCode);
        param.setCityCode(UserPreferences.getCityCode());
        param.setTrusteeshipCode(PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode",""));

        getResponse(getService(AchievementApi.class)
                .getSubordinateOgranList(param), new ApiResultCallback<OrganPopupBean>() {
            @Override
            public void onNext(OrganPopupBean t) {
                if (null == t) {
                    return;
                }
                String organName = t.getTypeName();
                String type = t.getType();
                List<OrgVoListBean> orgLists = t.getOrgVoList();

                // selectAll is passed through unchanged from the caller, and the view decides from
                // it whether to relabel the organization text.
                mView.setSubSelectOrgan(t.getDeptName(), orgLists, selectAll);
            }
        }, true);
    }

}
