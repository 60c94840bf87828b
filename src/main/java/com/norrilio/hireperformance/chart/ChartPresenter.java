/*
 * Fetches chart data for the view through AchievementApi and hands results back through the View2
 * callbacks. Every request carries the trusteeship code stored in preferences under
 * sfyj_trusteeshipCode, which defaults to an empty string. getLineChartData builds its query from
 * the view's argument bundle and the user preferences. getSubordinateOrganList converts
 * line-number items into organization beans and remembers the first one as the default. A null
 * response never reaches the view.
 */
package com.norrilio.hireperformance.chart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;

import java.util.ArrayList;
import java.util.List;

public class ChartPresenter extends BasePresenter2<ChartContract.View2> implements ChartContract.Presenter {

    /**
     * First organization from the latest successful getSubordinateOrganList response; stays null
     * until that call returns a non-empty list.
     */
    private OrgVoListBean defaultBean = null;

    public ChartPresenter(ChartContract.View2 view) {
        super(view);
    }

    public void getLineNum() {
        JSONObject paramJson = new JSONObject();
        paramJson.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "sfyj_trusteeshipCode",""));
        getResponse(getService(AchievementApi.class).getLineChartNum(paramJson), new ApiResultCallback<List<ChartLineNum>>() {
            @Override
            public void onNext(List<ChartLineNum> data) {
                // For a null list the view is not called, so whatever line-number data it already
                // has is left alone.
                if (data == null) {
                    return;
                }
                mView.setLineNumData(data);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        }, true);
    }

    /**
     * Builds the line-chart query and requests it. dimensionType and nodeName go in unchanged as
     * lineChartDimensionType and deptName, and bean narrows the query to the chosen organizations.
     */
    public void getLineChartData(String dimensionType, List<OrgVoListBean> bean, String nodeName) {

        JSONObject paramJson = new JSONObject();
        if (mView == null) {
            return;
        }
        // A value passed in the view's argument bundle wins over the user's stored organization; a
        // missing or empty string falls back to UserPreferences. The same rule applies to deptCode
        // below.
        if (mView.getArgIntent() != null && !TextUtils.isEmpty(mView.getArgIntent().getString("type"))) {
            paramJson.put("type", mView.getArgIntent().getString("type"));
        } else {
            paramJson.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }
        if (mView.getArgIntent() != null && !TextUtils.isEmpty(mView.getArgIntent().getString("deptCode"))) {
            paramJson.put("deptCode", mView.getArgIntent().getString("deptCode"));
        } else {
            paramJson.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }
        paramJson.put("deptName", nodeName);
        paramJson.put("cityCode", UserPreferences.getCityCode());
        paramJson.put("managerCode", UserPreferences.getUser_account());
        paramJson.put("lineChartDimensionType", dimensionType);

        // Only usable codes are sent: empty codes and the placeholder "-1" are skipped, so codes
        // A, -1 and an empty one give proList [A]. If no code is left, proList is left out of the
        // query rather than sent empty.
        if (bean != null && bean.size() > 0) {
            List<String> list = new ArrayList<>();
            for (OrgVoListBean organ : bean) {
                if (!TextUtils.isEmpty(organ.getOrgCode()) && !"-1".equals(organ.getOrgCode())) {
                    list.add(organ.getOrgCode());
                }
            }
            if (list.size() > 0) {
                paramJson.put("proList", list);
            }

        }
        paramJson.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "sfyj_trusteeshipCode",""));

        getResponse(getService(AchievementApi.class).getHireProductLineChart(paramJson), new ApiResultCallback<ChartModel>() {
            @Override
            public void onNext(ChartModel data) {
                if (data == null) {
                    return;
                }
                mView.setLineChartData(data);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        }, true);

    }


    /**
     * 获取下属组织结构列表
     */

    public void getSubordinateOrganList(boolean isSub) {
        JSONObject paramJson = new JSONObject();
        paramJson.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "sfyj_trusteeshipCode",""));
        getResponse(getService(AchievementApi.class).getProductLineChartNum(paramJson), new ApiResultCallback<List<ChartLineNum>>() {
            @Override
            public void onNext(List<ChartLineNum> lineNums) {
                if (lineNums == null) {
                    return;
                }
                // Each line-number item becomes an organization bean: code goes to orgCode, text
                // to orgName and codeStr to orgType, and the selected flag is kept.
                List<OrgVoListBean> data = new ArrayList<>();
                for (ChartLineNum lineNum : lineNums) {
                    OrgVoListBean orgVoListBean = new OrgVoListBean();
                    orgVoListBean.setOrgCode(lineNum.getCode());
                    orgVoListBean.setOrgName(lineNum.getText());
                    orgVoListBean.setOrgType(lineNum.getCodeStr());
                    orgVoListBean.setSelected(lineNum.isSelected()); // 默认  true/false
                    data.add(orgVoListBean);
                }
                // An empty result leaves defaultBean and the view unchanged. Otherwise the first
                // entry becomes the default, and its text is the title passed to the view along
                // with the caller's isSub flag.
                if (data.size() == 0 || data.get(0) == null) {
                    return;
                } else {
                    setDefaultBean(data.get(0));
                    mView.setSubSelectOrgan(lineNums.get(0).getText(), data, isSub);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);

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
