/*
 * Loads the script sections from AuditApi into one list. It saves by posting that list as
 * "fieldList", and it deletes a section's video fragment. Every request starts from the JSON
 * parameter string the view set, so setBaseParamString must be called before any request. Results
 * of save and delete are ignored.
 */
package com.gallera.housingaudit.evaluate.wisdom.smartscript;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 录配置脚本
 */
public class SmartScriptPresenter extends BasePresenter2<SmartScriptContract.ViewContract> implements SmartScriptContract.PresenterContract {

    /**
     * Shared with the fragment and its adapter; the instance is never replaced, only appended to.
     */
    private List<SmartScriptBean> dataList = new ArrayList<>();

    public SmartScriptPresenter(SmartScriptContract.ViewContract view) {
        super(view);
    }

    public List<SmartScriptBean> getDataList() {
        return dataList;
    }

    private String paramString;

    public void setBaseParamString(String paramString) {
        this.paramString = paramString;
    }

    /**
     * 获取录配置脚本列表
     */
    public void getDateNet() {
        JSONObject params = buildParams();
        getResponse(getService(AuditApi.class).getSmartScriptList(params)
                , new ApiResultCallback<List<SmartScriptBean>>() {
                    @Override
                    public void onNext(List<SmartScriptBean> bean) {
                        // A load appends to what is already in the list, and the view is notified
                        // even when the response is null.
                        if (bean!=null){
                            dataList.addAll(bean);
                        }
                        mView.getSmartScriptListOk();
                    }
                }, true);
    }

    /**
     * Parses a new object on each call, so keys put for one request do not carry into the next.
     */
    private JSONObject buildParams() {
        return JSONObject.parseObject(paramString);
    }

    /**
     * 保存录配置脚本
     */
    public void saveSmartScript() {
        JSONObject params = buildParams();
        // Sends the sections with the candidate selections as edited through the popups.
        params.put("fieldList", dataList);
        getResponse(getService(AuditApi.class).saveSmartScript(params)
                , new ApiResultCallback<Object>() {

                    @Override
                    public void onNext(Object bean) {
                    }
                }, true);
    }

    /**
     * 删除视频
     */
    public void deleteFragment(String fragmentId,String funcRoomCode) {
        JSONObject params = buildParams();
        params.put("fragmentId", fragmentId);
        params.put("funcRoomCode", funcRoomCode);
        getResponse(getService(AuditApi.class).deleteFragment(params)
                , new ApiResultCallback<Object>() {

                    @Override
                    public void onNext(Object bean) {
                    }
                }, true);
    }
}
