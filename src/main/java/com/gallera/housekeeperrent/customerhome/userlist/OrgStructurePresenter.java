/*
 * Loads one level of a manager structure from a gateway endpoint and pushes it to the view.
 * getData builds a request from the current account plus the codeType, code, name and extMap set
 * earlier. On success it replaces subList, notifies the view, then overwrites codeType, code and
 * name with the values the response carries, so the next getData queries with those unless
 * setCodeType is called first. Failures show the throwable's message as a toast when it is
 * non-empty.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.bean.ManagerStructureListV3;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构P
 */
public class OrgStructurePresenter extends BasePresenter2<OrgStructureContract.OrgStructureView> implements OrgStructureContract.OrgStructurePresenterContract {
    /**
     * Sub-entries of the last successful response; cleared and refilled on each success, and
     * getSubList hands out this same list rather than a copy.
     */
    List<ManagerStructureListV3.SubListBean> subList = new ArrayList<>();
    private String codeType;
    private String code;
    private String name;
    /**
     * Optional filter object sent as extMap; when null the key is left out of the request.
     */
    private JSONObject param;

    public OrgStructurePresenter(OrgStructureContract.OrgStructureView mView) {
        super(mView);
    }


    /**
     * 请求请求列表
     */
    public void getData() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        // Each of codeType, code and name is added only when non-empty, so an unset level queries
        // without that key.
        if (!HousekeeperUtils.isEmpty(codeType)) {
            jsonObject.put("codeType", codeType);
        }
        if (!HousekeeperUtils.isEmpty(code)) {
            jsonObject.put("code", code);
        }
        if (!HousekeeperUtils.isEmpty(name)) {
            jsonObject.put("name", name);
        }
        if (param != null) {
            jsonObject.put("extMap", param);
        }

        String url = ApiUrls.toreadUrl + "order/oUser/getManagerStructureListV5";

        GateWayService.requestGateWayService(mView.getViewContext(), url, jsonObject, new ContextCallback<ManagerStructureListV3>(mView.getViewContext(), new ResponseParser2<>(ManagerStructureListV3.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ManagerStructureListV3 managerStructureListV3) {
                super.onSuccess(statusCode, managerStructureListV3);
                // A null body leaves subList, the view and the stored codes unchanged.
                if (managerStructureListV3 == null) {
                    return;
                }
                subList.clear();
                subList.addAll(managerStructureListV3.getSubList());
                mView.notifyView(managerStructureListV3);
                // Runs after notifyView, so while notifyView executes getCodeType, getCode and
                // getName still return the values used for this request.
                setCodeType(managerStructureListV3.getCodeType(), managerStructureListV3.getCode(), managerStructureListV3.getName());

            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }
            }
        });

    }

    public void setCodeType(String codeType, String code, String name) {
        this.codeType = codeType;
        this.code = code;
        this.name = name;
    }

    public String getCodeType() {

        return codeType;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }

    public List<ManagerStructureListV3.SubListBean> getSubList() {
        return subList;
    }
}
