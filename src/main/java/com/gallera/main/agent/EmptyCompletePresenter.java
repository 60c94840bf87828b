package com.gallera.main.agent;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.GatewayRequest;
import com.gallera.main.base.BasePresenterImpl;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;

/**
 * 空看表单：标题取自打开它的参数；清洁程度和配置情况都选了才提交，提交时带上打开它的参数（任务的标识）
 * 和备注，成功后离开表单。
 */
public class EmptyCompletePresenter extends BasePresenterImpl<AirLookContract.AirLookView> implements AirLookContract.AirLookPresenter {

    /** 提交空看表单 (path: no file gives it; in the form of HomepageApi's calendar/todo paths) */
    static final String SUBMIT_PATH = "calendar/todo/airLook/submit";

    private String cleanliness;
    private String configuration;
    private String remark;

    public EmptyCompletePresenter(AirLookContract.AirLookView view) {
        super(view);
    }

    @Override
    public void getData() {
        if (getView() == null) {
            return;
        }
        getView().setTitle(getView().getExtraData().getStringExtra("title"));
    }

    @Override
    public void setCleanliness(String cleanliness) {
        this.cleanliness = cleanliness;
    }

    @Override
    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void submit() {
        if (getView() == null) {
            return;
        }
        if (TextUtils.isEmpty(cleanliness)) {
            ToastUtils2.showToast("请选择清洁程度");
            return;
        }
        if (TextUtils.isEmpty(configuration)) {
            ToastUtils2.showToast("请选择配置情况");
            return;
        }
        JSONObject params = new JSONObject();
        Bundle extras = getView().getExtraData().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                params.put(key, extras.get(key));
            }
        }
        params.put("userCode", UserPreferences.getUser_account());
        params.put("cleanliness", cleanliness);
        params.put("configuration", configuration);
        params.put("remark", remark);
        GatewayRequest.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + SUBMIT_PATH, params,
                new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object response) {
                        super.onResult(response);
                        if (getView() != null && getView().isActive()) {
                            getView().loginOut();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ToastUtils2.showToast(message);
                    }
                });
    }
}
