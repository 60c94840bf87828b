/*
 * Requests the line-chart tab options, the chart data for one tab and a set of selected
 * organizations, and the subordinate organization list from AchievementApi. Each request carries
 * the trusteeship code read from the preference key "sfyj_trusteeshipCode", defaulting to an empty
 * string. Non-null results go to the ChartLineView callbacks. The three calls share no state, so
 * the view decides their order.
 */
package com.norrilio.hireperformance.chart;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;
import com.norrilio.model.OrganPopupBean;
import com.norrilio.model.OrganPopupParam;

import java.util.List;

public class ChartLinePresenter extends BasePresenter2<ProductChartLineContract.ChartLineView> implements ProductChartLineContract.ChartLinePresenter {


    public ChartLinePresenter(ProductChartLineContract.ChartLineView mView) {
        super(mView);
    }


    /**
     * 获取折线图tab选项
     */
    public void getLineNum() {
        JSONObject jsonParmas = new JSONObject();

        jsonParmas.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "sfyj_trusteeshipCode", ""));

        getResponse(getService(AchievementApi.class).getLineChartNum(jsonParmas), new ApiResultCallback<List<ChartLineNum>>() {

            @Override
            public void onNext(List<ChartLineNum> list) {
                // A null body is dropped, so the view keeps its previous tabs.
                if (list == null) return;

                mView.setLineNumData(list);
            }
        }, true);
    }

    /**
     * 获取对应tab的表单数据
     *
     * @param code 折线图维度code
     */
    public void getLineChartData(String code, List<OrgVoListBean> selectedOrgs) {
        JSONObject jsonParmas = new JSONObject();
        jsonParmas.put("lineChartDimensionType", code);
        // The organization filter is sent only when at least one organization is selected.
        // Otherwise "ganCodeList" is absent from the body.
        if (selectedOrgs != null && selectedOrgs.size() > 0) {
            jsonParmas.put("ganCodeList", selectedOrgs);
        }

        jsonParmas.put("trusteeshipCode", PreferenceHelper.getString(mView.getMvpContext(), "sfyj_trusteeshipCode", ""));
        getResponse(getService(AchievementApi.class).getHireLineChart(jsonParmas), new ApiResultCallback<ChartModel>() {
            @Override
            public void onNext(ChartModel chartModel) {
                if (chartModel == null) return;

                mView.setLineChartData(chartModel);
            }
        }, true);

    }

    /**
     * 获取机构列表
     */
    public void getSubordinateOrganList(String deptName, String type, String deptCode, boolean show) {

        // Combines the caller's type, name and code with the logged-in account and city code from
        // UserPreferences.
        OrganPopupParam param = new OrganPopupParam();
        param.setType(type);
        param.setDeptName(deptName);
        param.setManagerCode(UserPreferences.getUser_account());
        param.setDeptCode(deptCode);
        param.setCityCode(UserPreferences.getCityCode());
        param.setTrusteeshipCode(PreferenceHelper.getString(mView.getMvpContext(), "sfyj_trusteeshipCode", ""));

        getResponse(getService(AchievementApi.class).getSubordinateOgranList(param), new ApiResultCallback<OrganPopupBean>() {

            @Override
            public void onNext(OrganPopupBean organPopupBean) {
                if (organPopupBean == null) {
                    return;
                }
                String typeName = organPopupBean.getTypeName();
                String type = organPopupBean.getType();

                List<OrgVoListBean> list = organPopupBean.getOrgVoList();

                // Only the department name, the organization list and the caller's show flag reach
                // the view; the type fields read above are not passed on.
                mView.setSubSelectOrgan(organPopupBean.getDeptName(), list, show);
            }
        }, true);

    }
}
