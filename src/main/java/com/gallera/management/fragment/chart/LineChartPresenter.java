/*
 * Sends gateway requests for the chart screen and pushes the results to a ChartView. One request
 * fetches trend data for an indicator, narrowed by the selected organisation codes and a kn code.
 * The other two fetch organisation lists, one of sub-organisations and one of group options for an
 * org type. Each of those converts every ChartLineFilterType into an OrgVoListBean, keeps the
 * first one as defaultBean and hands the list to the view. Every request is scoped by the group
 * code currently stored in UserPreferences, so changing that preference changes what later
 * requests return. Empty results, and some failures, hide the fragment.
 */
package com.gallera.management.fragment.chart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.ChartLineFilterType;
import com.gallera.management.model.ChartModel;
import com.gallera.management.model.OrgVoListBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 同期数学折线图
 */
public class LineChartPresenter extends BasePresenter2<ChartContract.ChartView> implements ChartContract.ChartPresenterApi {

    /**
     * Null until an organisation list response yields at least one entry. After that it holds the
     * first converted entry, and each later successful list response replaces it.
     */
    private OrgVoListBean defaultBean=null;
    /**
     *@Description 构造函数
     */
    public LineChartPresenter(ChartContract.ChartView view) {
        super(view);
    }

    /**
     * @Description 获取折线图 数据
     */
    public void getLineChartData(String indicateCode, List<OrgVoListBean> selectOrgints, String knStr, final  String code) {
        JSONObject object = new JSONObject();
        // Returns without sending anything when no view is attached, so neither callback ever
        // runs.
        if (mView == null){
            return;
        }
        object.put("indicateCode",indicateCode);
        // Empty codes and the "-1" entry are skipped. For selections with codes "A1", "-1" and ""
        // the request sends orgCodes ["A1"]. When nothing remains, orgCodes is left out entirely
        // rather than sent as an empty list.
        if (selectOrgints!=null &&selectOrgints.size()>0){
            List<String> codeLists = new ArrayList<>();
            for(OrgVoListBean bean:selectOrgints){
                if (!TextUtils.isEmpty(bean.getOrgCode()) && !"-1".equals(bean.getOrgCode())){
                    codeLists.add(bean.getOrgCode());
                }
            }
            if (codeLists.size()>0){
                object.put("orgCodes", codeLists);
            }
        }
        object.put("viewGroupCode",UserPreferences.getOrganizationGroupCode());
        // The kn field comes from the code parameter, which both callbacks below also compare
        // against the special-cased value.
        object.put("kn",code);
       GateWayService.requestGateWayService(mView.getMvpContext(),ApiUrls.toreadUrl +"zo-mbs/api/module/operateHomeKnTrendData", object,new LocalCallback<ChartModel>(){
            @Override
            public void onResult(ChartModel data) {
                // A null model hides the fragment only for the one special-cased code; for any
                // other code the view is left unchanged.
                if (data == null) {
                    if ("JY1240000".equals(code)) {
                        mView.setFragmentVisibility(false);
                    }
                    return;
                }
                // The filter options and the chart data come from the same model, and the options
                // are pushed first.
                mView.setLineNumData(data.getConditionList());
                mView.setLineChartData(data);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // For the special-cased code the fragment is hidden before the message check, so
                // it is hidden even when the message is null. The toast appears only for a
                // non-null message.
                if ("JY1240000".equals(code)) {
                    mView.setFragmentVisibility(false);
                }
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }


    /**
     * @Description 获取 由当前登陆人所属组织初始化  首个二级组织
     */
    public void getSubordinateOrganList() {
        JSONObject object = new JSONObject();
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // The response is handled asynchronously. mView is used without a null check here, so a
        // view must still be attached when this is called.
        GateWayService.requestGateWayService(mView.getMvpContext(),ApiUrls.toreadUrl +"arya/api/zo/condition/getSubOrgList", object,new LocalCallback<List<ChartLineFilterType>>(){
            @Override
            public void onResult(List<ChartLineFilterType> data) {
                // A null list hides the fragment and leaves defaultBean unchanged.
                if (data == null){
                    mView.setFragmentVisibility(false);
                    return;
                }
                List<OrgVoListBean> orgList = new ArrayList<>();
                // Each entry is mapped as code to orgCode, text to orgName and codeStr to orgType,
                // and its selected flag is copied.
                for (ChartLineFilterType chartLineFilterType:data){
                    OrgVoListBean orgVoListBean = new OrgVoListBean();
                    orgVoListBean.setOrgCode(chartLineFilterType.getCode());
                    orgVoListBean.setOrgName(chartLineFilterType.getText());
                    orgVoListBean.setOrgType(chartLineFilterType.getCodeStr());
                    orgVoListBean.setSelected(chartLineFilterType.isSelected());
                    orgList.add(orgVoListBean);
                }
                // An empty response hides the fragment instead of showing an empty filter.
                if (orgList.size() == 0 || orgList.get(0) == null){
                    mView.setFragmentVisibility(false);
                    return;
                }
                // The first entry becomes the default, and the label passed to the view is the
                // first item's text, which is the same value as that bean's orgName.
                setDefaultBean(orgList.get(0));
                mView.setSubSelectOrgan(data.get(0).getText(),orgList);
            }

            @Override
            public void onFailure(String message) {
                // Unlike the trend request, a failure here never hides the fragment; it only shows
                // a toast when a message is present.
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Same conversion and view updates as getSubordinateOrganList, but the options are restricted
     * to the given orgType. Both methods overwrite defaultBean, so whichever response arrives last
     * decides its value.
     */
    public  void requestGroupSelection(String orgType){
        JSONObject object = new JSONObject();
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        object.put("orgType", orgType);
        GateWayService.requestGateWayService(mView.getMvpContext(),ApiUrls.toreadUrl +"arya/api/zo/condition/orgCondition/group/param", object,new LocalCallback<List<ChartLineFilterType>>(){
            @Override
            public void onResult(List<ChartLineFilterType> data) {
                if (data == null){
                    mView.setFragmentVisibility(false);
                    return;
                }
                List<OrgVoListBean> orgList = new ArrayList<>();
                for (ChartLineFilterType chartLineFilterType:data){
                    OrgVoListBean orgVoListBean = new OrgVoListBean();
                    orgVoListBean.setOrgCode(chartLineFilterType.getCode());
                    orgVoListBean.setOrgName(chartLineFilterType.getText());
                    orgVoListBean.setOrgType(chartLineFilterType.getCodeStr());
                    orgVoListBean.setSelected(chartLineFilterType.isSelected());
                    orgList.add(orgVoListBean);
                }
                if (orgList.size() == 0 || orgList.get(0) == null){
                    mView.setFragmentVisibility(false);
                    return;
                }
                setDefaultBean(orgList.get(0));
                mView.setSubSelectOrgan(data.get(0).getText(),orgList);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Returns null before any successful list response.
     */
    public OrgVoListBean getDefaultBean(){
        return defaultBean;
    }

    public void setDefaultBean(OrgVoListBean bean){
        defaultBean=bean;
    }
}
