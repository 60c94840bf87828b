/*
 * Serves the soundtrack picker by calling the audit API. getAuditList turns the fragment's
 * parameter string into a request body and passes the returned list to the view. draftAudio merges
 * the script fields and the chosen track id into the stored base JSON, saves it, and on success
 * tells the view.
 */
package com.gallera.housingaudit.evaluate.wisdom.choose_audit;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;

import java.util.List;

public class ChooseAudioPresenter extends BasePresenter2<ChooseAudioContract.View2> implements ChooseAudioContract.Presenter {

    /**
     * This holds the string passed to setBaseJson and is parsed again on each draftAudio call, so
     * every request gets a fresh object.
     */
    private String baseJson;

    public ChooseAudioPresenter(ChooseAudioContract.View2 mView) {
        super(mView);
    }

    private JSONObject parseBaseJson() {
        return JSONObject.parseObject(baseJson);
    }

    @Override
    public void getAuditList(String params) {
        JSONObject jsonObject = JSONObject.parseObject(params);
        AuditApi apiServer = getService(AuditApi.class);
        // The parsed parameters are the whole request body, and the result list is passed to the
        // view unchanged.
        getResponse(apiServer.getSmartVideoAudioList(jsonObject),
                new ApiResultCallback<List<SmartVideoBgmBean>>() {
                    @Override
                    public void onNext(List<SmartVideoBgmBean> data) {
                        mView.refreshAuditList(data);
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                    }
                }, true);
    }

    @Override
    public void draftAudio(List<SmartScriptBean> scriptList,long acousticsId) {
        JSONObject jsonObject = parseBaseJson();
        // These keys are put on top of the base fields, so they replace any entries with the same
        // names.
        jsonObject.put("fieldList",scriptList);
        jsonObject.put("acousticsId",acousticsId);
        AuditApi apiServer = getService(AuditApi.class);
        getResponse(apiServer.saveSmartScript(jsonObject),
                new ApiResultCallback< Object>() {
                    @Override
                    public void onNext(Object data) {
                        // On success the view is only told to show its confirmation.
                        mView.refreshSaveAudio();
                    }
                }, true);
    }


    @Override
    public void setBaseJson(String baseParamString) {
        this.baseJson = baseParamString;
    }
}
