/*
 * Builds JSON request bodies for three AchievementApi chart calls, sends them through the base
 * presenter's getResponse, and passes non-null results to the view. Every request carries the
 * trusteeship code read from preferences. The line-chart request also takes type and deptCode from
 * the view's argument bundle, falling back to user preferences, and can add a list of selected
 * organisation codes. The subordinate-organisation request converts each ChartLineNum into an
 * OrgVoListBean and keeps the first one as the default bean, which callers read back with
 * getDefaultBean.
 */
package com.norrilio.manger.chart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;

import java.util.ArrayList;
import java.util.List;

public class ChartPresenter extends BasePresenter2<ChartContract.View2>
        implements ChartContract.Presenter {
    /**
     * First organisation from the latest subordinate-list response; it stays null until
     * getSubordinateOrganList receives a non-empty list.
     */
    private OrgVoListBean defaultBean;

    public ChartPresenter(ChartContract.View2 mView) {
        super(mView);
        defaultBean = null;
    }

    /**
     * The view is updated only when the response is non-null; errors go to the callback's default
     * handling.
     */
    public void getLineNum() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode", ""));

        getResponse(getService(AchievementApi.class).getLineChartNum(jsonObject), new ApiResultCallback<List<ChartLineNum>>() {
            @Override
            public void onNext(List<ChartLineNum> response) {
                if (response == null) {
                    return;
                }
                mView.setLineNumData(response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * needRequestData is sent as lineChartDimensionType and deptname as deptName; subOrganList
     * limits the request to the organisations it holds.
     */
    public void getLineChartData(String needRequestData, List<OrgVoListBean> subOrganList, String deptname) {
        JSONObject jsonObject = new JSONObject();
        // Returns before any request when no view is attached, because every value below except
        // the user preferences comes from the view.
        if (mView == null) {
            return;
        }
        // A non-empty "type" in the view's bundle wins over the organisation-group type from user
        // preferences; deptCode follows the same rule below.
        if (mView.getArgIntent() != null && !TextUtils.isEmpty(mView.getArgIntent().getString("type"))) {
            jsonObject.put("type", mView.getArgIntent().getString("type"));
        } else {
            jsonObject.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }
        if (mView.getArgIntent() != null && !TextUtils.isEmpty(mView.getArgIntent().getString("deptCode"))) {
            jsonObject.put("deptCode", mView.getArgIntent().getString("deptCode"));
        } else {
            jsonObject.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }


        jsonObject.put("deptName", deptname);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("managerCode", UserPreferences.getUser_account());
        jsonObject.put("lineChartDimensionType", needRequestData);

        // Empty codes and the code "-1" are dropped, and proList is left out when nothing remains;
        // for example, codes "-1" and "A1" send proList with "A1" only.
        if (subOrganList != null && subOrganList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (OrgVoListBean item : subOrganList) {
                if (!TextUtils.isEmpty(item.getOrgCode()) && !"-1".equals(item.getOrgCode())) {
                    list.add(item.getOrgCode());
                }
            }
            if (list.size() > 0) {
                jsonObject.put("proList", list);
            }
        }
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode", ""));
        getResponse(getService(AchievementApi.class).getProductLineChart(jsonObject), new ApiResultCallback<ChartModel>() {
            @Override
            public void onNext(ChartModel response) {
                if (response == null) {
                    return;
                }
                mView.setLineChartData(response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    public void getSubordinateOrganList(final boolean cleanUpOld) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode", ""));

        getResponse(getService(AchievementApi.class).getProductLineChartNum(jsonObject), new ApiResultCallback<List<ChartLineNum>>() {
            @Override
            public void onNext(List<ChartLineNum> response) {
                if (response == null) {
                    return;
                }
                // Maps each ChartLineNum field by field: code to orgCode, text to orgName, codeStr
                // to orgType, and the selected flag unchanged.
                List<OrgVoListBean> list = new ArrayList<>();
                for (ChartLineNum item : response) {
                    OrgVoListBean bean = new OrgVoListBean();
                    bean.setOrgCode(item.getCode());
                    bean.setOrgName(item.getText());
                    bean.setOrgType(item.getCodeStr());
                    bean.setSelected(item.isSelected());
                    list.add(bean);
                }
                // An empty response reaches neither the view nor the default bean, which keeps its
                // previous value.
                if (list.size() == 0 || list.get(0) == null) {
                    return;
                }
                setDefaultBean(list.get(0));
                // The first item's text becomes the left-side name, and cleanUpOld is passed
                // through as the view's isClick flag.
                mView.setSubSelectOrgan(response.get(0).getText(), list, cleanUpOld);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    public OrgVoListBean getDefaultBean() {
        return defaultBean;
    }

    public void setDefaultBean(OrgVoListBean defaultBean) {
        this.defaultBean = defaultBean;
    }
}
